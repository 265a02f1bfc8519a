package com.evtetra.sdk.core.model.response.otp;

import com.evtetra.sdk.core.model.response.BaseResponse;

/**
 * Response envelope of POST send-otp, whose payload is a SendOtpResult.
 */
public final class SendOtpResponse extends BaseResponse<SendOtpResult> {
}
