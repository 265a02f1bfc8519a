/*
 * Switches a story screen between loading and content depending on whether the story has items.
 * setStories or setVariable stores the page state and sets dirty bit 0x1. executeBindings then
 * shows the loading animation and hides the content row when storyItems is null, and does the
 * reverse otherwise. The constructor resolves five views, passes the content frame, the animation
 * and the progress view to the inherited constructor, and sets null bit 0x2 for the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnonia.followly.R;

import app.ui.story.StoryPageViewState;

public class StoryBinding extends StoriesBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The progress bar and the story content frame have no binding tags, so they are found by
        // id at indexes 3 and 4.
        sViewsWithIds.put(R.id.viewStoriesProgress, 3);
        sViewsWithIds.put(R.id.frameLayoutStoryContent, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public StoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private StoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (jp.shts.android.storiesprogressview.StoriesProgressView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // The progress view and content frame are id-mapped, so only the root, the row and the
        // animation lose their binding tags.
        this.loadingAnimation.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStories(@Nullable StoryPageViewState Stories) {
        this.mStories = Stories;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable uses for setStories.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for null stories: both views visible (0).
        int mboundView1Visibility = 0;
        int animationViewVisibility = 0;
        StoryPageViewState stories = mStories;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: null storyItems gives animation 0 (VISIBLE) and row 8 (GONE); a
                // non-null list, even an empty one, gives animation 8 and row 0.
                if (stories != null) {
                    // read stories.story.storyItems == null ? 0 : 8
                    animationViewVisibility = ((stories.story.getStoryItems()) == (null)) ? (0) : (8);
                    // read stories.story.storyItems == null ? 8 : 0
                    if (stories.story.getStoryItems() == null) {
                        mboundView1Visibility = 8;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Row and animation are set in the same pass, so once stories is set exactly one of
            // them is shown.
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.loadingAnimation.setVisibility(animationViewVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stories
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and mStories stays unchanged.
        if (29 == variableId) {
            setStories((StoryPageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
