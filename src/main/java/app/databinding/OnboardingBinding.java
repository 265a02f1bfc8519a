/*
 * Holds the views of an onboarding layout with a pager, page indicator and intro video, plus a
 * PostDetailPageViewState slot that a subclass fills through setViewModel. The views are fixed at
 * construction, while the state slot changes with each setter call and is read back by
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.postdetail.PostDetailPageViewState;

import me.relex.circleindicator.CircleIndicator3;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final LinearLayoutCompat bottomBar;
    public final FrameLayout firstFrame;
    public final VideoView introVideo;
    /**
     * Null until setViewModel runs. getViewModel returns it unchanged.
     */
    public PostDetailPageViewState mViewModel;
    public final ViewPager2 pager;
    public final CircleIndicator3 pageIndicator;
    public final AppCompatTextView pageTitle;
    public final FrameLayout secondFrame;
    public final AppCompatImageButton skipButton;

    public abstract void setViewModel(PostDetailPageViewState postDetailPageViewState);

    public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator3 pageIndicator2, FrameLayout firstFrame2, FrameLayout secondFrame2, AppCompatImageButton skipButton2, LinearLayoutCompat bottomBar2, AppCompatTextView pageTitle2, VideoView introVideo2, ViewPager2 pager2) {
        // Each view is assigned once here and never replaced, since the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator2;
        this.firstFrame = firstFrame2;
        this.secondFrame = secondFrame2;
        this.skipButton = skipButton2;
        this.bottomBar = bottomBar2;
        this.pageTitle = pageTitle2;
        this.introVideo = introVideo2;
        this.pager = pager2;
    }

    public PostDetailPageViewState getViewModel() {
        return mViewModel;
    }
}
