/*
 * Fills one media thumbnail cell from a UserPostItemViewState. A rebind picks an image URL from
 * the post and an overlay icon from its post type, then passes the URL to ImageBindings.loadImage
 * and sets the icon drawable. setMediaItem marks bit 0 dirty and requests a rebind; the
 * constructor and invalidateAll use bit 1 for a full refresh. executeBindings touches the views
 * only when a bit in mask 0x3 is pending.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindings;
import app.userposts.ui.UserPostItemViewState;

import com.telnonia.followly.R;
import com.telnonia.followly.data.remote.model.response.common.CarouselMedia;
import com.telnonia.followly.data.remote.model.response.common.Image;
import com.telnonia.followly.data.remote.model.response.common.ImageResponse;

import java.util.List;

public class MediaThumbnailBinding extends BaseMediaItemBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    /**
     * Starts at -1 (all bits set) until the constructor narrows it to bit 1; guarded by
     * synchronizing on this binding.
     */
    public long dirtyFlags = -1L;

    public MediaThumbnailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots are mapped, in index order: root layout, thumbnail image and icon image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MediaThumbnailBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 0);
        (this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag((Object) null);
        (this.thumbnailImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1]).setTag((Object) null);
        this.iconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.iconImage.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 alone is enough for the 0x3 mask, so the first pass fills both images.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            // Clearing the flags before mediaItem is read means a setMediaItem that runs
            // concurrently leaves its bit for the next pass.
            this.dirtyFlags = 0L;
        }
        final UserPostItemViewState local = this.mediaItem;
        Drawable icon = null;
        String imageUrl = null;
        final long dirtyFlagsLocal2 = dirtyFlagsLocal & 0x3L;
        if (dirtyFlagsLocal2 != 0L && local != null) {
            // Starts as an empty string, so for a non-null item loadImage gets "" rather than null
            // when no URL is found. For a null item it stays null.
            imageUrl = "";
            String url;
            // Carousel posts show the first image of their first media
            switch (local.post.getPostType().ordinal()) {
                // Ordinal 2 takes the carousel path. Each step from carouselMedias to the first
                // Image is null-checked, and firstOrNull gives null for an empty list, so any gap
                // yields a null url.
                case 2:
                    final List<CarouselMedia> carouselMedias = local.post.getCarouselMedias();
                    CarouselMedia firstMedia;
                    ImageResponse mediaImageResponse;
                    List<Image> mediaImages;
                    Image mediaImage;
                    if (carouselMedias != null && (firstMedia = kotlin.collections.CollectionsKt.firstOrNull(carouselMedias)) != null
                            && (mediaImageResponse = firstMedia.getImageResponse()) != null
                            && (mediaImages = mediaImageResponse.getImages()) != null
                            && (mediaImage = kotlin.collections.CollectionsKt.firstOrNull(mediaImages)) != null) {
                        url = mediaImage.getUrl();
                    } else {
                        url = null;
                    }
                    // A null url keeps the empty string. For example, an empty carouselMedias list
                    // ends with imageUrl equal to "".
                    if (url != null) {
                        imageUrl = url;
                    }
                    break;
                // Every other ordinal reads the first image of the post's own imageResponse, with
                // the same null checks.
                default:
                    final ImageResponse imageResponse = local.post.getImageResponse();
                    List<Image> images;
                    Image image;
                    if (imageResponse != null && (images = imageResponse.getImages()) != null
                            && (image = kotlin.collections.CollectionsKt.firstOrNull(images)) != null) {
                        url = image.getUrl();
                    } else {
                        url = null;
                    }
                    if (url != null) {
                        imageUrl = url;
                    }
                    break;
            }
            // The root view's context is used to resolve the icon drawables from resources.
            final Context context = getRoot().getContext();
            // Ordinal 1 gets the video icon and ordinal 2 the carousel icon. Any other type leaves
            // icon null, which clears the overlay image.
            switch (local.post.getPostType().ordinal()) {
                case 1:
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_video);
                    break;
                case 2:
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_carousel_media);
                    break;
            }
        }
        // Runs even when mediaItem is null, so a cleared item passes a null URL and a null icon to
        // the views.
        if (dirtyFlagsLocal2 != 0L) {
            ImageBindings.loadImage(this.thumbnailImage, imageUrl);
            this.iconImage.setImageDrawable(icon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setMediaItem(@Nullable final UserPostItemViewState mediaItem) {
        this.mediaItem = mediaItem;

        synchronized (this) {
            // ORing keeps any pending full-rebind bit.
            this.dirtyFlags |= 0x1L;
        }
        // Id 36 matches the id that setVariable routes to this setter.
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 1 alone satisfies the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false. A value that is not a UserPostItemViewState fails the cast.
        if (36 == variableId) {
            setMediaItem((UserPostItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
