/*
 * Abstract binding base for one list item driven by a UserPostItemViewState. A subclass such as
 * MediaThumbnailBinding implements setMediaItem to store the value in mediaItem and schedule a
 * rebind; the getter reads that field back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.userposts.ui.UserPostItemViewState;

public abstract class BaseMediaItemBinding extends ViewDataBinding {

    public UserPostItemViewState mediaItem;

    public BaseMediaItemBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMediaItem(@Nullable UserPostItemViewState mediaItem);

    public UserPostItemViewState getMediaItem() {
        return mediaItem;
    }
}
