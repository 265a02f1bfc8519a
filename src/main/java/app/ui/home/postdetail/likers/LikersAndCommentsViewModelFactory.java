/*
 * Builds the likers and comments view model, which takes no arguments, and keeps one shared
 * instance of this factory.
 */
package app.ui.home.postdetail.likers;

import app.postdetail.likers.LikersAndCommentsViewModel;
import dagger.internal.Factory;

/**
 * Dagger-style factory for the view model of the likers and comments sheet, which has no dependencies: one shared
 * factory instance.
 */
public final class LikersAndCommentsViewModelFactory implements Factory<LikersAndCommentsViewModel> {

    @Override
    public LikersAndCommentsViewModel get() {
        return new LikersAndCommentsViewModel();
    }

    /**
     * The holder class is initialized only when INSTANCE is first read, which gives lazy,
     * thread-safe creation of the single instance.
     */
    public static final class InstanceHolder {
        public static final LikersAndCommentsViewModelFactory INSTANCE = new LikersAndCommentsViewModelFactory();
    }
}
