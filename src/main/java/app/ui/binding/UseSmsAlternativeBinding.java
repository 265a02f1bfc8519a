/*
 * Inflates the dialog layout and fills in its ten views by id, failing at once if any is missing.
 * inflate always creates the view unattached and attaches it only when asked, then hands it to
 * bind. bind looks up the ids in a fixed order and passes the results to the constructor by
 * position, so the id array and the constructor arguments must stay in the same order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

/**
 * Holds the views of the SMS-alternative dialog (vk_dialog_use_sms_alternative).
 */
public final class UseSmsAlternativeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icBackButton;
    public final ConstraintLayout clButtonContainer;
    public final ImageView ivProviderIcon;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final TextView tvContinueWithProvider;
    public final TextView tvProviderRemainingTime;
    public final TextView tvContinueWithSms;
    public final TextView tvSmsRemainingTime;

    public UseSmsAlternativeBinding(ConstraintLayout root, ImageView icBackButton, ConstraintLayout clButtonContainer,
                                    ImageView ivProviderIcon, TextView tvTitle, TextView tvDescription, TextView tvContinueWithProvider,
                                    TextView tvProviderRemainingTime, TextView tvContinueWithSms, TextView tvSmsRemainingTime) {
        this.root = root;
        this.icBackButton = icBackButton;
        this.clButtonContainer = clButtonContainer;
        this.ivProviderIcon = ivProviderIcon;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvContinueWithProvider = tvContinueWithProvider;
        this.tvProviderRemainingTime = tvProviderRemainingTime;
        this.tvContinueWithSms = tvContinueWithSms;
        this.tvSmsRemainingTime = tvSmsRemainingTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static UseSmsAlternativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below attaches the view only when requested. With
        // attachToParent true, parent must not be null, or addView throws.
        View view = inflater.inflate(R.layout.vk_dialog_use_sms_alternative, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the layout's views by id; a missing one is named in the exception. */
    public static UseSmsAlternativeBinding bind(View view) {
        // Index i here becomes views[i] in the constructor call: ic_back_button is views[0] and
        // tv_sms_remaining_time is views[8]. Adding a view means extending both in step.
        int[] ids = {R.id.ic_back_button, R.id.cl_button_container, R.id.iv_provider_icon, R.id.tv_title, R.id.tv_description,
                R.id.tv_continue_with_provider, R.id.tv_provider_remaining_time, R.id.tv_continue_with_sms, R.id.tv_sms_remaining_time};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // The message names only the first id that is missing. For example, if tv_title is
                // absent, the message names it even when later ids are missing too.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root view is cast to ConstraintLayout, so a layout with a different root type throws
        // ClassCastException here rather than reporting a missing id.
        return new UseSmsAlternativeBinding((ConstraintLayout) view, (ImageView) views[0], (ConstraintLayout) views[1],
                (ImageView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8]);
    }
}
