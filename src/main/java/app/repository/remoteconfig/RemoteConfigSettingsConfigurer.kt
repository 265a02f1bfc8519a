/*
 * Function object configuring Remote Config settings: fetches are allowed at most every 300
 * seconds (5 * 60) and time out after 60.
 */
package app.repository.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object RemoteConfigSettingsConfigurer : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(remoteConfigBuilder: FirebaseRemoteConfigSettings.Builder) {
        with(remoteConfigBuilder) {
            setMinimumFetchIntervalInSeconds(5 * 60)
            setFetchTimeoutInSeconds(60)
        }
    }
}
