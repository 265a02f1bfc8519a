/*
 * Declares the typed view references and three bindable state variables for a layout that combines
 * a toolbar, a header, a scrolling stats area, a list and an analysis view. A concrete subclass
 * supplies the views through the constructor and implements the three setters. The getters only
 * return the public fields, so they show a new value only once something writes it there. Nothing
 * in this class reads the state or touches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import analyze.loading.AnalyzeLoadingViewState;
import app.feature.toolbar.AccountViewState;
import app.home.navigation.HomeFragmentPageViewState;
import com.telnonia.followly.ui.home.home.analyzeview.AnalyzeView;
import com.telnonia.followly.ui.home.home.profileimageview.ProfileImageView;

/**
 * Abstract, so instances come only from a subclass. Every view field is final, so the views are
 * fixed at construction and never reassigned.
 */
public abstract class AnalyzeViewBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final AppCompatImageButton menuButton;
    public final FrameLayout frameContainer;
    public final Toolbar toolbar;
    public final AnalyzeView analyzeView;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView headerTitle;
    public final AppCompatImageView secondaryIcon;
    public final RelativeLayout headerLayout;
    public final ScrollView scrollView;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat statsLayout;
    public final RelativeLayout footerLayout;
    public final LinearLayoutCompat tabLayout;

    /**
     * These are public, so they can be written directly without going through a setter. The
     * getters return whatever is stored here, which is null until it is set.
     */
    @Bindable
    public AccountViewState profileModel;
    @Bindable
    public AnalyzeLoadingViewState analyzeModel;
    @Bindable
    public HomeFragmentPageViewState viewModel;

    /**
     * Arguments are assigned by name, but their order differs from the field declarations. After
     * the toolbar come avatarImage, secondaryIcon and profileImageView, then headerLayout,
     * statsLayout, tabLayout, recyclerView, footerLayout, scrollView and headerTitle, with
     * analyzeView last. A subclass must pass the views in this order.
     */
    public AnalyzeViewBinding(@Nullable Object bindingComponent, @NonNull View root,
                                 int localFieldCount, AppCompatImageButton backButton,
                                 AppCompatImageButton menuButton,
                                 FrameLayout frameContainer, Toolbar toolbar,
                                 AppCompatImageView avatarImage,
                                 AppCompatImageView secondaryIcon, ProfileImageView profileImageView,
                                 RelativeLayout headerLayout,
                                 LinearLayoutCompat statsLayout,
                                 LinearLayoutCompat tabLayout,
                                 RecyclerView recyclerView,
                                 RelativeLayout footerLayout,
                                 ScrollView scrollView,
                                 AppCompatTextView headerTitle,
                                 AnalyzeView analyzeView) {
        // The superclass call has to come first. bindingComponent may be null, and localFieldCount
        // is handed on unchanged.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.frameContainer = frameContainer;
        this.toolbar = toolbar;
        this.avatarImage = avatarImage;
        this.secondaryIcon = secondaryIcon;
        this.profileImageView = profileImageView;
        this.headerLayout = headerLayout;
        this.statsLayout = statsLayout;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.headerTitle = headerTitle;
        this.analyzeView = analyzeView;
    }

    /**
     * All three setters accept null, so each getter may return null.
     */
    public abstract void setProfileModel(@Nullable AccountViewState profileModel);

    public abstract void setAnalyzeModel(@Nullable AnalyzeLoadingViewState analyzeModel);

    public abstract void setViewModel(@Nullable HomeFragmentPageViewState viewModel);

    /**
     * Declared after the setters, but as a final field it is still assigned in the constructor
     * with the other views.
     */
    public final ProfileImageView profileImageView;

    public AccountViewState getProfileModel() {
        return profileModel;
    }

    public AnalyzeLoadingViewState getAnalyzeModel() {
        return analyzeModel;
    }

    public HomeFragmentPageViewState getViewModel() {
        return viewModel;
    }
}
