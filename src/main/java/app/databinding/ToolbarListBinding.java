/*
 * Declares an abstract binding for a layout with a toolbar and a list. It keeps six view
 * references and two bindable models: an InsightsFragmentPageViewState for the toolbar and an
 * AccountViewState for the list. Each model has an abstract setter for subclasses and a getter
 * that returns the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feature.toolbar.AccountViewState;
import app.home.insights.InsightsFragmentPageViewState;

public abstract class ToolbarListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton leftButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton rightButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * The two models are held in separate fields, so setting one leaves the other as it was.
     */
    @Bindable
    public InsightsFragmentPageViewState mToolbarViewModel;

    @Bindable
    public AccountViewState mListViewModel;

    /**
     * Views are assigned by parameter position. The two image buttons and the two text views share
     * types, so a caller swapping them would still compile but bind the wrong views.
     */
    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton leftButton
        , androidx.appcompat.widget.AppCompatImageButton rightButton
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Both setters accept null per their annotations, and the getters return null until a value is
     * stored.
     */
    public abstract void setToolbarViewModel(@Nullable InsightsFragmentPageViewState toolbarViewModel);

    public abstract void setListViewModel(@Nullable AccountViewState listViewModel);

    public InsightsFragmentPageViewState getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public AccountViewState getListViewModel() {
        return mListViewModel;
    }
}
