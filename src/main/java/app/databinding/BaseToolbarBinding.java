/*
 * Abstract binding base for a toolbar header above a list. It keeps the back and close buttons,
 * the toolbar, the title text and the recycler view passed to its constructor, plus two state
 * objects that can be bound. In CommentsToolbarBinding the two setters store the value, mark it
 * dirty and request a rebind; the getters only return the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.feature.toolbar.AccountViewState;
import app.userposts.ui.UserPostsPageViewState;

public abstract class BaseToolbarBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * May be null. The concrete binding reads it only when it is non-null and uses it to choose
     * between showing the list and showing an empty state.
     */
    public UserPostsPageViewState pageState;
    /**
     * Holds the AccountViewState that supplies the toolbar's icons, title, subtitle, background,
     * title alpha and visibilities during a rebind.
     */
    public AccountViewState commentsViewModel;

    public BaseToolbarBinding(final Object bindingComponent, final View root, final int localFieldCount, final androidx.appcompat.widget.AppCompatImageButton backButton, final androidx.appcompat.widget.AppCompatImageButton closeButton, final androidx.appcompat.widget.Toolbar toolbar, final androidx.recyclerview.widget.RecyclerView recyclerView, final androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setPageState(@Nullable UserPostsPageViewState pageState);

    public abstract void setCommentsViewModel(@Nullable AccountViewState commentsViewModel);

    public UserPostsPageViewState getPageState() {
        return pageState;
    }

    public AccountViewState getCommentsViewModel() {
        return commentsViewModel;
    }
}
