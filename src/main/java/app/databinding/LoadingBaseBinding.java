/*
 * Abstract binding base for a loading screen. It holds a title text, a subtitle text and a Lottie
 * animation view, all fixed at construction. It also keeps the current AnalyzeLoadingViewState,
 * which subclasses store and bind through setLoadingState.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import analyze.loading.AnalyzeLoadingViewState;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBaseBinding extends ViewDataBinding {
    /**
     * Last state handed to the binding, returned unchanged by getLoadingState.
     */
    public AnalyzeLoadingViewState mLoadingState;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final LottieAnimationView loadingAnimation;

    public LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatTextView titleText,
                              AppCompatTextView subtitleText,
                              LottieAnimationView loadingAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.loadingAnimation = loadingAnimation;
    }

    public abstract void setLoadingState(AnalyzeLoadingViewState loadingState);

    public AnalyzeLoadingViewState getLoadingState() {
        return mLoadingState;
    }
}
