/*
 * Declares an abstract binding for a single-page subscription layout: it keeps six view references
 * passed to its constructor and a bindable SubscriptionsSinglePageViewState that subclasses set
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.subscription.banner.SubscriptionsSinglePageViewState;

public abstract class SubscriptionOptionsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat optionsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * getViewModel returns this field as last stored, which is null before any value is set.
     */
    @Bindable
    public SubscriptionsSinglePageViewState mViewModel;

    /**
     * View arguments are stored as given, without null checks, so the NonNull annotations hold
     * only if callers pass real views.
     */
    public SubscriptionOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , androidx.appcompat.widget.LinearLayoutCompat optionsLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.container = container;
        this.closeButton = closeButton;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Left to subclasses, which decide how the model reaches the views; null is accepted per the
     * annotation.
     */
    public abstract void setViewModel(@Nullable SubscriptionsSinglePageViewState viewModel);

    public SubscriptionsSinglePageViewState getViewModel() {
        return mViewModel;
    }
}
