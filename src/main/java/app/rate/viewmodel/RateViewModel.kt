/*
 * Tracks whether the user rated the app and when they last ignored the prompt, and decides whether
 * to raise rateDialogEvent. All preference access runs on the IO dispatcher.
 */
package app.rate.viewmodel

import androidx.lifecycle.viewModelScope
import app.lifecycle.SingleLiveEvent
import e.b.a.r.a.prefs.PrefsStore
import app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RateViewModel @Inject constructor(
  private val preferencesRepository: PrefsStore
): BaseViewModel() {

  val rateDialogEvent = SingleLiveEvent<Any?>()

  fun completeRating() {
    viewModelScope.launch(Dispatchers.IO) {
      preferencesRepository.setUserRating(true)
    }
  }

  fun ignoreRating() {
    viewModelScope.launch(Dispatchers.IO) {
      // Stores the ignore time in epoch milliseconds, which showRateDialogIfNecessary subtracts
      // from the current time.
      preferencesRepository.setUserRatingIgnoreDate(System.currentTimeMillis())
    }
  }

  fun showRateDialogIfNecessary() {
    viewModelScope.launch(Dispatchers.IO) {
      val rated = preferencesRepository.getUserRating()
      if (!rated) {
        val lastPromptTime = preferencesRepository.getUserRatingIgnoreDate()
        // The comparison is strict: if the prompt was ignored at time T, the dialog returns only
        // from T plus 86,400,001 ms, so exactly one day later stays silent.
        if (System.currentTimeMillis() - lastPromptTime > RATE_DIALOG_INTERVAL_MILLIS) {
          withContext(Dispatchers.Main) {
            rateDialogEvent.value = null
          }
        }
      }
    }
  }

  companion object {
    // One day: minimum time after an ignored prompt before asking again
    private const val RATE_DIALOG_INTERVAL_MILLIS = 86_400_000L
  }
}
