/*
 * Hosts the card payment page in a web view and turns page events into view-state updates and
 * callback calls. setViewState binds a state and loads its URL through ServerSetting. The inner
 * client only copies the bound state through setViewStateWithoutLoadUrl, so it never reloads. A
 * finished URL containing "success" passes its last path segment to onSuccess, load and SSL errors
 * call onError, and links to two messenger hosts leave for an external app.
 */
package com.telnonia.followly.ui.subscription.creditcard.paymentform

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.telnonia.followly.R
import app.databinding.WebLottieBaseBinding
import app.config.inflateBinding as inflater
import app.config.orFalse
import app.network.ServerSetting
import app.subscription.creditcard.paymentform.CreditCardPaymentFormViewState

class CreditCardPaymentFormView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : FrameLayout(context, attrs) {

  /**
   * Inflated as a property initializer, so it already exists when the init block below runs; that
   * block must stay after this line.
   */
  val binding: WebLottieBaseBinding = inflater(R.layout.view_credit_card_payment_form)

  /**
   * Stays null until setCreditCardPaymentFormCallback is called; page events before that update
   * the state but reach no one.
   */
  private var callback: PaymentFormCallback? = null

  fun setCreditCardPaymentFormCallback(callback: PaymentFormCallback) {
    this.callback = callback
  }

  fun setViewState(viewState: CreditCardPaymentFormViewState?) {
    binding.setState(viewState)
    binding.executePendingBindings()
    viewState?.let { state -> binding.webView.loadUrl(ServerSetting.url(state.url.orEmpty())) }
  }

  /**
   * Used by the web view client so that state changes coming from page events never trigger
   * another loadUrl.
   */
  fun setViewStateWithoutLoadUrl(viewState: CreditCardPaymentFormViewState?) {
    binding.setState(viewState)
    binding.executePendingBindings()
  }

  init {
    binding.webView.apply {
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true
      webChromeClient = WebChromeClient()
      webViewClient = PaymentWebViewClient()
    }
  }

  /**
   * Inner so its handlers can read binding.state and the outer callback; each handler copies the
   * current state, so nothing changes while no state is bound.
   */
  private inner class PaymentWebViewClient : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      setViewStateWithoutLoadUrl(
          binding.state?.copy(
              pageLoading = false,
              success = true
          )
      )
    }

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      setViewStateWithoutLoadUrl(
          binding.state?.copy(
              pageLoading = false,
              success = true
          )
      )
      // A success URL hands its last path segment to the callback
      if (url?.contains("success").orFalse()) {
        // For example ".../pay/success/abc123" gives "abc123", while a URL ending in "/" gives an
        // empty segment.
        val state = url?.split("/")?.last()
        state?.let {
          callback?.onSuccess(it)
        }
      }
    }

    override fun onReceivedSslError(
      view: WebView?,
      handler: SslErrorHandler?,
      error: SslError?
    ) {
      super.onReceivedSslError(view, handler, error)
      setViewStateWithoutLoadUrl(
          binding.state?.copy(
              pageLoading = false,
              success = false
          )
      )
      callback?.onError()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
      super.onReceivedError(view, request, error)
      setViewStateWithoutLoadUrl(
          binding.state?.copy(
              pageLoading = false,
              success = false
          )
      )
      callback?.onError()
    }

    /**
     * Converts the request to its URL string and delegates, so both overloads share the messenger
     * check; a null request becomes the text "null" and falls through to the default.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(
      view: WebView,
      request: WebResourceRequest?
    ): Boolean {
      return shouldOverrideUrlLoading(
          view,
          request?.url.toString()
      )
    }

    override fun shouldOverrideUrlLoading(
      view: WebView,
      url: String?
    ): Boolean {
      // Messenger links are opened by an external app instead of the web view
      return if (url?.startsWith("https://wa.me/").orFalse() || url?.startsWith("https://telegram.me/").orFalse()) {
        try {
          // If no app can open the link, the exception is reported through onError, and true is
          // still returned so the web view does not load it either.
          Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { context.startActivity(it) }
        } catch (e: Exception) {
          callback?.onError()
        }
        true
      } else {
        super.shouldOverrideUrlLoading(view, url)
      }
    }
  }

  interface PaymentFormCallback {

    fun onError()

    fun onSuccess(state: String)
  }
}
