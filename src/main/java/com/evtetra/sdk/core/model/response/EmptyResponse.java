package com.evtetra.sdk.core.model.response;

import com.evtetra.sdk.core.network.BaseResult;

/**
 * Response envelope of calls whose result carries nothing (log, event).
 */
public final class EmptyResponse extends BaseResponse<BaseResult> {
}
