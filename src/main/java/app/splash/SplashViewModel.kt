/*
 * Runs the startup handshake. It obtains a device id, creating and storing one if none exists,
 * then sends a register request followed by an init request built from the device locale and time
 * zone. Afterwards it routes to home or login depending on the stored login flag. Navigation
 * happens whether the network calls succeed or fail.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import com.telnonia.followly.App
import com.telnonia.followly.data.remote.model.request.ares.AresInitRequest
import com.telnonia.followly.data.remote.model.request.ares.AresRegisterRequest
import app.common.ui.UniqueId
import app.lifecycle.SingleLiveEvent
import app.repository.ares.AresRepository
import e.b.a.r.a.prefs.PrefsStore
import app.ui.base.DisposableViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel @Inject constructor(
  private val app: App,
  private val preferencesRepository: PrefsStore,
  private val aresApiRepository: AresRepository): DisposableViewModel(app) {

  val navigateLoginEvent = SingleLiveEvent<Any>()
  val navigateHomeEvent = SingleLiveEvent<Any>()
  val registrationEvent = SingleLiveEvent<Any>()

  fun aresRegisterAndInit(partnerId: String?, partnerKey: String?) {
    viewModelScope.launch(Dispatchers.Main) {
      // Generate and store a device id when none is stored yet
      val deviceId = if (withContext(Dispatchers.IO) {
            preferencesRepository.getUniqueDeviceId()
          }.isEmpty()) {
        // Only reached when the stored id is empty; the new id is saved before use, so later
        // launches take the else branch.
        val newId = UniqueId.generate(app)
        withContext(Dispatchers.IO) {
          preferencesRepository.setUniqueDeviceId(newId)
        }
        newId
      } else {
        withContext(Dispatchers.IO) {
          preferencesRepository.getUniqueDeviceId()
        }
      }

      val register = AresRegisterRequest(
          uniqueId = deviceId,
          country = Locale.getDefault().country,
          deviceLanguage = Locale.getDefault().language,
          timeZone = TimeZone.getDefault().id,
          partnerId = partnerId,
          partnerKey = partnerKey
      )
      val init = AresInitRequest(
          uniqueId = deviceId,
          lastUpdateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(0L),
          timeZone = TimeZone.getDefault().id
      )
      val registerSingle = aresApiRepository.register(register)
      val initSingle = aresApiRepository.init(init)
      // Init starts only after register completes; a register error skips init and goes straight
      // to the error callback, which still navigates.
      registerSingle.andThen(initSingle)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            navigateAfterInit()
          }, {
            navigateAfterInit()
          }).also { disposables += it }
    }
  }

  private fun navigateAfterInit() {
    // Runs on the main thread because of observeOn.
    if (preferencesRepository.isLoggedIn()) {
      navigateHomeEvent.value = null
    } else {
      navigateLoginEvent.value = null
    }
  }
}
