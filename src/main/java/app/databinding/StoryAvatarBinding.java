/*
 * Binds a circular avatar and its loading animation to a profile image state. setStory, or
 * setVariable with id 17, stores the state and sets dirty bit 0, while the constructor and
 * invalidateAll set bit 1. executeBindings passes the picture URL to ImageBindings.loadCircleImage
 * and shows or hides the animation according to the state's loading flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.profile.imagestate.ProfileImageViewState;
import app.image.ImageBindings;

public class StoryAvatarBinding extends StoryBaseBinding {

    public long dirtyFlags;

    public final FrameLayout rootLayout;

    public final CircleImageView avatarView;

    public StoryAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests three slots: 0 is the root FrameLayout, 1 is the animation passed to
        // StoryBaseBinding, and 2 is the avatar image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private StoryAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        CircleImageView circleImageView = (CircleImageView) bindings[2];
        this.avatarView = circleImageView;
        circleImageView.setTag(null);
        LottieAnimationView lottieAnimationView = this.loadingAnimation;
        lottieAnimationView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the full-refresh bit, so the first pass loads the image and sets the
            // animation's visibility.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = null;
        ProfileImageViewState storyItem = this.profileImageState;
        int loadingVisibility = 0;
        // Mask 3 matches either bit. A null state leaves the URL null and the animation visible
        // (0); otherwise, loadingVisible false gives 8 (View.GONE).
        if ((dirtyFlags2 & 3) != 0 && storyItem != null) {
            if (!storyItem.loadingVisible) {
                loadingVisibility = 8;
            }
            imageUrl = storyItem.profilePictureUrl;
        }
        if ((dirtyFlags2 & 3) != 0) {
            CircleImageView circleImageView = this.avatarView;
            // loadCircleImage is called even with a null URL, which happens whenever no state has
            // been set.
            ImageBindings.loadCircleImage(circleImageView, imageUrl);
            LottieAnimationView lottieAnimationView = this.loadingAnimation;
            lottieAnimationView.setVisibility(loadingVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public void setStory(ProfileImageViewState profileImageViewState) {
        // The state goes into the inherited profileImageState field, which executeBindings reads.
        this.profileImageState = profileImageViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 17 is the id that setVariable accepts for this state.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps only bit 1; because mask 3 includes it, the next pass reloads the image and
            // resets the animation's visibility.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a value that is not a ProfileImageViewState throws
        // ClassCastException.
        if (17 == variableId) {
            setStory((ProfileImageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
