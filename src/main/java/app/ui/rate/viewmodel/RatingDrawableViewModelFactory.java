/*
 * Builds the toolbar rating view model, which takes no arguments, through one shared factory
 * instance.
 */
package app.ui.rate.viewmodel;

import app.rate.viewmodel.RatingDrawableViewModel;
import dagger.internal.Factory;

/**
 * Dagger-style factory for the view model of the toolbar rating state, which has no dependencies: one shared
 * factory instance.
 */
public final class RatingDrawableViewModelFactory implements Factory<RatingDrawableViewModel> {

    @Override
    public RatingDrawableViewModel get() {
        return new RatingDrawableViewModel();
    }

    /**
     * The holder class is initialized on first access to INSTANCE, so the single factory is
     * created lazily and thread-safely.
     */
    public static final class InstanceHolder {
        public static final RatingDrawableViewModelFactory INSTANCE = new RatingDrawableViewModelFactory();
    }
}
