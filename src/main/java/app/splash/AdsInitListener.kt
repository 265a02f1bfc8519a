/*
 * Supplies a Mobile Ads initialization completion callback that ignores the reported status.
 */
package app.splash

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object AdsInitListener: OnInitializationCompleteListener {
  override fun onInitializationComplete(status: InitializationStatus?) {
    /* Unused */
  }
}
