/*
 * Abstract base that keeps a Lottie loading animation and the current profile image state.
 * Subclasses store that state through setStory, which StoryAvatarBinding also uses to schedule a
 * rebind, and getStory returns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.profile.imagestate.ProfileImageViewState;

public abstract class StoryBaseBinding extends ViewDataBinding {

    public final LottieAnimationView loadingAnimation;

    public ProfileImageViewState profileImageState;

    public StoryBaseBinding(Object bindingComponent, View root, int index, LottieAnimationView lottieAnimationView) {
        super(bindingComponent, root, index);
        this.loadingAnimation = lottieAnimationView;
    }

    public abstract void setStory(ProfileImageViewState profileImageViewState);

    public ProfileImageViewState getStory() {
        return profileImageState;
    }
}
