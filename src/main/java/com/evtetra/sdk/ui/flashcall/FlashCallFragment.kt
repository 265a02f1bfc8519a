package com.evtetra.sdk.ui.flashcall

import android.app.Activity
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.lifecycle.viewModelScope
import com.sinch.verification.InvalidInputException
import com.sinch.verification.VerificationException
import com.evtetra.sdk.base.BaseFragment
import com.evtetra.sdk.core.model.response.call.SendCallResult
import com.evtetra.sdk.databinding.VkFragFlashCallBinding
import com.evtetra.sdk.ui.country.Country
import com.evtetra.sdk.util.replaceFragment
import com.evtetra.sdk.viewmodel.FlashCallViewModel
import e.o.c.c.d
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FlashCallFragment : BaseFragment<FlashCallViewModel, VkFragFlashCallBinding>() {

    private val sendCallResult by lazy {
        arguments?.getParcelable<SendCallResult>(callResultKey)
    }
    private val selectedCountry by lazy {
        arguments?.getParcelable<Country>(selectedCountryKey)
    }

    // Verification config built from the application key provided by the native library
    private val evteTra: e.o.c.a by lazy {
        // The key comes Base64-encoded from the native library; an empty decoded key throws on
        // first access, which happens inside onCreateView.
        val builder = d()
        val applicationKey = String(
            Base64.decode(evteTraFlashCallAnh(), Base64.DEFAULT)
        )
        if (applicationKey.isEmpty()) {
            throw IllegalArgumentException("Application key cannot be null or empty.")
        }
        builder.b = applicationKey
        val applicationContext = requireActivity().applicationContext
            ?: throw IllegalArgumentException("Context cannot be null.")
        // An Activity here only logs a warning; the application context is still used as-is.
        if (applicationContext is Activity) {
            Log.w("ConfigBuilder", "An instance of ApplicationContext is needed, not ActivityContext.")
        }
        builder.a = applicationContext
        d(applicationContext, builder.b, builder.c, builder.d, builder.e)
    }
    private val verificationListener = object : e.o.c.b {
        // Reaching this callback means the call was requested, so the view model starts waiting
        // for it on the IO dispatcher with the number and country code.
        override fun b() {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.startFlashCall(sendCallResult?.phoneNumber, selectedCountry?.code)
            }
        }

        // Both failure callbacks leave flash call for the fallback screen, so any error from the
        // verification ends this screen.
        override fun c(error: Exception) {
            finishWithFallback()
        }

        override fun a(e: Exception) {
            finishWithFallback()
        }

        override fun d() {}

        override fun e(extraVerificationData: e.o.c.c.f) {}
    }

    override val viewModelClass: Class<FlashCallViewModel> = FlashCallViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = VkFragFlashCallBinding.inflate(inflater, container, false)

        // The country list loads off the main thread on the view model scope, so it outlives this
        // view being destroyed.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadCountries()
        }
        // Without a call result nothing is verified and no timeout is set; only the fixed views
        // and observers below are set up.
        sendCallResult?.also { call ->
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.setTimeout(call.timeout)
            }
            binding.tvPhoneNumber.text = call.phoneNumber

            // Builds the flash call verification for the number and starts it
            val config = evteTra
            val listener = verificationListener
            e.o.c.c.e.c.y(config.context)
            val isDefaultConfig = config is d
            var nativeLogging = false
            if (isDefaultConfig) {
                // The option is honoured only when it is a Boolean; any other stored value leaves
                // native logging off.
                val option = (config as d).f["com.sinch.verification.enableNativeLogging"]
                if (option is Boolean) {
                    nativeLogging = option
                }
            }
            if (nativeLogging) {
                e.o.c.c.g.a.c.a
            }
            // Locking and unlocking at once waits for any holder of this lock to finish before the
            // verification state is created.
            e.o.c.c.g.d.a.lock()
            e.o.c.c.g.d.a.unlock()
            val verificationState = e.o.c.c.g.c()
            config.context
            val environment = e.o.c.c.e.d.a
            val customHandler = if (isDefaultConfig) {
                (config as d).f["com.sinch.verification.callbackHandler"] as e.o.a.c?
            } else {
                null
            }
            // A handler stored under the callback option takes priority; otherwise a new default
            // handler is used.
            val callbackHandler = customHandler ?: e.o.c.c.b()
            e.o.c.c.a.a.e
            val apiClient = e.o.c.c.a.a(
                "https://" + (config as d).d,
                config.a(),
                environment,
                verificationState
            )
            val builder = e.o.c.c.x()
            builder.a = config
            builder.b = call.phoneNumber
            builder.c = null
            builder.d = apiClient
            builder.e = callbackHandler
            builder.f = verificationState
            builder.h = listener
            builder.i = true
            // The verification runs immediately: an empty number or an already verified state
            // reports through the listener's failure path instead of sending the request.
            val verification: e.o.c.c.k = e.o.c.c.c.i(builder.a())
            verification.C()
            verification.k = System.currentTimeMillis()
            // An empty number fails before any network request is made.
            if (verification.d.isEmpty()) {
                verification.g.c("VerificationMethod", "Failed initializing verification: number is empty.")
                verification.G(InvalidInputException("Number cannot be empty."))
            } else if (!verification.j) {
                verification.c.c(
                    "POST",
                    "/verification/v1/verifications",
                    verification.F(),
                    verification.h,
                    e.o.c.c.l(verification)
                )
            } else {
                verification.g.c("VerificationMethod", "Failed initializing verification: already verified.")
                verification.G(VerificationException("Already verified."))
            }
        }
        binding.tvCountryName.text = selectedCountry?.name

        binding.btnCancel.setOnClickListener {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.cancel()
            }
        }
        lifecycleScope.launch {
            observeAll(viewLifecycleOwner)
        }
        // Timeout, error, failure, cancel and close all end the same way; a null or false value is
        // ignored.
        viewModel.timeoutEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                finishWithFallback()
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                finishWithFallback()
            }
        }
        viewModel.failureEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                finishWithFallback()
            }
        }
        viewModel.cancelEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                finishWithFallback()
            }
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                finishWithFallback()
            }
        }

        return binding.root
    }

    // Removes this screen and shows the fallback screen instead
    private fun finishWithFallback() {
        // Removal and back stack pop may throw if the manager is in a bad state; failures are
        // swallowed so the fallback screen is still shown.
        try {
            (fragmentManager)?.let { fm ->
                val tag = FlashCallFragment::class.java.simpleName
                // The fragment is looked up by its simple class name, so it must have been added
                // with that tag for the removal to take effect.
                fm.findFragmentByTag(tag)?.let {
                    fm.commit { remove(it) }
                }
            }
            fragmentManager?.popBackStack()
        } catch (e: Exception) {
        }
        fragmentManager?.replaceFragment(FallbackFragment())
    }

    // Returns the Base64-encoded application key
    private external fun evteTraFlashCallAnh(): String

    companion object {

        /**
         * These keys are mutable; a change must happen before arguments are written and read, or
         * the lazy lookups return null.
         */
        var callResultKey = "EXTRA_CALL_RESULT"
        var selectedCountryKey = "EXTRA_SELECTED_COUNTRY"

        /**
         * The native library must be loaded before evteTraFlashCallAnh can be called; loading it
         * here ties it to first use of this class.
         */
        init {
            System.loadLibrary("vk-native")
        }
    }
}
