/*
 * Persists an Instagram user id and session id through the preferences store, then fires
 * credentialsSavedEvent so observers know the save finished.
 */
package app.instagram.login

import app.lifecycle.SingleLiveEvent
import e.b.a.r.a.prefs.PrefsStore
import app.ui.base.BaseViewModel
import io.reactivex.Completable
import javax.inject.Inject

class InstagramLoginViewModel @Inject constructor(
  private val preferencesRepository: PrefsStore
): BaseViewModel() {

  val credentialsSavedEvent = SingleLiveEvent<Any>()

  /** Saves user account's credentials - userId and sessionId */
  fun saveInstagramUserIdAndSessionId(userId: String, sessionId: String) {
    Completable.fromCallable { preferencesRepository.saveInstagramSession(userId, sessionId) }
        .subscribe(::onInstagramUserIdAndSessionIdSaved)
  }

  private fun onInstagramUserIdAndSessionIdSaved() {
    // The assignment itself is the signal; the null value carries no data.
    credentialsSavedEvent.value = null
  }
}
