package com.evtetra.sdk.core.model.response.otp;

import com.evtetra.sdk.core.model.response.BaseResponse;

/**
 * Response envelope of POST check-otp, whose payload is a CheckOtpResult.
 */
public final class CheckOtpResponse extends BaseResponse<CheckOtpResult> {
}
