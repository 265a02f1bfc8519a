package app.provider.item;

import com.evtetra.sdk.core.model.response.BaseResponse;

/**
 * Response envelope of POST init, whose payload is an InitResult.
 */
public final class InitResponse extends BaseResponse<InitResult> {
}
