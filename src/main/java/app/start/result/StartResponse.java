/*
 * Typed BaseResponse whose result payload is a StartResult.
 */
package app.start.result;

import com.evtetra.sdk.core.model.response.BaseResponse;

public final class StartResponse extends BaseResponse<StartResult> {
}
