/*
 * Shows a centered rating dialog that cannot be cancelled and reports either the chosen rating or
 * a close through two settable callbacks. Callers assign onRatingSelected and onCloseClicked; the
 * submit and close listeners invoke whichever is set and then dismiss. A companion flag shared by
 * all instances is set in onStart and cleared in onDestroy, so other code can check whether a
 * dialog is up.
 */
package app.feature.ratingdialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import app.databinding.RatingBaseBinding
import app.ui.base.BaseDialogFragment
import com.telnonia.followly.R

class RatingDialogFragment : BaseDialogFragment<RatingBaseBinding>() {

    var onRatingSelected: ((Int) -> Unit)? = null
    var onCloseClicked: (() -> Unit)? = null

    companion object {
        /**
         * Shared by every instance: true from onStart until onDestroy.
         */
        var isDialogShown: Boolean = false
    }

    override fun getLayoutResId(): Int = R.layout.fragment_rate_dialog

    override fun onDestroy() {
        super.onDestroy()
        isDialogShown = false
    }

    override fun onStart() {
        super.onStart()
        val activity = requireActivity()
        val displayWidth = activity.resources.displayMetrics.widthPixels
        val dialogWindow = dialog?.window

        val layoutParams = dialogWindow?.attributes
        layoutParams?.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        layoutParams?.dimAmount = .6f

        // Dim behind only takes effect with this flag set, so it is OR-ed into the existing flags.
        layoutParams?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        dialogWindow?.attributes = layoutParams

        // Width is 90% of the screen, e.g. 1080 px gives 972 px, and the height wraps the content.
        dialogWindow?.setLayout((displayWidth * .9).toInt(), WRAP_CONTENT)
        // The back button and outside taps cannot cancel it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        isDialogShown = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {

        rateButton.setOnClickListener(RatingSubmitListener(binding, this@RatingDialogFragment))
        notInterestedText.setOnClickListener(CloseClickListener(this@RatingDialogFragment))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val style: Int = STYLE_NORMAL
        val theme: Int = R.style.DialogOpeningAnimation
        // The style has to be set before super builds the dialog, or the animation theme would not
        // apply.
        setStyle(style, theme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
