/*
 * Exposes the injected remote-config and preferences stores to its callers. It also offers two
 * one-shot streams, one for events and one for text messages.
 */
package app.ui.welcome.ads

import app.lifecycle.SingleLiveEvent
import e.b.a.r.a.prefs.PrefsStore
import app.repository.remoteconfig.RemoteConfigRepository
import app.ui.base.BaseViewModel
import javax.inject.Inject

class ConfigViewModel @Inject constructor(
        val remoteConfigRepository: RemoteConfigRepository,
        val preferencesRepository: PrefsStore
) : BaseViewModel() {

    /**
     * A value set here reaches an observer once and is not replayed.
     */
    val events: SingleLiveEvent<Any> = SingleLiveEvent()
    val messages: SingleLiveEvent<String> = SingleLiveEvent()

}
