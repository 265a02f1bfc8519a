/*
 * Gives typed access to the provider list layout: a one-time-code header block, a terms footer,
 * the provider RecyclerView, and a title and description. bind finds each view by id. It groups
 * the header and footer children into their own small bindings, so callers reach them as
 * header.primaryText or footer.secondaryText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evtetra.sdk.R;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding implements ViewBinding {
    public final TextPairItemBinding header;
    public final LinearTextBinding footer;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView descriptionView;

    public ListHeaderBinding(ConstraintLayout constraintLayout, TextPairItemBinding textPairItemBinding, LinearTextBinding linearTextBinding, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.header = textPairItemBinding;
        this.footer = linearTextBinding;
        this.recyclerView = recyclerView2;
        // The fifth argument is the description and the sixth the title; bind passes them in that
        // order.
        this.descriptionView = textView;
        this.titleView = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so the returned view is the layout root. parent
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.vk_fragment_provider, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the layout's views by id; a missing one is named in the exception. */
    public static ListHeaderBinding bind(View view) {
        // Set before every lookup so the rethrown exception names the first view not found. Views
        // found earlier are dropped.
        int id = 0;
        try {
            id = R.id.lyt_provider_otp;
            ConstraintLayout otpRoot = java.util.Objects.requireNonNull((ConstraintLayout) view.findViewById(id));
            id = R.id.tv_validation_dont_use;
            // Searched only inside the header container, so these ids must be its descendants and
            // not elsewhere in the layout.
            TextView dontUse = java.util.Objects.requireNonNull((TextView) otpRoot.findViewById(id));
            id = R.id.tv_validation_sms;
            TextView sms = java.util.Objects.requireNonNull((TextView) otpRoot.findViewById(id));
            id = R.id.lytTerms;
            LinearLayout termsRoot = java.util.Objects.requireNonNull((LinearLayout) view.findViewById(id));
            id = R.id.tvTerms;
            // This lookup is likewise limited to the terms container found just above.
            TextView terms = java.util.Objects.requireNonNull((TextView) termsRoot.findViewById(id));
            id = R.id.tvTermsLink;
            TextView termsLink = java.util.Objects.requireNonNull((TextView) termsRoot.findViewById(id));
            id = R.id.rvProvider;
            RecyclerView rvProvider = java.util.Objects.requireNonNull((RecyclerView) view.findViewById(id));
            id = R.id.tv_validation_desc_second;
            TextView descSecond = java.util.Objects.requireNonNull((TextView) view.findViewById(id));
            id = R.id.tv_validation_title;
            TextView title = java.util.Objects.requireNonNull((TextView) view.findViewById(id));
            // The root must be a ConstraintLayout. Any other root type throws ClassCastException,
            // which the catch does not turn into the missing-view message.
            return new ListHeaderBinding((ConstraintLayout) view, new TextPairItemBinding(otpRoot, dontUse, sms),
                    new LinearTextBinding(termsRoot, terms, termsLink), rvProvider, descSecond, title);
        } catch (NullPointerException e) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
    }
}
