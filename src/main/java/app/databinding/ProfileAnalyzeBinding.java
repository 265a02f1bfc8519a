/*
 * Connects three view-state objects to the views of a profile analysis screen. An account state
 * drives the toolbar buttons and header title, and a home page state drives the profile picture,
 * the follower and following counts, the stories list and the analysis panel. A loading state goes
 * straight to the loading view. Each setter stores its object, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the groups of views whose bits are set. Nothing inside the state objects is
 * observed, so their changes reach the screen only when a setter or invalidateAll runs again.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.remoteconfig.subs.UserStatistics;
import app.feature.toolbar.AccountViewState;
import app.home.navigation.HomeFragmentPageViewState;
import analyze.view.AnalyzeChangeType;
import analyze.view.AnalyzeViewState;
import analyze.loading.AnalyzeLoadingViewState;
import app.profile.imagestate.ProfileImageViewState;
import kotlin.jvm.internal.Intrinsics;
import app.config.AppUtils;

import com.telnonia.followly.R;
import com.telnonia.followly.data.remote.model.response.user.UserInfo;
import com.telnonia.followly.ui.home.home.analyzeloadingview.AnalyzeLoadingView;
import com.telnonia.followly.ui.home.home.analyzeview.AnalyzeView;
import com.telnonia.followly.ui.home.home.profileimageview.ProfileImageView;

import java.util.Collection;

/**
 * Fills the view fields declared by AnalyzeViewBinding and adds five of its own; the three model
 * fields written by the setters also come from the superclass, since they are used here without
 * being declared.
 */
public class ProfileAnalyzeBinding extends AnalyzeViewBinding {
    /**
     * Maps the ids of views reached by id to their slot in the array built by mapBindings; the
     * seven entries cover slots 13 to 19 of the 20 slots.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * Bit set of pending work: 0x1 is the account state, 0x2 the loading state, 0x4 the home state
     * and 0x8 everything. It starts as -1, all bits set, and the constructor replaces it with 0x8.
     * Every read and write of it here happens while holding this object's lock.
     */
    public long mDirtyFlags = -1;
    /**
     * Slot 0 of the view array; it gets its tag cleared in the constructor but is never updated by
     * executeBindings.
     */
    public final LinearLayoutCompat containerLayout;
    /**
     * Receives the loading state whenever bit 0x2 or 0x8 is set in a pass.
     */
    public final AnalyzeLoadingView analyzeLoadingView;
    public final AppCompatTextView titleText;
    /**
     * Shows the following count as a number, or the question_mark string resource when the user or
     * the count is missing.
     */
    public final AppCompatTextView followingCountText;
    /**
     * Same as the following count text, for the follower count.
     */
    public final AppCompatTextView followersCountText;

    static {
            // All seven views reached by id are handed to the superclass constructor, not kept in
            // this class's own fields.
            viewIdIndexes.put(R.id.frameLayoutProfileContainer, 13);
            viewIdIndexes.put(R.id.relativeLayoutProfileBar, 14);
            viewIdIndexes.put(R.id.linearLayoutFollowing, 15);
            viewIdIndexes.put(R.id.linearLayoutFollowers, 16);
            viewIdIndexes.put(R.id.scrollViewAnalyzeContainer, 17);
            viewIdIndexes.put(R.id.imageViewAdmire, 18);
            viewIdIndexes.put(R.id.imageViewAdmiresRightArrow, 19);
    }

    /**
     * Public entry point: mapBindings walks the root's view tree into a 20-slot array, which the
     * private constructor then splits into fields.
     */
    public ProfileAnalyzeBinding(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 20, null, viewIdIndexes ) );
    }

    // the layout's views are looked up once and then handed to the superclass and the own fields
    private ProfileAnalyzeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, which matches onFieldChange ignoring all changes. Each cast
        // assumes the layout put the right view type in that slot, so a mismatched layout throws
        // ClassCastException here.
        super( bindingComponent,
            root,
            0,
            (AppCompatImageButton) bindings[2],
            (AppCompatImageButton) bindings[5],
            (FrameLayout) bindings[13],
            (Toolbar) bindings[1],
            (AppCompatImageView) bindings[18],
            (AppCompatImageView) bindings[19],
            (ProfileImageView) bindings[8],
            (RelativeLayout) bindings[10],
            (LinearLayoutCompat) bindings[16],
            (LinearLayoutCompat) bindings[15],
            (RecyclerView) bindings[9],
            (RelativeLayout) bindings[14],
            (ScrollView) bindings[17],
            (AppCompatTextView) bindings[4],
            (AnalyzeView) bindings[11]
            );

        // The superclass fields used here were set by the super call just above; once the lookup
        // is done, each view's tag is reset to null.
        this.backButton.setTag( null );
        this.menuButton.setTag( null );
        this.toolbar.setTag( null );
        this.profileImageView.setTag( null );
        this.headerLayout.setTag( null );
        // The class's own fields take slots 0, 3, 6, 7 and 12, the five slots the superclass call
        // did not use.
        this.containerLayout = (LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag( null );
        this.analyzeLoadingView = (AnalyzeLoadingView) bindings[12];
        this.analyzeLoadingView.setTag( null );
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag( null );
        this.followingCountText = (AppCompatTextView) bindings[6];
        this.followingCountText.setTag( null );
        this.followersCountText = (AppCompatTextView) bindings[7];
        this.followersCountText.setTag( null );
        this.analyzeView.setTag( null );
        this.headerTitle.setTag( null );
        this.recyclerView.setTag( null );

        // Stores this binding on the root view under the library's dataBinding tag key, so the
        // binding can later be found from the root alone.
        root.setTag( androidx.databinding.library.R.id.dataBinding, this );

        // mark every binding dirty so the first pass evaluates all of them
        synchronized( this )
            {
                mDirtyFlags = 0x8L;
            }
        // Schedules executeBindings instead of running it here; setters called before that pass
        // runs add their bits to the same pass.
        requestRebind();
        }

    @Override
    public void executeBindings()
        {
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass therefore sets bits for a later pass instead of being lost. The rest of the
        // method works only from the snapshot.
        long dirtyFlags = 0;
        synchronized( this )
            {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            }

        // These locals hold defaults for every bound value, and a group whose source object is
        // null keeps them. Integer 0 equals View.VISIBLE and alpha 0f is fully transparent.
        Drawable menuIconDrawable = null;
        boolean headerTitleClickable = false;
        String viewModelTitleText = null;
        String headerTitleText = null;
        Drawable toolbarBackgroundDrawable = null;
        int backVisibility = 0;
        int headerTitleVisibility = 0;
        Drawable headerAdmirersArrowImageViewProfileBarHeaderArrowDrawable = null;
        ProfileImageViewState profileImageView = null;
        String stringValueOfUserInfoFollowingCount = null;
        String stringValueOfUserInfoFollowerCount = null;
        float headerAdmirersNotificationAddCountVis = 0f;
        AnalyzeViewState analyzeView = null;
        int textBlockedByUserProfileViewVis = 0;
        int headerAdmirersVis = 0;
        int storiesVisibility = 0;
        int analyzeViewVisibility = 0;
        // Each model is read once into a local, so the whole pass uses the same objects even if a
        // setter replaces a field meanwhile.
        final AccountViewState accountState = profileModel;
        final AnalyzeLoadingViewState loadingState = this.analyzeModel;
        final HomeFragmentPageViewState homeState = viewModel;

        // Starts empty so that ProfileImageViewState never receives a null picture URL.
        String homeViewModelLoginUserInfoProfilePictureUrl = "";

        // Mask 0x9 is the account state bit 0x1 plus the everything bit 0x8.
        if( (dirtyFlags & 0x9L) != 0 )
        {
        if (accountState != null) {
            // read profileModel.menuIcon
            menuIconDrawable = accountState.menuIcon;
            // read profileModel.headerTitleClickable
            headerTitleClickable = accountState.headerTitleClickable;
            // read profileModel.titleText
            viewModelTitleText = accountState.getTitleText();
            // read profileModel.headerTitle
            headerTitleText = accountState.getHeaderTitle();
            // read profileModel.backVisibility
            backVisibility = accountState.getBackVisibility();
            // read profileModel.headerTitleVisibility
            headerTitleVisibility = accountState.getHeaderTitleVisibility();
            // read profileModel.toolbarBackground
            toolbarBackgroundDrawable = accountState.toolbarBackground;
            // read profileModel.menuVisibility
            headerAdmirersVis = accountState.getMenuVisibility();
            // read profileModel.backIcon
            headerAdmirersArrowImageViewProfileBarHeaderArrowDrawable = accountState.backIcon;
            // read profileModel.headerTitleAlpha
            headerAdmirersNotificationAddCountVis = accountState.getHeaderTitleAlpha();
        } else {
            // With no account state, only the object values are reset. backVisibility,
            // headerTitleVisibility and the menu visibility stay 0, so the back and menu buttons
            // and the header title are made visible, while the title's alpha is set to 0f.
            viewModelTitleText = null;
            headerTitleText = null;
            toolbarBackgroundDrawable = null;
            menuIconDrawable = null;
            headerAdmirersArrowImageViewProfileBarHeaderArrowDrawable = null;
            }
        }

        // Mask 0xc is the home state bit 0x4 plus 0x8. With a null home state every value in this
        // group keeps its default. The image and the analysis panel then get null states, the
        // count texts get null, and the stories list, header layout and panel stay visible.
        if( (dirtyFlags & 0xcL) != 0 )
        {
            if (homeState != null) {

                // read viewModel.stories
                final Collection viewModelStories = homeState.stories;

                // The stories list shows only when there is at least one story: a null or empty
                // collection gives GONE, while three stories give VISIBLE.
                storiesVisibility = (viewModelStories != null && !viewModelStories.isEmpty()) ? View.VISIBLE : View.GONE;
                // read viewModel.analyzeCompleted
                boolean viewModelAnalyzeNeverStarted = !homeState.analyzeCompleted;
                // read viewModel.loginUserInfo
                final UserInfo viewModelLoginUserInfo1 = homeState.loginUserInfo;
                // read viewModel.loginUserInfo.profilePictureUrl, empty when missing
                if (viewModelLoginUserInfo1 == null
                        || (homeViewModelLoginUserInfoProfilePictureUrl = viewModelLoginUserInfo1.getProfilePictureUrl()) == null) {
                    // Covers both a missing user and a user without a picture URL; the assignment
                    // inside the condition keeps the URL when it is present.
                    homeViewModelLoginUserInfoProfilePictureUrl = "";
                }

                // The first argument is true while the analysis has not completed, the inverse of
                // analyzeCompleted.
                profileImageView = new ProfileImageViewState( viewModelAnalyzeNeverStarted, homeViewModelLoginUserInfoProfilePictureUrl );

                // A null context ends the pass with an exception from the Kotlin null check,
                // before any view in this pass is touched.
                Context context = getRoot().getContext();
                if (context == null) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    throw null;
                }
                final UserInfo viewModelLoginUserInfo2 = homeState.loginUserInfo;
                Integer followingCount;
                // Falls back to the question_mark string when the user or the following count is
                // missing. A count of 150, for example, becomes the text 150.
                if (viewModelLoginUserInfo2 == null
                        || (followingCount = viewModelLoginUserInfo2.getFollowingCount()) == null
                        || (stringValueOfUserInfoFollowingCount = String.valueOf(followingCount.intValue())) == null) {
                    stringValueOfUserInfoFollowingCount = context.getString( R.string.question_mark );
                    Intrinsics.checkExpressionValueIsNotNull(stringValueOfUserInfoFollowingCount, "context.getString(R.string.question_mark)");
                }

                    {
                    // The analysis panel shows only once analyzeCompleted is true; before that it
                    // is GONE.
                    analyzeViewVisibility = homeState.analyzeCompleted ? View.VISIBLE : View.GONE;

                    Context context2 = getRoot().getContext();
                    if (context2 == null) {
                        Intrinsics.checkNotNullParameter(context2, "context");
                        throw null;
                    }
                    final UserInfo viewModelLoginUserInfo3 = homeState.loginUserInfo;
                    Integer followerCount;
                    // Same fallback as the following count, applied to the follower count and the
                    // same question_mark string.
                    if (viewModelLoginUserInfo3 == null
                            || (followerCount = viewModelLoginUserInfo3.getFollowerCount()) == null
                            || (stringValueOfUserInfoFollowerCount = String.valueOf(followerCount.intValue())) == null) {
                        stringValueOfUserInfoFollowerCount = context2.getString( R.string.question_mark );
                        Intrinsics.checkExpressionValueIsNotNull(stringValueOfUserInfoFollowerCount, "context.getString(R.string.question_mark)");
                    }

                    // read viewModel.premium
                    final boolean premium = homeState.premium;
                    // read viewModel.organicInstall
                    final boolean organicInstall = homeState.organicInstall;
                    // read viewModel.blockerUsersCount
                    final int blockerUsersCount = homeState.getBlockerUsersCount();
                    // read viewModel.loginUserStatistics
                    final UserStatistics blockerUsersStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.blockerUsersCount
                    final Integer blockerUsersCount1 = (blockerUsersStat != null) ? blockerUsersStat.whoBlockedYouCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.blockerUsersCount)
                    final int blockerUsersIntegerValueCount = AppUtils.valueOrZero(blockerUsersCount1);
                    // read viewModel.profileViewers.size
                    final int textBlockedByUserProfileViewCount = homeState.profileViewers.size();

                    // read viewModel.notFollowersCount
                    final int followersNotFollowing = homeState.getNotFollowersCount();
                    // read viewModel.loginUserStatistics
                    final UserStatistics followersNotFollowingStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.notFollowersCount
                    final Integer followersNotFollowing1 = (followersNotFollowingStat != null) ? followersNotFollowingStat.notFollowersCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.notFollowersCount)
                    final int followersNotFollowingIntegerValueCount = AppUtils.valueOrZero(followersNotFollowing1);
                    // read viewModel.notFollowingsCount
                    final int followingsNotFollowers = homeState.getNotFollowingsCount();
                    // read viewModel.loginUserStatistics
                    final UserStatistics followingsNotFollowersStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.notFollowingsCount
                    final Integer followingsNotFollowers1 = (followingsNotFollowersStat != null) ? followingsNotFollowersStat.notFollowingCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.notFollowingsCount)
                    final int followingsNotFollowersIntegerValueCount = AppUtils.valueOrZero(followingsNotFollowers1);
                    // read viewModel.newFollowersCount
                    final int newFollowers = homeState.getNewFollowersCount();
                    // read viewModel.loginUserStatistics
                    final UserStatistics newFollowersStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.newFollowersCount
                    final Integer newFollowers1 = (newFollowersStat != null) ? newFollowersStat.newFollowersCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.newFollowersCount)
                    final int newFollowersIntegerValueCount = AppUtils.valueOrZero(newFollowers1);
                    // read viewModel.lostFollowersCount
                    final int lostFollowers = homeState.getLostFollowersCount();
                    // read viewModel.loginUserStatistics
                    final UserStatistics lostFollowersStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.lostFollowersCount
                    final Integer lostFollowers1 = (lostFollowersStat != null) ? lostFollowersStat.lostFollowersCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.lostFollowersCount)
                    final int lostFollowersIntegerValueCount = AppUtils.valueOrZero(lostFollowers1);
                    // read viewModel.blockedUsersCount
                    final int blockerUsersCount2 = homeState.getBlockedUsersCount();
                    // read viewModel.loginUserStatistics
                    final UserStatistics blockerUsersStat1 = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.blockedUsersCount
                    final Integer blockerUsersCount3 = (blockerUsersStat1 != null) ? blockerUsersStat1.blockedUsersCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.blockedUsersCount)
                    final int blockerUsersIntegerValueCount1 = AppUtils.valueOrZero(blockerUsersCount3);
                    // read viewModel.bestiesCount
                    final int bestiesCount = homeState.getBestiesCount();
                    // read viewModel.loginUserStatistics
                    final UserStatistics bestiesCountStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.bestiesCount
                    final Integer bestiesCount1 = (bestiesCountStat != null) ? bestiesCountStat.bestiesCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.bestiesCount)
                    final int bestiesCountIntegerValueCount = AppUtils.valueOrZero(bestiesCount1);
                    // read viewModel.taggedPostsCount
                    final int taggedPostsCount = homeState.getTaggedPostsCount();
                    // read viewModel.loginUserStatistics
                    final UserStatistics taggedPostsCountStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.taggedPostsCount
                    final Integer taggedPostsCount1 = (taggedPostsCountStat != null) ? taggedPostsCountStat.taggedPostsCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.taggedPostsCount)
                    final int taggedPostsCountIntegerValueCount = AppUtils.valueOrZero(taggedPostsCount1);
                    // read viewModel.videoPostsCount
                    final int videoPostsCount = homeState.getVideoPostsCount();
                    // read viewModel.loginUserStatistics
                    final UserStatistics videoPostsCountStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.videoPostsCount
                    final Integer videoPostsCount1 = (videoPostsCountStat != null) ? videoPostsCountStat.videoPostsCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.videoPostsCount)
                    final int videoPostsCountIntegerValueCount = AppUtils.valueOrZero(videoPostsCount1);
                    // read viewModel.carouselMediaPostsCount
                    final int carouselMediaPostsCount = homeState.getCarouselMediaPostsCount();
                    // read viewModel.loginUserStatistics
                    final UserStatistics carouselMediaPostsCountStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.carouselMediaPostsCount
                    final Integer carouselMediaPostsCount1 = (carouselMediaPostsCountStat != null) ? carouselMediaPostsCountStat.carouselMediaCounts : null;
                    // read valueOrZero(viewModel.loginUserStatistics.carouselMediaPostsCount)
                    final int carouselMediaPostsCountIntegerValueCount = AppUtils.valueOrZero(carouselMediaPostsCount1);
                    // read viewModel.mostLikedPostLikes
                    final int mostLikedPostLikes = homeState.getMostLikedPostLikes();
                    // read viewModel.loginUserStatistics
                    final UserStatistics mostLikedPostLikesStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.mostLikedPostLikes
                    final Integer mostLikedPostLikes1 = (mostLikedPostLikesStat != null) ? mostLikedPostLikesStat.mostLikedPostLikesCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.mostLikedPostLikes)
                    final int mostLikedPostLikesIntegerValueCount = AppUtils.valueOrZero(mostLikedPostLikes1);
                    // read viewModel.commentCount
                    final int commentCount = homeState.commentCount;
                    // read viewModel.loginUserStatistics
                    final UserStatistics commentCountStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.commentsCount
                    final Integer commentCount1 = (commentCountStat != null) ? commentCountStat.commentsCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.commentsCount)
                    final int commentCountIntegerValueCount = AppUtils.valueOrZero(commentCount1);
                    // read viewModel.likeCount
                    final int likeCount = homeState.likeCount;
                    // read viewModel.loginUserStatistics
                    final UserStatistics likeCountStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.likesCount
                    final Integer likeCount1 = (likeCountStat != null) ? likeCountStat.likesCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.likesCount)
                    final int likeCountIntegerValueCount = AppUtils.valueOrZero(likeCount1);
                    // read viewModel.commentsPerPost
                    final double commentsPerPost1 = homeState.getCommentsPerPostValue();
                    // read viewModel.loginUser.commentsPerPost
                    final double commentsPerPost = homeState.getLoginUserCommentRate();
                    // read viewModel.commentsPerPost
                    final double commentsPerPost2 = homeState.getCommentsPerPostValue();
                    // read viewModel.loginUser.commentsPerPost
                    final double commentsPerPost3 = homeState.getLoginUserCommentRate();
                    // read viewModel.likesPerPost
                    final double likesPerPost = homeState.getLikesPerPostValue();
                    // read viewModel.loginUser.likesPerPost
                    final double likesPerPost1 = homeState.getLoginUserLikeRate();
                    // read viewModel.likesPerPost
                    final double likesPerPost2 = homeState.getLikesPerPostValue();
                    // read viewModel.loginUser.likesPerPost
                    final double likesPerPost3 = homeState.getLoginUserLikeRate();
                    // read viewModel.postsCount
                    final int postsCount = homeState.getPostsCount();
                    // read viewModel.loginUserStatistics
                    final UserStatistics postsCountStat = homeState.loginUserStatistics;
                    // read viewModel.loginUserStatistics.postsCount
                    final Integer postsCount1 = (postsCountStat != null) ? postsCountStat.postsCount : null;
                    // read valueOrZero(viewModel.loginUserStatistics.postsCount)
                    final int postsCountIntegerValueCount = AppUtils.valueOrZero(postsCount1);
                    // read viewModel.topLikersCount
                    final int topLikersCount = homeState.getTopLikersCount();
                    // read viewModel.loginUserStatistics
                    final UserStatistics topLikersIntegerValueCountCount = homeState.loginUserStatistics;
                    // read valueOrZero(viewModel.loginUserStatistics.topLikersCount)
                    final int postsCountIntegerValue1d = AppUtils.valueOrZero(topLikersIntegerValueCountCount != null ? topLikersIntegerValueCountCount.topLikersCount : null);

                    // The state starts with the organic install and premium flags. Most statistics
                    // then go in as a triple: the current count from a home state getter, and the
                    // stored count from loginUserStatistics, which is null when that object is
                    // absent, passed through valueOrZero. The third item is compareCounts of those
                    // two as the change type. The profile viewers size goes in alone, with no
                    // stored value or comparison.
                    final AnalyzeViewState ar = new AnalyzeViewState(
                            organicInstall,
                            premium,
                            blockerUsersCount,
                            blockerUsersIntegerValueCount,
                            homeState.compareCounts(blockerUsersCount, blockerUsersIntegerValueCount),

                            textBlockedByUserProfileViewCount,
                            followersNotFollowing,
                            followersNotFollowingIntegerValueCount,
                            homeState.compareCounts(followersNotFollowing, followersNotFollowingIntegerValueCount),

                            followingsNotFollowers,
                            followingsNotFollowersIntegerValueCount,
                            homeState.compareCounts(followingsNotFollowers, followingsNotFollowersIntegerValueCount),

                            newFollowers,
                            newFollowersIntegerValueCount,
                            homeState.compareCounts(newFollowers, newFollowersIntegerValueCount),

                            lostFollowers,
                            lostFollowersIntegerValueCount,
                            homeState.compareCounts(lostFollowers, lostFollowersIntegerValueCount),
                            blockerUsersCount2, blockerUsersIntegerValueCount1,
                            homeState.compareCounts(blockerUsersCount2, blockerUsersIntegerValueCount1),

                            bestiesCount, bestiesCountIntegerValueCount,
                            homeState.compareCounts(bestiesCount, bestiesCountIntegerValueCount),
                            taggedPostsCount, taggedPostsCountIntegerValueCount,
                            homeState.compareCounts(taggedPostsCount, taggedPostsCountIntegerValueCount),
                            videoPostsCount, videoPostsCountIntegerValueCount,
                            homeState.compareCounts(videoPostsCount, videoPostsCountIntegerValueCount),
                            carouselMediaPostsCount, carouselMediaPostsCountIntegerValueCount,
                            homeState.compareCounts(carouselMediaPostsCount, carouselMediaPostsCountIntegerValueCount),

                            mostLikedPostLikes, mostLikedPostLikesIntegerValueCount,
                            homeState.compareCounts(mostLikedPostLikes, mostLikedPostLikesIntegerValueCount),
                            commentCount, commentCountIntegerValueCount,
                            homeState.compareCounts(commentCount, commentCountIntegerValueCount),
                            likeCount, likeCountIntegerValueCount,
                            homeState.compareCounts(likeCount, likeCountIntegerValueCount),

                            commentsPerPost1, commentsPerPost,
                            commentsPerPost2 == commentsPerPost3
                                    ? AnalyzeChangeType.STUCK
                                    : commentsPerPost2 > commentsPerPost3
                                            ? AnalyzeChangeType.INCREASED
                                            : AnalyzeChangeType.DECREASED,
                            likesPerPost, likesPerPost1,
                            likesPerPost2 == likesPerPost3
                                    ? AnalyzeChangeType.STUCK
                                    : likesPerPost2 > likesPerPost3
                                            ? AnalyzeChangeType.INCREASED
                                            : AnalyzeChangeType.DECREASED,

                            postsCount, postsCountIntegerValueCount,
                            homeState.compareCounts(postsCount, postsCountIntegerValueCount),
                            topLikersCount, postsCountIntegerValue1d,
                            homeState.compareCounts(topLikersCount, postsCountIntegerValue1d)
                    );

                    // The comments-per-post and likes-per-post rates above skip compareCounts and
                    // use second reads of the same getters. Equal values give STUCK, a larger
                    // current value gives INCREASED and anything else gives DECREASED. So 2.5
                    // against 2.0 is INCREASED, and a NaN on either side is DECREASED because both
                    // tests fail.
                    analyzeView = ar;

                    // The header layout shows only for a non-premium user after a completed
                    // analysis; a premium user or an unfinished analysis gives GONE.
                    textBlockedByUserProfileViewVis = !homeState.premium && homeState.analyzeCompleted ? View.VISIBLE : View.GONE;
                    }
            }
        }

        // Applies the account group computed above. The three groups touch disjoint sets of views,
        // so their order among each other does not matter.
        if( (dirtyFlags & 0x9L) != 0 )
        {
            this.backButton.setImageDrawable(headerAdmirersArrowImageViewProfileBarHeaderArrowDrawable);
            this.backButton.setVisibility(backVisibility);
            this.menuButton.setImageDrawable(menuIconDrawable);
            this.menuButton.setVisibility(headerAdmirersVis);
            this.toolbar.setBackground(toolbarBackgroundDrawable);
            TextViewBindingAdapter.setText( this.titleText, viewModelTitleText );
            // Clickable and enabled follow the same flag, so a header title that cannot be clicked
            // is also disabled.
            this.headerTitle.setClickable(headerTitleClickable);
            this.headerTitle.setEnabled(headerTitleClickable);
            TextViewBindingAdapter.setText( this.headerTitle, headerTitleText );
            this.headerTitle.setVisibility(headerTitleVisibility);

            // Alpha is set only on API levels that have View.setAlpha, which arrived with
            // HONEYCOMB.
            if (VERSION.SDK_INT >= VERSION_CODES.HONEYCOMB) {
            this.headerTitle.setAlpha(headerAdmirersNotificationAddCountVis);
            }
        }
        // Applies the home group; the profile image view and analysis panel take whole state
        // objects, which are null when the home state was null.
        if( (dirtyFlags & 0xcL) != 0 )
        {
            this.profileImageView.setViewState(profileImageView);

            this.headerLayout.setVisibility(textBlockedByUserProfileViewVis);
            // Gets either a number or the question_mark text, and gets null only when the home
            // state is null.
            TextViewBindingAdapter.setText( this.followingCountText, stringValueOfUserInfoFollowingCount );
            TextViewBindingAdapter.setText( this.followersCountText, stringValueOfUserInfoFollowerCount );

            this.recyclerView.setVisibility(storiesVisibility);

            this.analyzeView.setVisibility(analyzeViewVisibility);
            this.analyzeView.setViewState(analyzeView);
        }
        // Mask 0xa is the loading state bit 0x2 plus 0x8; the loading state goes to its view
        // unchanged, null included.
        if( (dirtyFlags & 0xaL) != 0 )
        {
            this.analyzeLoadingView.setViewState(loadingState);
        }
    }

    /**
     * No bound object is observed, since the superclass got zero observed fields, so every change
     * report is ignored and false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId )
        {
        return false;
        }

    /**
     * Stores the loading state, marks bit 0x2, reports variable id 1 to property listeners and
     * schedules a pass; the same id selects this setter in setVariable.
     */
    @Override
    public void setAnalyzeModel(AnalyzeLoadingViewState analyzeModel)
        {
        this.analyzeModel = analyzeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        }

    /**
     * Same pattern as setAnalyzeModel, with bit 0x4 and variable id 10. The next pass rebuilds the
     * whole home group from this object, including the profile image state and the analysis state.
     */
    @Override
    public void setViewModel(HomeFragmentPageViewState viewModel) {
        this.viewModel = viewModel;

        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Same pattern, with bit 0x1 and variable id 33; the next pass refreshes only the toolbar and
     * header views.
     */
    @Override
    public void setProfileModel(AccountViewState profileModel) {
        this.profileModel = profileModel;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, which covers the span from a setter or
     * invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
    

    /**
     * Assigns 0x8 rather than ORing it in, which loses nothing because 0x8 already matches all
     * three masks in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Dispatches by variable id to the matching setter. An unknown id returns false and changes
     * nothing, while a value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAnalyzeModel((AnalyzeLoadingViewState) variable);
        } else if (10 == variableId) {
            setViewModel((HomeFragmentPageViewState) variable);
        } else if (33 == variableId) {
            setProfileModel((AccountViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
