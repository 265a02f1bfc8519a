package com.evtetra.sdk.core.model.response.check;

import com.evtetra.sdk.core.model.response.BaseResponse;

/**
 * Response envelope of POST check, whose payload is a CheckValidationResult.
 */
public final class CheckValidationResponse extends BaseResponse<CheckValidationResult> {
}
