/*
 * Renders a comment row as one styled string from a CommentItemViewState: the commenter's username
 * in green, then a space and the comment text in white. setItemViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, builds the
 * spanned text using the root view's context for colours, and sets it on the single text view.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.postdetail.likers.CommentItemViewState;

import com.telnonia.followly.R;

public class UsernameTextBinding extends SingleItemBinding {

    /**
     * Bit 0x1 marks a new item view model and 0x2 a full rebind; the constructor body replaces
     * this with 0x2 so the first pass writes the text.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView usernameText;

    public UsernameTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, holding the text view, and no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private UsernameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // initialize components
        this.usernameText = (AppCompatTextView) bindings[0];
        this.usernameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // initialize dirty flags
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // batch bind local fields
        CommentItemViewState itemViewModel = mItemViewModel;
        SpannedString commentText = null;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        // A null view model skips the build and leaves commentText null, which the write below
        // uses to empty the view.
        if (itemDirtyFlags != 0L && itemViewModel != null) {
            // green username followed by the white comment text
            Context context = getRoot().getContext();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            ForegroundColorSpan usernameColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.analyze_green));
            // Span offsets come from the builder length before and after each append. E.g.
            // username user1 and text nice give user1 nice, green over 0 to 5 and white over 5 to
            // 10, and the white span includes the separating space.
            int usernameStart = builder.length();
            builder.append(itemViewModel.comment.getUserInfo().getUsername());
            builder.setSpan(usernameColor, usernameStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan textColor = new ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.white));
            int textStart = builder.length();
            builder.append(" " + itemViewModel.comment.getText());
            builder.setSpan(textColor, textStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            commentText = new SpannedString(builder);
        }
        if (itemDirtyFlags != 0L) {
            // Written whenever bit 0x1 or 0x2 is set, so calling setItemViewModel again with the
            // same object still rebuilds the string.
            TextViewBindingAdapter.setText(usernameText, commentText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItemViewModel(CommentItemViewState itemViewModel) {
        this.mItemViewModel = itemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
        // Only variable id 3 is accepted, the id setItemViewModel reports; any other id returns
        // false.
        if (3 == variableId) {
            setItemViewModel((CommentItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
