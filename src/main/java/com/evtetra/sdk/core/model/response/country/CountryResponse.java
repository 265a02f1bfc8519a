package com.evtetra.sdk.core.model.response.country;

import com.evtetra.sdk.core.model.response.BaseResponse;

/**
 * Response envelope of POST countries, whose payload is a CountryResult.
 */
public final class CountryResponse extends BaseResponse<CountryResult> {
}
