/*
 * Pairs optional single and multiple landing responses; either may be null.
 */
package com.telnonia.followly.data.remote.model.response.landing

data class LandingResponse(val singleLanding: SingleLandingResponse?,
                         val multipleLanding: MultipleLandingResponse?)
