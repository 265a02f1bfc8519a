/*
 * Resolves the app module's data binding layouts. Given a layout resource id and its inflated root
 * view, getDataBinder looks the id up in layoutCodes, checks the root's tag string and builds the
 * one binding class wired to that layout. getLayoutId runs the other way, from a root tag such as
 * "layout/fragment_home_0" back to the resource id, and convertBrIdToString turns a bindable
 * property number into its name. collectDependencies returns the mappers of two more modules,
 * which can handle the layouts this class reports as unknown by returning null or 0. Three static
 * tables hold the shared state and must list the same 43 layouts: layoutCodes, the switch cases
 * and InnerLayoutIdLookup.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telnonia.followly.R;

import app.databinding.AnalysisBinding;
import app.databinding.AnalyzeProgressBinding;
import app.databinding.AnalyzeStatusBinding;
import app.databinding.ArrowItemBinding;
import app.databinding.AvatarBinding;
import app.databinding.BottomNavBinding;
import app.databinding.CommentsToolbarBinding;
import app.databinding.CreditCardPaymentFormBindingImpl;
import app.databinding.FollowListBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.LabelItemBinding;
import app.databinding.LikersCommentsBinding;
import app.databinding.LoadingToolbarBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.LottieItemBinding;
import app.databinding.MediaThumbnailBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.PostDetailBinding;
import app.databinding.ProfileAnalyzeBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.RatingCardBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.RelativeLayoutBinding;
import app.databinding.SearchBinding;
import app.databinding.SettingsBinding;
import app.databinding.StatisticsChartBinding;
import app.databinding.StoryAvatarBinding;
import app.databinding.StoryBinding;
import app.databinding.StoryItemBinding;
import app.databinding.SubscribeButtonBinding;
import app.databinding.SubscribeButtonBindingImpl;
import app.databinding.SubscriptionBinding;
import app.databinding.SubscriptionLandingBinding;
import app.databinding.SubscriptionLandingBindingImpl;
import app.databinding.TitleBinding;
import app.databinding.ToolbarWebBinding;
import app.databinding.UserAvatarBindingImpl;
import app.databinding.UserCardBinding;
import app.databinding.UserProfileBinding;
import app.databinding.UserRowBinding;
import app.databinding.UsernameTextBinding;
import app.databinding.WebLottieBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/**
 * Keeps no instance state, so every instance behaves the same; all tables are static and shared by
 * every call.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    // Maps each layout resource to an internal code used by the binding switch.
    public static final SparseIntArray layoutCodes;

    static {
        // 43 is only an initial capacity. Codes run from 1 to 43 and never 0, because
        // SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as an unknown
        // layout.
        layoutCodes = new SparseIntArray(43);

        // Keys are layout resource ids and values are the case labels of the switch in
        // getDataBinder. For example, R.layout.activity_credit_card_subscriptions maps to 1, and
        // case 1 builds LoadingToolbarBindingImpl once the tag matches.
        layoutCodes.put(R.layout.activity_credit_card_subscriptions, 1);
        layoutCodes.put(R.layout.activity_home, 2);
        layoutCodes.put(R.layout.activity_login, 3);
        layoutCodes.put(R.layout.activity_splash, 4);
        layoutCodes.put(R.layout.activity_story, 5);
        layoutCodes.put(R.layout.activity_subscriptions, 6);
        layoutCodes.put(R.layout.activity_welcome, 7);
        layoutCodes.put(R.layout.fragment_credit_card_subscriptions_multiple, 8);
        layoutCodes.put(R.layout.fragment_credit_card_subscriptions_payment_form, 9);
        layoutCodes.put(R.layout.fragment_home, 10);
        layoutCodes.put(R.layout.fragment_insights, 11);
        layoutCodes.put(R.layout.fragment_post_detail, 12);
        layoutCodes.put(R.layout.fragment_post_likers_and_comments_bottom_sheet, 13);
        layoutCodes.put(R.layout.fragment_profile, 14);
        layoutCodes.put(R.layout.fragment_profile_picture, 15);
        layoutCodes.put(R.layout.fragment_rate_dialog, 16);
        layoutCodes.put(R.layout.fragment_repost, 17);
        layoutCodes.put(R.layout.fragment_search_user, 18);
        layoutCodes.put(R.layout.fragment_settings, 19);
        layoutCodes.put(R.layout.fragment_statistics, 20);
        layoutCodes.put(R.layout.fragment_story_image, 21);
        layoutCodes.put(R.layout.fragment_story_video, 22);
        layoutCodes.put(R.layout.fragment_subscriptions_multiple, 23);
        layoutCodes.put(R.layout.fragment_subscriptions_single, 24);
        layoutCodes.put(R.layout.fragment_user_list, 25);
        layoutCodes.put(R.layout.fragment_user_posts, 26);
        layoutCodes.put(R.layout.item_comment, 27);
        layoutCodes.put(R.layout.item_insight_child, 28);
        layoutCodes.put(R.layout.item_insight_header, 29);
        layoutCodes.put(R.layout.item_insight_parent, 30);
        layoutCodes.put(R.layout.item_post_image, 31);
        layoutCodes.put(R.layout.item_repost_response, 32);
        layoutCodes.put(R.layout.item_search_user_child, 33);
        layoutCodes.put(R.layout.item_search_user_header, 34);
        layoutCodes.put(R.layout.item_settings, 35);
        layoutCodes.put(R.layout.item_statistic, 36);
        layoutCodes.put(R.layout.item_story, 37);
        layoutCodes.put(R.layout.item_user_list, 38);
        layoutCodes.put(R.layout.item_user_post, 39);
        layoutCodes.put(R.layout.view_analyze, 40);
        layoutCodes.put(R.layout.view_analyze_loading, 41);
        layoutCodes.put(R.layout.view_credit_card_payment_form, 42);
        // A new layout needs a fresh code here, a matching case in getDataBinder and a tag entry
        // in InnerLayoutIdLookup; if any of the three is missing, that lookup fails for it.
        layoutCodes.put(R.layout.view_profile_image, 43);
    }

    /**
     * The binder mappers of the libraries this module depends on.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, sized for its two entries. The first entry is the
        // androidx baseAdapters library's own mapper.
        var list = new ArrayList<DataBinderMapper>(2);
        list.add(new DataBinderMapperImpl());
        // The second entry is another module's own mapper, so layouts declared there are handled
        // by it rather than by this class, which returns null for them.
        list.add(new com.teldetro.desk360.DataBinderMapperImpl());
        return list;
    }

    /**
     * Creates the binding for a known layout after checking the view's layout tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binderComponent,
                             View view,
                             int layoutCode) {
        // layoutCode is used as a layout resource id, the key type of layoutCodes. An id not in
        // the table gives 0 here.
        var internalCode = layoutCodes.get(layoutCode);

        // Only the 43 known layouts pass this check. Any other id skips the tag check entirely and
        // falls through to return null.
        if (internalCode > 0) {
            // The root view's tag must equal the string the matching case expects, such as
            // "layout/item_story_0" for item_story.
            var tag = view.getTag();

            // A known layout whose root has no tag is an error rather than a null result. This
            // keeps it from looking like a layout this mapper does not own.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Every code from 1 to 43 has a case, and each case either returns or throws. So no
            // default is needed and no case falls through into the next.
            switch (internalCode) {
                case 1:
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match instead of throwing. Only the _0 variant of each layout name is
                    // accepted.
                    if ("layout/activity_credit_card_subscriptions_0".equals(tag)) {
                        return new LoadingToolbarBindingImpl(binderComponent, view);
                    }
                    // A wrong tag is reported together with the received value, which string
                    // concatenation renders through the tag's toString.
                    throw new IllegalArgumentException("The tag for activity_credit_card_subscriptions is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new BottomNavBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ToolbarWebBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new RelativeLayoutBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_story_0".equals(tag)) {
                        return new StoryBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_subscriptions_0".equals(tag)) {
                        return new LottieItemBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscriptions is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new LoginBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                case 8:
                    if ("layout/fragment_credit_card_subscriptions_multiple_0".equals(tag)) {
                        return new SubscriptionLandingBindingImpl(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_credit_card_subscriptions_multiple is invalid. Received: " + tag);
                case 9:
                    if ("layout/fragment_credit_card_subscriptions_payment_form_0".equals(tag)) {
                        return new CreditCardPaymentFormBindingImpl(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_credit_card_subscriptions_payment_form is invalid. Received: " + tag);
                case 10:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new ProfileAnalyzeBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 11:
                    if ("layout/fragment_insights_0".equals(tag)) {
                        return new AnalyzeStatusBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_insights is invalid. Received: " + tag);
                case 12:
                    if ("layout/fragment_post_detail_0".equals(tag)) {
                        return new PostDetailBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
                case 13:
                    if ("layout/fragment_post_likers_and_comments_bottom_sheet_0".equals(tag)) {
                        return new LikersCommentsBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_post_likers_and_comments_bottom_sheet is invalid. Received: " + tag);
                case 14:
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new ProfileHeaderBinding2(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                case 15:
                    if ("layout/fragment_profile_picture_0".equals(tag)) {
                        return new PhotoViewBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_picture is invalid. Received: " + tag);
                case 16:
                    if ("layout/fragment_rate_dialog_0".equals(tag)) {
                        return new RatingCardBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rate_dialog is invalid. Received: " + tag);
                case 17:
                    if ("layout/fragment_repost_0".equals(tag)) {
                        return new RecyclerToolbarBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_repost is invalid. Received: " + tag);
                case 18:
                    if ("layout/fragment_search_user_0".equals(tag)) {
                        return new SearchBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
                case 19:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                case 20:
                    if ("layout/fragment_statistics_0".equals(tag)) {
                        return new ItemDetailBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
                case 21:
                    if ("layout/fragment_story_image_0".equals(tag)) {
                        return new UserAvatarBindingImpl(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story_image is invalid. Received: " + tag);
                case 22:
                    if ("layout/fragment_story_video_0".equals(tag)) {
                        return new StoryItemBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story_video is invalid. Received: " + tag);
                case 23:
                    if ("layout/fragment_subscriptions_multiple_0".equals(tag)) {
                        return new SubscriptionLandingBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subscriptions_multiple is invalid. Received: " + tag);
                case 24:
                    if ("layout/fragment_subscriptions_single_0".equals(tag)) {
                        return new SubscriptionBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subscriptions_single is invalid. Received: " + tag);
                case 25:
                    if ("layout/fragment_user_list_0".equals(tag)) {
                        return new FollowListBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
                case 26:
                    if ("layout/fragment_user_posts_0".equals(tag)) {
                        return new CommentsToolbarBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_posts is invalid. Received: " + tag);
                case 27:
                    if ("layout/item_comment_0".equals(tag)) {
                        return new UsernameTextBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
                case 28:
                    if ("layout/item_insight_child_0".equals(tag)) {
                        return new ArrowItemBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insight_child is invalid. Received: " + tag);
                case 29:
                    if ("layout/item_insight_header_0".equals(tag)) {
                        return new SubscribeButtonBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insight_header is invalid. Received: " + tag);
                case 30:
                    if ("layout/item_insight_parent_0".equals(tag)) {
                        return new TitleBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insight_parent is invalid. Received: " + tag);
                case 31:
                    if ("layout/item_post_image_0".equals(tag)) {
                        return new ImageItemBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_post_image is invalid. Received: " + tag);
                case 32:
                    if ("layout/item_repost_response_0".equals(tag)) {
                        return new UserCardBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_repost_response is invalid. Received: " + tag);
                case 33:
                    if ("layout/item_search_user_child_0".equals(tag)) {
                        return new UserProfileBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_user_child is invalid. Received: " + tag);
                case 34:
                    if ("layout/item_search_user_header_0".equals(tag)) {
                        return new SubscribeButtonBindingImpl(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_user_header is invalid. Received: " + tag);
                case 35:
                    if ("layout/item_settings_0".equals(tag)) {
                        return new LabelItemBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
                case 36:
                    if ("layout/item_statistic_0".equals(tag)) {
                        return new StatisticsChartBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_statistic is invalid. Received: " + tag);
                // Worked case: R.layout.item_story gives code 37 from layoutCodes, the tag
                // "layout/item_story_0" matches, and an AvatarBinding is built over the view with
                // the given component.
                case 37:
                    if ("layout/item_story_0".equals(tag)) {
                        return new AvatarBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
                case 38:
                    if ("layout/item_user_list_0".equals(tag)) {
                        return new UserRowBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
                case 39:
                    if ("layout/item_user_post_0".equals(tag)) {
                        return new MediaThumbnailBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_post is invalid. Received: " + tag);
                case 40:
                    if ("layout/view_analyze_0".equals(tag)) {
                        return new AnalysisBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_analyze is invalid. Received: " + tag);
                case 41:
                    if ("layout/view_analyze_loading_0".equals(tag)) {
                        return new AnalyzeProgressBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_analyze_loading is invalid. Received: " + tag);
                case 42:
                    if ("layout/view_credit_card_payment_form_0".equals(tag)) {
                        return new WebLottieBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_credit_card_payment_form is invalid. Received: " + tag);
                case 43:
                    if ("layout/view_profile_image_0".equals(tag)) {
                        return new StoryAvatarBinding(binderComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_profile_image is invalid. Received: " + tag);
            }
        }

        // Reached only when layoutCodes has no entry for the id. Null tells the caller that this
        // mapper does not handle that layout.
        return null;
    }

    /**
     * No layout here binds several root views; only rejects a known layout whose first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutCode) {
        // The checks run left to right and stop at the first true one: views == null guards the
        // length read, and the length check guards views[0]. The result is null for no views, an
        // unknown layout, or a first view that has a tag.
        if (views == null || views.length == 0 || layoutCodes.get(layoutCode) <= 0 || views[0].getTag() != null) {
            return null;
        }

        // Only a known layout whose first view has no tag gets here. It raises the same
        // missing-tag error as the single-view overload.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The layout id for a root tag such as "layout/item_story_0"; 0 for a tag of another module.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once. HashMap.get would also give null for a null key in this
        // table, so this only shortens the path.
        if (tag == null) {
            return 0;
        }
        // The first use of InnerLayoutIdLookup runs its static initializer, so the tag table is
        // built on the first call here rather than when LayoutBinderMapper loads.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The ternary keeps an unknown tag from unboxing null into an int. For example,
        // "layout/item_story_0" gives R.layout.item_story, and any string not in the table gives
        // 0.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * The name of a bindable property id, the numbers the bindings pass to notifyPropertyChanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, such as 14 or 23, so callers can
        // receive null. The first call also builds InnerBrLookup's table.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class whose table is filled by its static initializer the first time
     * convertBrIdToString reads it, and is then shared by all later calls.
     */
    private static class InnerBrLookup {
        /**
         * Keys 0 to 38, less 14 and 23, give 37 entries, which matches the initial capacity.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(37);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "analyzeModel");
            sKeys.put(2, "gridViewModel");
            sKeys.put(3, "itemViewModel");
            sKeys.put(4, "state");
            sKeys.put(5, "formState");
            sKeys.put(6, "viewModel");
            sKeys.put(7, "element");
            sKeys.put(8, "followProgress");
            sKeys.put(9, "destination");
            // Names are not unique. "viewModel" appears under 6, 10, 15, 28, 32 and 38, and "item"
            // under 12, 16 and 21, so this table cannot turn a name back into a single id.
            sKeys.put(10, "viewModel");
            sKeys.put(11, "toolbarViewModel");
            sKeys.put(12, "item");
            sKeys.put(13, "post");
            // There is no key 14, so convertBrIdToString(14) returns null.
            sKeys.put(15, "viewModel");
            sKeys.put(16, "item");
            sKeys.put(17, "story");
            sKeys.put(18, "profileViewModel");
            sKeys.put(19, "photo");
            sKeys.put(20, "rating");
            sKeys.put(21, "item");
            sKeys.put(22, "pageViewState");
            // Key 23 is likewise absent, so that id also returns null.
            sKeys.put(24, "model");
            sKeys.put(25, "chartModel");
            sKeys.put(26, "headerData");
            sKeys.put(27, "user");
            sKeys.put(28, "viewModel");
            sKeys.put(29, "stories");
            sKeys.put(30, "settingsModel");
            sKeys.put(31, "animationItem");
            sKeys.put(32, "viewModel");
            sKeys.put(33, "toolbarViewState");
            sKeys.put(34, "detail");
            sKeys.put(35, "userListState");
            sKeys.put(36, "mediaItem");
            sKeys.put(37, "pageState");
            // 38 is the highest key, so any larger id also returns null.
            sKeys.put(38, "viewModel");
        }
    }

    /**
     * Built on the first call to getLayoutId. Each key is the exact tag that getDataBinder checks
     * for the same layout, so both methods agree on one string per layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds 43 up to a 64-slot table. With the default load factor of 0.75 its
         * threshold is 48, so all 43 entries fit without a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

        static {
            // Keys are the tag strings compared in getDataBinder, and values are the R.layout ids
            // used as keys in layoutCodes. So an id returned from here leads back to the same
            // switch case.
            sKeys.put("layout/activity_credit_card_subscriptions_0", R.layout.activity_credit_card_subscriptions);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_story_0", R.layout.activity_story);
            sKeys.put("layout/activity_subscriptions_0", R.layout.activity_subscriptions);
            sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            sKeys.put("layout/fragment_credit_card_subscriptions_multiple_0", R.layout.fragment_credit_card_subscriptions_multiple);
            sKeys.put("layout/fragment_credit_card_subscriptions_payment_form_0", R.layout.fragment_credit_card_subscriptions_payment_form);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_insights_0", R.layout.fragment_insights);
            sKeys.put("layout/fragment_post_detail_0", R.layout.fragment_post_detail);
            sKeys.put("layout/fragment_post_likers_and_comments_bottom_sheet_0", R.layout.fragment_post_likers_and_comments_bottom_sheet);
            sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
            sKeys.put("layout/fragment_profile_picture_0", R.layout.fragment_profile_picture);
            sKeys.put("layout/fragment_rate_dialog_0", R.layout.fragment_rate_dialog);
            sKeys.put("layout/fragment_repost_0", R.layout.fragment_repost);
            sKeys.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
            sKeys.put("layout/fragment_story_image_0", R.layout.fragment_story_image);
            sKeys.put("layout/fragment_story_video_0", R.layout.fragment_story_video);
            sKeys.put("layout/fragment_subscriptions_multiple_0", R.layout.fragment_subscriptions_multiple);
            sKeys.put("layout/fragment_subscriptions_single_0", R.layout.fragment_subscriptions_single);
            sKeys.put("layout/fragment_user_list_0", R.layout.fragment_user_list);
            sKeys.put("layout/fragment_user_posts_0", R.layout.fragment_user_posts);
            sKeys.put("layout/item_comment_0", R.layout.item_comment);
            sKeys.put("layout/item_insight_child_0", R.layout.item_insight_child);
            sKeys.put("layout/item_insight_header_0", R.layout.item_insight_header);
            sKeys.put("layout/item_insight_parent_0", R.layout.item_insight_parent);
            sKeys.put("layout/item_post_image_0", R.layout.item_post_image);
            sKeys.put("layout/item_repost_response_0", R.layout.item_repost_response);
            sKeys.put("layout/item_search_user_child_0", R.layout.item_search_user_child);
            sKeys.put("layout/item_search_user_header_0", R.layout.item_search_user_header);
            sKeys.put("layout/item_settings_0", R.layout.item_settings);
            sKeys.put("layout/item_statistic_0", R.layout.item_statistic);
            sKeys.put("layout/item_story_0", R.layout.item_story);
            sKeys.put("layout/item_user_list_0", R.layout.item_user_list);
            sKeys.put("layout/item_user_post_0", R.layout.item_user_post);
            sKeys.put("layout/view_analyze_0", R.layout.view_analyze);
            sKeys.put("layout/view_analyze_loading_0", R.layout.view_analyze_loading);
            sKeys.put("layout/view_credit_card_payment_form_0", R.layout.view_credit_card_payment_form);
            // Adding or renaming a layout means changing its tag here and in getDataBinder
            // together; otherwise getLayoutId and getDataBinder would disagree about that layout.
            sKeys.put("layout/view_profile_image_0", R.layout.view_profile_image);
        }
    }

}
