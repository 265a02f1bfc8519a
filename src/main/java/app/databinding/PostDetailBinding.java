/*
 * Binds a post detail page to a PostDetailPageViewState held in the inherited mViewModel field. It
 * finds thirteen views, three of them through an id-to-index table, passes eight to the superclass
 * constructor, and keeps the root layout, avatar, names and caption itself. A rebind fills the
 * author texts and avatar, a title line built from the like and comment counts, the caption, and
 * visibilities that switch between the pager and the video view by post type. setViewModel marks
 * bit 0, and construction and invalidateAll mark bit 1. executeBindings works only when a bit in
 * mask 0x3 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.image.ImageBindings;
import app.postdetail.PostDetailPageViewState;

import com.telnonia.followly.R;
import com.telnonia.followly.data.remote.model.response.common.Caption;
import com.telnonia.followly.data.remote.model.response.common.Image;
import com.telnonia.followly.data.remote.model.response.posts.PostType;

import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

public class PostDetailBinding extends OnboardingBinding {

    /**
     * Maps three view ids to array slots 10, 11 and 12; the constructor passes those slots to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutPostImageVideoContainer, 10);
        sViewsWithIds.put(R.id.linearLayoutFooter, 11);
        sViewsWithIds.put(R.id.imageButtonClose, 12);
    }

    public final RelativeLayout containerLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usernameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fullNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    /**
     * Pending-change bits, guarded by synchronizing on this binding. The constructor replaces the
     * initial -1 with bit 1.
     */
    public long mDirtyFlags = -1L;

    public PostDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Thirteen slots, indices 0 to 12, which the private constructor reads by fixed position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PostDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass receives the indicator, two frame layouts, the close button, footer,
        // title text, video view and pager. The order of these casts must match its parameter
        // order.
        super(bindingComponent, root, 0, (CircleIndicator3) bindings[5], (FrameLayout) bindings[10], (FrameLayout) bindings[9], (AppCompatImageButton) bindings[12], (LinearLayoutCompat) bindings[11], (AppCompatTextView) bindings[7], (VideoView) bindings[6], (ViewPager2) bindings[4]);
        // Clearing each tag drops the marker that was used to find the view.
        this.pageIndicator.setTag((Object) null);
        this.secondFrame.setTag((Object) null);
        (this.containerLayout = (android.widget.RelativeLayout) bindings[0]).setTag((Object) null);
        (this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1]).setTag((Object) null);
        (this.usernameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2]).setTag((Object) null);
        (this.fullNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3]).setTag((Object) null);
        (this.captionText = (androidx.appcompat.widget.AppCompatTextView) bindings[8]).setTag((Object) null);
        this.pageTitle.setTag((Object) null);
        this.introVideo.setTag((Object) null);
        this.pager.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the full-rebind bit, so the first pass fills every bound view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With a null view model, the defaults below are written: null texts, a null avatar URL
        // and visibility 0 for all four views whose visibility is bound.
        final PostDetailPageViewState local = this.mViewModel;
        String username = null;
        String fullName = null;
        String avatarUrl = null;
        int secondFrameVisibility = 0;
        int indicatorVisibility = 0;
        int pagerVisibility = 0;
        int videoVisibility = 0;
        String captionText = null;
        String pageTitle = null;
        final long dirtyFlagsLocal2 = dirtyFlags & 0x3L;
        if (dirtyFlagsLocal2 != 0L && local != null) {
            // A non-null view model must carry a non-null post and user info, since both are
            // dereferenced directly here.
            username = local.post.getUserInfo().getUsername();
            fullName = local.post.getUserInfo().getFullName();
            // Pager and video visibility are opposites: ordinal 1 shows the video (0) and hides
            // the pager (8), and any other ordinal does the reverse.
            pagerVisibility = (local.post.getPostType().ordinal() == 1 ? 8 : 0);
            avatarUrl = local.post.getUserInfo().getProfilePictureUrl();

            videoVisibility = (local.post.getPostType().ordinal() == 1 ? 0 : 8);

            // The page indicator is only shown for more than one image
            final List<Image> postImages = local.getPostImages();
            indicatorVisibility = (postImages != null && postImages.size() > 1 ? 0 : 8);

            final android.content.Context context = getRoot().getContext();
            // The title joins two formatted resource strings with ", ": the likes string with the
            // like count, then the comments string with the comment count.
            pageTitle = context.getString(R.string.likes_with_count, local.post.getLikeCount()) + ", " + context.getString(R.string.comments_with_count, local.post.getCommentCount());

            // Uses the view model's own getPostType compared with PostType.VIDEO, not the post
            // ordinal used above; a video hides the second frame (8).
            secondFrameVisibility = (local.getPostType() == PostType.VIDEO ? 8 : 0);

            final Caption caption = local.post.getCaption();
            captionText = (caption != null ? caption.getText() : null);
            // A null caption and a caption with null text both end up as "".
            if (captionText == null) {
                captionText = "";
            }
        }
        // Runs whenever a bit in 0x3 is set, even with a null view model, so the defaults reset
        // the views.
        if (dirtyFlagsLocal2 != 0L) {
            pageIndicator.setVisibility(indicatorVisibility);
            secondFrame.setVisibility(secondFrameVisibility);
            ImageBindings.loadCircleImage(this.avatarImage, avatarUrl);
            TextViewBindingAdapter.setText(this.usernameText, username);
            TextViewBindingAdapter.setText(this.fullNameText, fullName);
            TextViewBindingAdapter.setText(this.captionText, captionText);
            TextViewBindingAdapter.setText(this.pageTitle, pageTitle);
            introVideo.setVisibility(videoVisibility);
            pager.setVisibility(pagerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(@Nullable final PostDetailPageViewState viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            // ORing keeps a pending full-rebind bit. Id 15 below matches the id that setVariable
            // routes here.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, because bit 1 alone satisfies mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (15 == variableId) {
            setViewModel((PostDetailPageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
