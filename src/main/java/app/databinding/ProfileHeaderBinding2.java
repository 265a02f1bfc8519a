/*
 * Binds a profile header from two independent models. A ProfilePageViewState drives the avatar,
 * the story ring, the name and username, the three count texts, the follow button, and whether the
 * posts list or the private-profile actions layout is shown. An AccountViewState drives the
 * toolbar's buttons, background, title and right-hand text. Each setter sets its own dirty bit and
 * invalidateAll sets a third. executeBindings masks the flags per model, so a change to one model
 * rewrites only that model's views.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppUtils;
import app.feature.toolbar.AccountViewState;
import app.follow.ProfilePageViewState;
import app.image.ImageBindings;

import com.telnonia.followly.R;
import com.telnonia.followly.data.remote.model.response.friendship.FriendshipStatus;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderBinding2 extends ProfileHeaderBinding {

    /**
     * Maps the zoom button's id to slot 16, the last slot of the 17-entry array, which the
     * constructor hands to the superclass as its AppCompatImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttonZoom, 16);
    }

    /**
     * Bit 0x1 marks a new profile model, 0x2 a new header model and 0x4 a full rebind; the
     * constructor body replaces this with 0x4 so the first pass writes both groups of views.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayoutCompat summaryLayout;
    public final AppCompatTextView summaryText;
    public final LinearLayoutCompat actionsLayout;
    public final AppCompatTextView actionText;
    public final AppCompatImageView avatarImage2;
    public final AppCompatTextView usernameText;
    public final AppCompatTextView fullNameText;

    public ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 17 slots, indices 0 to 16, and every index is consumed by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives ten of the mapped views, including the zoom image that slot 16
        // gets through the id map.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[10],
                (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[5],
                (AppCompatImageView) bindings[16],
                (Toolbar) bindings[1],
                (CircleImageView) bindings[6],
                (RecyclerView) bindings[14],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[4]
        );
        // initialize components
        this.editButton.setTag(null);
        this.menuButton.setTag(null);
        this.shareButton.setTag(null);
        this.toolbar.setTag(null);
        this.avatarImage.setTag(null);
        this.summaryLayout = (LinearLayoutCompat) bindings[0];
        this.summaryLayout.setTag(null);
        this.summaryText = (AppCompatTextView) bindings[11];
        this.summaryText.setTag(null);
        this.actionsLayout = (LinearLayoutCompat) bindings[15];
        this.actionsLayout.setTag(null);
        this.actionText = (AppCompatTextView) bindings[3];
        this.actionText.setTag(null);
        this.avatarImage2 = (AppCompatImageView) bindings[7];
        this.avatarImage2.setTag(null);
        this.usernameText = (AppCompatTextView) bindings[8];
        this.usernameText.setTag(null);
        this.fullNameText = (AppCompatTextView) bindings[9];
        this.fullNameText.setTag(null);
        this.postsList.setTag(null);
        this.nameText.setTag(null);
        this.bioText.setTag(null);
        this.statsText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be recovered later from
        // the root view itself.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // initialize dirty flags
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter called while this pass runs
            // sets a new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        // batch bind local fields
        ProfilePageViewState profileViewModel = mProfileViewModel;
        AccountViewState headerViewModel = mHeaderViewModel;
        // bit 0: profile view model changed, bit 2: initial binding
        long profileDirtyFlags = dirtyFlags & 0x5L;
        int followButtonVisibility;
        Drawable followButtonBackground;
        String followButtonText;
        int postsListVisibility;
        String username;
        int followButtonTextColor;
        String profilePictureUrl;
        int storyBorderResource;
        SpannedString followersText;
        String fullName;
        int actionsVisibility;
        SpannedString followingText;
        SpannedString postsText;
        // Example: after setHeaderViewModel alone the flags are 0x2, and 0x2 & 0x5 = 0, so this
        // whole block and the profile view writes below are skipped.
        if (profileDirtyFlags != 0L) {
            Integer storyBorder;
            if (profileViewModel != null) {
                fullName = profileViewModel.userInfo.getFullName();

                // bold white count followed by the "following" label
                Context followingContext = getRoot().getContext();
                // Each styled text is built fresh from the root view's context, so its colours and
                // label strings come from that context's resources.
                SpannableStringBuilder followingBuilder = new SpannableStringBuilder();
                StyleSpan followingCountStyle = new StyleSpan(Typeface.BOLD);
                int followingStyleStart = followingBuilder.length();
                ForegroundColorSpan followingCountColor = new ForegroundColorSpan(ContextCompat.getColor(followingContext, android.R.color.white));
                int followingCountStart = followingBuilder.length();
                // The count is the size of followingUsers; e.g. 42 entries give the text 42, bold
                // and white over offsets 0 to 2, then a space and the following string in white
                // from offset 2 on.
                followingBuilder.append(String.valueOf(profileViewModel.followingUsers.size()));
                followingBuilder.setSpan(followingCountColor, followingCountStart, followingBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                followingBuilder.setSpan(followingCountStyle, followingStyleStart, followingBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan followingLabelColor = new ForegroundColorSpan(ContextCompat.getColor(followingContext, android.R.color.white));
                int followingLabelStart = followingBuilder.length();
                followingBuilder.append(" " + followingContext.getString(R.string.following));
                followingBuilder.setSpan(followingLabelColor, followingLabelStart, followingBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                followingText = new SpannedString(followingBuilder);

                // Private profiles show the actions layout and hide the posts list, set a few
                // lines below, so exactly one of the two is visible when a model is present.
                actionsVisibility = profileViewModel.secretProfile ? View.VISIBLE : View.GONE;
                username = profileViewModel.userInfo.getUsername();

                // bold white count followed by the "posts" label
                Context postsContext = getRoot().getContext();
                SpannableStringBuilder postsBuilder = new SpannableStringBuilder();
                StyleSpan postsCountStyle = new StyleSpan(Typeface.BOLD);
                int postsStyleStart = postsBuilder.length();
                ForegroundColorSpan postsCountColor = new ForegroundColorSpan(ContextCompat.getColor(postsContext, android.R.color.white));
                int postsCountStart = postsBuilder.length();
                // The posts count is the size of the posts list, wrapped in the same bold white
                // count plus white label.
                postsBuilder.append(String.valueOf(profileViewModel.posts.size()));
                postsBuilder.setSpan(postsCountColor, postsCountStart, postsBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                postsBuilder.setSpan(postsCountStyle, postsStyleStart, postsBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan postsLabelColor = new ForegroundColorSpan(ContextCompat.getColor(postsContext, android.R.color.white));
                int postsLabelStart = postsBuilder.length();
                postsBuilder.append(" " + postsContext.getString(R.string.posts));
                postsBuilder.setSpan(postsLabelColor, postsLabelStart, postsBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                postsText = new SpannedString(postsBuilder);

                postsListVisibility = profileViewModel.secretProfile ? View.GONE : View.VISIBLE;

                Context colorContext = getRoot().getContext();
                FriendshipStatus colorStatus = profileViewModel.userInfo.getFriendshipStatus();
                // The follow button's text colour, label and background follow the same three-way
                // choice. An outgoing request gives white text, the requested label and
                // follow_button_background. Otherwise following gives follow_green, unfollow and
                // unfollow_button_background. Otherwise the result is white, follow and
                // follow_button_background.
                if (AppUtils.isTrue(colorStatus != null ? colorStatus.getOutgoingRequest() : null)) {
                    followButtonTextColor = ContextCompat.getColor(colorContext, android.R.color.white);
                } else {
                    FriendshipStatus colorFollowingStatus = profileViewModel.userInfo.getFriendshipStatus();
                    // The friendship status is read again here; a null status passes null to
                    // AppUtils.isTrue in both checks.
                    followButtonTextColor = AppUtils.isTrue(colorFollowingStatus != null ? colorFollowingStatus.getFollowing() : null)
                            ? ContextCompat.getColor(colorContext, R.color.follow_green) : ContextCompat.getColor(colorContext, android.R.color.white);
                }

                profilePictureUrl = profileViewModel.userInfo.getProfilePictureUrl();
                // A non-null story selects the border drawable; with no story, the boxed null
                // becomes resource 0 further down.
                if (profileViewModel.story != null) {
                    storyBorder = R.drawable.img_story_border_bg;
                } else {
                    storyBorder = null;
                }
                // The follow button is hidden when loginUser is true or the friendship status is
                // null, and shown otherwise.
                followButtonVisibility = profileViewModel.loginUser || profileViewModel.userInfo.getFriendshipStatus() == null ? View.GONE : View.VISIBLE;

                // bold white count followed by the "followers" label
                Context followersContext = getRoot().getContext();
                SpannableStringBuilder followersBuilder = new SpannableStringBuilder();
                StyleSpan followersCountStyle = new StyleSpan(Typeface.BOLD);
                int followersStyleStart = followersBuilder.length();
                ForegroundColorSpan followersCountColor = new ForegroundColorSpan(ContextCompat.getColor(followersContext, android.R.color.white));
                int followersCountStart = followersBuilder.length();
                // Built the same way as the following text, from followerUsers.size() and the
                // followers string.
                followersBuilder.append(String.valueOf(profileViewModel.followerUsers.size()));
                followersBuilder.setSpan(followersCountColor, followersCountStart, followersBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                followersBuilder.setSpan(followersCountStyle, followersStyleStart, followersBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan followersLabelColor = new ForegroundColorSpan(ContextCompat.getColor(followersContext, android.R.color.white));
                int followersLabelStart = followersBuilder.length();
                followersBuilder.append(" " + followersContext.getString(R.string.followers));
                followersBuilder.setSpan(followersLabelColor, followersLabelStart, followersBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                followersText = new SpannedString(followersBuilder);

                Context textContext = getRoot().getContext();
                FriendshipStatus textStatus = profileViewModel.userInfo.getFriendshipStatus();
                // Precedence matters: an outgoing request wins over following, so a status with
                // both set shows requested rather than unfollow.
                if (AppUtils.isTrue(textStatus != null ? textStatus.getOutgoingRequest() : null)) {
                    followButtonText = textContext.getString(R.string.requested);
                } else {
                    FriendshipStatus textFollowingStatus = profileViewModel.userInfo.getFriendshipStatus();
                    if (AppUtils.isTrue(textFollowingStatus != null ? textFollowingStatus.getFollowing() : null)) {
                        followButtonText = textContext.getString(R.string.unfollow);
                    } else {
                        followButtonText = textContext.getString(R.string.follow);
                    }
                }

                Context drawableContext = getRoot().getContext();
                FriendshipStatus drawableStatus = profileViewModel.userInfo.getFriendshipStatus();
                if (AppUtils.isTrue(drawableStatus != null ? drawableStatus.getOutgoingRequest() : null)) {
                    followButtonBackground = ContextCompat.getDrawable(drawableContext, R.drawable.follow_button_background);
                } else {
                    FriendshipStatus drawableFollowingStatus = profileViewModel.userInfo.getFriendshipStatus();
                    followButtonBackground = AppUtils.isTrue(drawableFollowingStatus != null ? drawableFollowingStatus.getFollowing() : null)
                            ? ContextCompat.getDrawable(drawableContext, R.drawable.unfollow_button_background)
                            : ContextCompat.getDrawable(drawableContext, R.drawable.follow_button_background);
                }
            } else {
                // With no profile model, every text, URL and drawable is null and every int is 0.
                // Since 0 equals View.VISIBLE, the follow button, posts list and actions layout
                // all stay shown, and text colour 0 is fully transparent.
                followButtonBackground = null;
                followButtonText = null;
                profilePictureUrl = null;
                storyBorder = null;
                followingText = null;
                postsText = null;
                followersText = null;
                fullName = null;
                username = null;
                postsListVisibility = 0;
                followButtonTextColor = 0;
                followButtonVisibility = 0;
                actionsVisibility = 0;
            }
            storyBorderResource = storyBorder == null ? 0 : storyBorder.intValue();
        } else {
            // These values only satisfy definite assignment; they are never applied, because the
            // writes below check the same profileDirtyFlags.
            postsText = null;
            followButtonTextColor = 0;
            followButtonText = null;
            profilePictureUrl = null;
            username = null;
            followButtonBackground = null;
            storyBorderResource = 0;
            postsListVisibility = 0;
            followButtonVisibility = 0;
            followingText = null;
            followersText = null;
            fullName = null;
            actionsVisibility = 0;
        }

        // bit 1: header view model changed, bit 2: initial binding
        long headerDirtyFlags = dirtyFlags & 0x6L;
        boolean rightTextClickable;
        boolean rightTextEnabled;
        float rightTextAlpha;
        String title;
        String rightText;
        int rightTextVisibility;
        Drawable rightDrawable;
        int rightVisibility;
        Drawable backgroundDrawable;
        Drawable leftDrawable;
        int leftVisibility;
        // A null header model with its bit set falls to the else branch. It clears the title and
        // right text, makes the right text unclickable, disabled and fully transparent, and leaves
        // all three visibilities at 0, which is View.VISIBLE.
        if (headerDirtyFlags != 0L && headerViewModel != null) {
            rightDrawable = headerViewModel.rightDrawable;
            // The same rightTextEnabled value feeds both the clickable and the enabled state of
            // the right text.
            rightTextClickable = headerViewModel.rightTextEnabled;
            title = headerViewModel.getTitle();
            rightText = headerViewModel.getRightText();
            leftVisibility = headerViewModel.getLeftVisibility();
            rightTextVisibility = headerViewModel.getRightTextVisibility();
            backgroundDrawable = headerViewModel.backgroundDrawable;
            rightVisibility = headerViewModel.getRightVisibility();
            leftDrawable = headerViewModel.leftDrawable;
            rightTextAlpha = headerViewModel.getRightTextAlpha();
            rightTextEnabled = rightTextClickable;
        } else {
            title = null;
            rightText = null;
            rightTextClickable = false;
            rightTextEnabled = false;
            rightTextAlpha = 0.0F;
            rightTextVisibility = 0;
            rightVisibility = 0;
            backgroundDrawable = null;
            rightDrawable = null;
            leftDrawable = null;
            leftVisibility = 0;
        }

        // Profile model outputs land on these views: editButton acts as the follow button,
        // summaryText gets the posts count, nameText the followers count, bioText the following
        // count and avatarImage2 the story border.
        if (profileDirtyFlags != 0L) {
            editButton.setBackground(followButtonBackground);
            TextViewBindingAdapter.setText(editButton, followButtonText);
            editButton.setTextColor(followButtonTextColor);
            editButton.setVisibility(followButtonVisibility);
            // The profile picture URL goes through ImageBindings.loadCircleImage, as null when the
            // model is null.
            ImageBindings.loadCircleImage(avatarImage, profilePictureUrl);
            TextViewBindingAdapter.setText(summaryText, postsText);
            actionsLayout.setVisibility(actionsVisibility);
            avatarImage2.setImageResource(storyBorderResource);
            TextViewBindingAdapter.setText(usernameText, username);
            TextViewBindingAdapter.setText(fullNameText, fullName);
            postsList.setVisibility(postsListVisibility);
            TextViewBindingAdapter.setText(nameText, followersText);
            TextViewBindingAdapter.setText(bioText, followingText);
        }
        // Header model outputs: the left drawable and visibility go to menuButton, the right ones
        // to shareButton, the title to actionText, and the right-hand text with its clickable,
        // enabled, visibility and alpha to statsText.
        if (headerDirtyFlags != 0L) {
            menuButton.setImageDrawable(leftDrawable);
            menuButton.setVisibility(leftVisibility);
            shareButton.setImageDrawable(rightDrawable);
            shareButton.setVisibility(rightVisibility);
            toolbar.setBackground(backgroundDrawable);
            TextViewBindingAdapter.setText(actionText, title);
            statsText.setClickable(rightTextClickable);
            statsText.setEnabled(rightTextEnabled);
            TextViewBindingAdapter.setText(statsText, rightText);
            statsText.setVisibility(rightTextVisibility);
            // View.setAlpha exists from API level 11, so the alpha is skipped on older builds.
            if (getBuildSdkInt() >= 11) {
                statsText.setAlpha(rightTextAlpha);
            }
        }
    }

    /**
     * Reports true while any of the three bits is waiting for executeBindings.
     */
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
    public void setProfileViewModel(ProfilePageViewState profileViewModel) {
        this.mProfileViewModel = profileViewModel;
        synchronized (this) {
            // Setting only bit 0x1 makes the next pass rewrite the profile views and skip the
            // toolbar ones.
            mDirtyFlags |= 0x1L;
        }
        // Reports variable id 18, the same id setVariable routes to this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setHeaderViewModel(AccountViewState headerViewModel) {
        this.mHeaderViewModel = headerViewModel;
        synchronized (this) {
            // Only bit 0x2 is set, so the next pass rewrites the toolbar views and leaves the
            // profile views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both masks (0x4 & 0x5 = 4 and 0x4 & 0x6 = 4), so both groups of
            // views are rewritten from whatever models are set, null included.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two variable ids are accepted, 18 for the profile model and 33 for the header model; any
        // other id returns false without touching state.
        if (18 == variableId) {
            setProfileViewModel((ProfilePageViewState) variable);
        } else if (33 == variableId) {
            setHeaderViewModel((AccountViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
