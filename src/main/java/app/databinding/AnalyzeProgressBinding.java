/*
 * Binds an analysis-progress layout to a loading view state: the state's status type picks one of
 * four title strings, its completion flag shows or hides the root layout, and its progress number
 * fills a formatted subtitle. setLoadingState or setVariable store the state and set dirty bit 0,
 * while the constructor and invalidateAll set bit 1. requestRebind then leads the data binding
 * library to call executeBindings, which reads and clears the flags under the object's lock before
 * it writes any view. The two text views and the state field are inherited from
 * LoadingBaseBinding.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnonia.followly.R;

import java.util.Locale;

import analyze.loading.AnalyzeLoadingViewState;
import kotlin.NoWhenBranchMatchedException;

public class AnalyzeProgressBinding extends LoadingBaseBinding {

    /**
     * Gives the animation view's resource id slot 3 of the array that mapBindings fills;
     * mapBindings fills slots 0 to 2 without this table, and the private constructor reads all
     * four slots.
     */
    public static final SparseIntArray viewIds2 = new SparseIntArray();

    /**
     * Bit 0 marks a new loading state and bit 1 a full refresh; the setters, executeBindings and
     * hasPendingBindings touch it only inside synchronized(this).
     */
    public long dirtyFlags;

    public final LinearLayoutCompat rootLayout;

    static {
        viewIds2.put(R.id.viewLoadingAnimation, 3);
    }

    public AnalyzeProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests a 4-slot array: slot 0 is the root layout, slots 1 and 2 are the text views,
        // and slot 3 is the animation.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds2));
    }

    private AnalyzeProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slots 2, 1 and 3 in that order; each cast throws
        // ClassCastException if the layout puts another view type in that slot.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (LottieAnimationView) bindings[3]);
        this.dirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        AppCompatTextView appCompatTextView = this.titleText;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = this.subtitleText;
        appCompatTextView2.setTag(null);
        // Registers this binding on the root under the library's dataBinding tag id, where the
        // library looks up a view's existing binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Sets the full-refresh bit so the first pass writes every view, even before any state
            // is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String titleString = null;
        int rootViewVisibility = 0;
        String subtitleString;
        long dirtyFlags2;
        // Copying and clearing under the lock means a setter that runs during the pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnalyzeLoadingViewState loadingState = this.mLoadingState;
        // Mask 3 matches either bit. With a null state the defaults stay in place: null title,
        // null subtitle, and a visible root (0).
        if ((dirtyFlags2 & 3) != 0 && loadingState != null) {
            Context context = this.getRoot().getContext();
            // Only ordinals 0 to 3 have a string; any further constant in the status enum reaches
            // the default branch and throws NoWhenBranchMatchedException during binding.
            switch (loadingState.analyzeStatusTextType.ordinal()) {
                case 0:
                    titleString = context.getString(R.string.analyze_account_message);
                    break;
                case 1:
                    titleString = context.getString(R.string.analyze_post_message);
                    break;
                case 2:
                    titleString = context.getString(R.string.analyze_statistics_message);
                    break;
                case 3:
                    titleString = context.getString(R.string.analyze_delay_message);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so a completed analysis hides the whole
            // layout.
            if (loadingState.analyzeCompleted) {
                rootViewVisibility = 8;
            } else {
                rootViewVisibility = 0;
            }
            Context context2 = this.getRoot().getContext();
            Resources resources = context2.getResources();
            // The progress number is always formatted with the US locale
            Configuration originalConfig = resources.getConfiguration();
            Configuration lastConfiguration = new Configuration(originalConfig);
            lastConfiguration.setLocale(Locale.US);
            Context lastContext = context2.createConfigurationContext(lastConfiguration);
            // The progress is boxed as the only format argument. For example, currentProgress 42
            // fills the placeholder with 42.
            subtitleString = lastContext.getString(R.string.current_progress_with_param, new Object[]{Integer.valueOf(loadingState.currentProgress)});
        } else {
            subtitleString = null;
        }
        // Views are written only when a flag was set, so a pass with no dirty bits leaves them
        // untouched.
        if ((dirtyFlags2 & 3) != 0) {
            LinearLayoutCompat linearLayoutCompat = this.rootLayout;
            linearLayoutCompat.setVisibility(rootViewVisibility);
            AppCompatTextView appCompatTextView = this.titleText;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(appCompatTextView, titleString);
            AppCompatTextView appCompatTextView2 = this.subtitleText;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(appCompatTextView2, subtitleString);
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
        // Always reports no change, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    public void setLoadingState(AnalyzeLoadingViewState loadingViewState) {
        // Stores the reference before raising bit 0, so the scheduled pass reads the new state.
        this.mLoadingState = loadingViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 1 is the same id that setVariable accepts for the loading state.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of ORing them, which drops bit 0; this does no harm
            // because mask 3 also matches bit 1 and the next pass rebinds every view from the
            // current state.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. A value of another type throws ClassCastException in the cast,
        // and any other id returns false.
        if (1 == variableId) {
            setLoadingState((AnalyzeLoadingViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
