/*
 * Abstract base for a screen with a toolbar over a list. It keeps the toolbar, the back and close
 * buttons, the title text and the RecyclerView passed in by a subclass. It also holds two state
 * slots: a repost page state and an account toolbar state. Subclasses implement setRating and
 * setCardItem to fill those slots, and the getters return the stored references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.toolbar.AccountViewState;
import repost.list.RepostPageViewState;

public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    public final AppCompatImageButton closeButton;

    public final Toolbar toolbar;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    /**
     * The last repost page state given to setRating; it is null until one is set.
     */
    public RepostPageViewState ratingState;

    /**
     * The last toolbar state given to setCardItem; it is null until one is set.
     */
    public AccountViewState cardItem;

    public RecyclerToolbarBaseBinding(Object bindingComponent, View root, int index, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, Toolbar toolbar2, RecyclerView recyclerView2, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, index);
        this.backButton = appCompatImageButton;
        this.closeButton = appCompatImageButton2;
        this.toolbar = toolbar2;
        this.recyclerView = recyclerView2;
        this.titleText = appCompatTextView;
    }

    public abstract void setRating(RepostPageViewState repostPageViewState);

    public abstract void setCardItem(AccountViewState accountViewState);

    public RepostPageViewState getRating() {
        return ratingState;
    }

    public AccountViewState getCardItem() {
        return cardItem;
    }
}
