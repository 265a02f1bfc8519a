/*
 * Shows the verification failure screen. It inflates its view binding, asks the view model to load
 * the failure texts, and binds the title and restart-button text to that view model's data. If an
 * expire event was passed in the arguments and the fail type is OTP_EXPIRE, the event goes to the
 * view model's closeEvent. The restart button unwinds the activity's fragment back stack.
 */
package app.verify.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.VkFragmentVerificationFailBinding
import app.otp.OtpType as FailType
import app.sdk.api.model.event.OtpExpireEvent
import app.ui.dialog.BaseFragment
import app.phone.verify.core.util.AppUtils
import app.verify.viewmodel.VkFailVm

internal class OtpFailFragment :
    BaseFragment<VkFailVm, VkFragmentVerificationFailBinding>() {

    companion object {
        private const val KEY_FAIL_TYPE = "KEY_FAIL_TYPE"
        private const val KEY_OTP_EXPIRE_EVENT = "KEY_OTP_EXPIRE_EVENT"
    }

    override fun getModelClass(): Class<VkFailVm> = VkFailVm::class.java

    /**
     * Read lazily from the arguments the first time onCreateView uses it.
     */
    private val failType: FailType by lazy {
        arguments?.get(KEY_FAIL_TYPE) as FailType
    }

    /**
     * Null when there are no arguments or no parcelable under this key, and then the close-event
     * step is skipped.
     */
    private val otpExpireEvent: OtpExpireEvent? by lazy {
        arguments?.getParcelable(KEY_OTP_EXPIRE_EVENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = VkFragmentVerificationFailBinding.inflate(inflater, container, false)

        viewModel.getFailTexts()

        // Passing viewLifecycleOwner ties these bindings to the current view rather than to the
        // fragment.
        AppUtils.bindText(viewModel.resultText, viewLifecycleOwner, binding.tvTitle)
        AppUtils.bindText(viewModel.restartText, viewLifecycleOwner, binding.btnRestart)

        otpExpireEvent?.let { event ->
            when (failType) {
                FailType.OTP_EXPIRE -> viewModel.closeEvent(event)
            }
        }

        // pops every entry currently on the back stack
        binding.btnRestart.setOnClickListener {
            activity?.supportFragmentManager?.run {
                // The range is fixed from the count read once before the loop, so each pass queues
                // one pop. popBackStack is asynchronous, so the count does not shrink during the
                // loop.
                for (i in 0 until backStackEntryCount) {
                    popBackStack()
                }
            }
        }

        return binding.root
    }
}
