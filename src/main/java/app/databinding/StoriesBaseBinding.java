/*
 * Abstract base for a stories screen. It keeps the story container FrameLayout, a Lottie loading
 * animation and the StoriesProgressView handed in by a subclass, together with the current story
 * page state in mStories. Subclasses set that state through setStories, and getStories returns it
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import app.ui.story.StoryPageViewState;

public abstract class StoriesBaseBinding extends ViewDataBinding {

    public final FrameLayout storyContainer;

    public final LottieAnimationView loadingAnimation;

    public final StoriesProgressView storiesProgressView;

    public StoryPageViewState mStories;

    public StoriesBaseBinding(Object bindingComponent, View root, int index, FrameLayout frameLayout, LottieAnimationView lottieAnimationView, StoriesProgressView storiesProgressView) {
        super(bindingComponent, root, index);
        this.storyContainer = frameLayout;
        this.loadingAnimation = lottieAnimationView;
        this.storiesProgressView = storiesProgressView;
    }

    public abstract void setStories(StoryPageViewState storyPageViewState);

    public StoryPageViewState getStories() {
        return mStories;
    }
}
