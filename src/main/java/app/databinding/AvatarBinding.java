/*
 * Binds one StoryItemViewState onto an avatar card: a circular image loaded from the picture URL
 * and a name text. setViewModel stores the state, sets bit 1 and requests a rebind. The
 * constructor and invalidateAll set bit 2. executeBindings acts when either bit is set (mask 3),
 * clearing the mask under the lock first.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindings;
import app.profile.story.StoryItemViewState;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarBinding extends SimpleDataBinding {
    public final CardView avatarCard;
    public final CircleImageView avatarImage;
    public final AppCompatTextView nameText;
    public long mDirtyFlags = -1;

    public AvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three tagged views are expected, at indices 0 to 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.avatarCard = (CardView) bindings[0];
        this.avatarCard.setTag((Object) null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag((Object) null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoryItemViewState viewModel = this.mViewModel;
        String pictureUrl = null;
        long viewModelDirty = dirtyFlags & 3L;
        String username;
        if (viewModelDirty != 0L && viewModel != null) {
            username = viewModel.username;
            String url = viewModel.pictureUrl;
            // A null URL becomes an empty string before it reaches the image loader.
            pictureUrl = url == null ? "" : url;
        } else {
            // When a bit is set but the model is null, pictureUrl stays null and the name text is
            // cleared.
            username = null;
        }
        if (viewModelDirty != 0L) {
            ImageBindings.loadCircleImage(this.avatarImage, pictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, username);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(StoryItemViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough because mask 3 includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 28 is accepted; other ids return false.
        if (28 == variableId) {
            setViewModel((StoryItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
