/*
 * Shows the insights screen as a vertical list of section headings and their entries, built from
 * string resources and fixed entry types. On view creation it sets the status bar color, attaches
 * the divider, the injected adapter and its click handlers, then subscribes to three streams tied
 * to the view lifecycle. Account status drives the toolbar binding and a one-time list fill,
 * rating state drives the list binding, and rate events reset the empty event and start the
 * advertising check. The home view model comes through createActivityViewModelProvider and the
 * rating one through the parent fragment's store. Both injected fields must be set before
 * onViewCreated runs.
 */
package com.telnonia.followly.ui.home.insights

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarListBinding
import app.ui.base.BaseFragment
import app.home.HomeViewModel
import app.home.insights.ContextHolder
import app.home.insights.HeaderItem
import app.home.insights.InsightChildItem
import app.home.insights.InsightChildType
import app.home.insights.InsightItem
import app.home.insights.InsightParentItem
import app.home.insights.InsightsAdapter
import app.home.insights.InsightsItemClickListener
import app.home.insights.InsightsRefreshClickListener
import app.home.insights.InsightsRefreshLambda
import app.rate.viewmodel.RatingDrawableViewModel
import app.common.ui.SkipFirstDividerDecoration
import com.jaeger.library.StatusBarUtil as StatusBarUtils
import com.telnonia.followly.R
import app.config.AppUtils
import javax.inject.Inject

class InsightsFragment : BaseFragment<ToolbarListBinding>(){

    /**
     * Injected and lateinit, so any read before injection throws; it is held by the fragment
     * rather than the view, and the emptiness check in the status observer reads its current
     * items.
     */
    @Inject
    lateinit var insightItemListAdapter: InsightsAdapter

    /**
     * Supplies the context whose getString resolves every label in the list, instead of the
     * fragment's own context.
     */
    @Inject
    lateinit var insightsItemsProvider: ContextHolder

    /**
     * Resolved on first access without synchronisation; its first read is in onViewCreated, so the
     * fragment is attached by then.
     */
    val insightsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        activityStoreOwner().get(HomeViewModel::class.java)
    }
    /**
     * Because it goes through requireParentFragment, the first read throws IllegalStateException
     * if this fragment is not nested inside another fragment.
     */
    val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        parentStoreOwner().get(RatingDrawableViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_insights

    private fun activityStoreOwner() = createActivityViewModelProvider()

    /** View models of the parent fragment (the nav host), shared with the sibling screens. */
    private fun parentStoreOwner() = ViewModelProvider(requireParentFragment(), viewModelFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so the status bar color is set again whenever this screen's
        // view is rebuilt.
        StatusBarUtils.setColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.common_status_bar_color), 0)
        val insightsBinding = binding
        val layoutManager= LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val recyclerView =insightsBinding.recyclerViewInsights
        recyclerView.layoutManager =layoutManager

        val divider = requireContext().getDrawable(R.drawable.insights_recycler_view_divider)
        // getDrawable returns a nullable value, and the non-null assertion throws
        // NullPointerException if the divider drawable comes back null.
        val dividerDecoration = SkipFirstDividerDecoration(divider!!)
        insightsBinding.recyclerViewInsights.addItemDecoration(dividerDecoration)

        recyclerView.adapter=insightItemListAdapter
        // Both handlers are constructed with this fragment, so row clicks and footer clicks are
        // routed back to it.
        insightItemListAdapter.onItemClick=InsightsItemClickListener(this)
        insightItemListAdapter.onFooterClick=InsightsRefreshLambda(this)
        // Runs for every status value on the view lifecycle; the toolbar binding updates each
        // time, while the list below is rebuilt each time but applied only when the adapter is
        // empty.
        AppUtils.observeChanges(insightsViewModel.statusLiveData, viewLifecycleOwner) {
            // executePendingBindings applies the new toolbar state synchronously rather than on
            // the next frame.
            binding.toolbarViewModel = it
            binding.executePendingBindings()
            val adapter = insightItemListAdapter
            val providerContext = insightsItemsProvider.context
            // Order fixes adapter positions: a non-premium user gets 40 items (header, then 8
            // headings followed by 3, 3, 3, 3, 6, 6, 4 and 3 entries), so the first heading is at
            // position 1; a premium user gets 39, with it at position 0.
            val items = ArrayList<InsightItem>()
            // The header item is shown only to non-premium users
            if (!it.isPremium) {
                items.add(HeaderItem)
            }
            // Each heading is directly followed by its entries; labels such as most_likes repeat
            // across sections, so the InsightChildType is what tells rows apart.
            items.add(InsightParentItem(providerContext.getString(R.string.best_followers)))
            items.add(InsightChildItem(providerContext.getString(R.string.most_likes), InsightChildType.BEST_FOLLOWERS_MOST_LIKERS))
            items.add(InsightChildItem(providerContext.getString(R.string.most_comments), InsightChildType.BEST_FOLLOWERS_MOST_COMMENTS))
            items.add(InsightChildItem(providerContext.getString(R.string.most_likes_and_comments), InsightChildType.BEST_FOLLOWERS_MOST_LIKES_AND_COMMENTS))
            items.add(InsightParentItem(providerContext.getString(R.string.best_but_not_your_followers)))
            items.add(InsightChildItem(providerContext.getString(R.string.most_likes), InsightChildType.BEST_BUT_NOT_YOUR_FOLLOWERS_MOST_LIKES))
            items.add(InsightChildItem(providerContext.getString(R.string.most_comments), InsightChildType.BEST_BUT_NOT_YOUR_FOLLOWERS_MOST_COMMENTS))
            items.add(InsightChildItem(providerContext.getString(R.string.most_likes_and_comments), InsightChildType.BEST_BUT_NOT_YOUR_FOLLOWERS_MOST_LIKES_AND_COMMENTS))
            items.add(InsightParentItem(providerContext.getString(R.string.no_likes_and_comments_followers)))
            items.add(InsightChildItem(providerContext.getString(R.string.no_likes), InsightChildType.NO_LIKES_AND_NO_COMMENTS_FOLLOWERS_NO_LIKES))
            items.add(InsightChildItem(providerContext.getString(R.string.no_comments), InsightChildType.NO_LIKES_AND_NO_COMMENTS_FOLLOWERS_NO_COMMENTS))
            items.add(InsightChildItem(providerContext.getString(R.string.no_likes_and_comments), InsightChildType.NO_LIKES_AND_NO_COMMENTS_FOLLOWERS_NO_LIKES_AND_COMMENTS))
            items.add(InsightParentItem(providerContext.getString(R.string.worst_followers)))
            items.add(InsightChildItem(providerContext.getString(R.string.least_likes), InsightChildType.WORST_FOLLOWERS_LEAST_LIKES))
            items.add(InsightChildItem(providerContext.getString(R.string.least_comments), InsightChildType.WORST_FOLLOWERS_LEAST_COMMENTS))
            items.add(InsightChildItem(providerContext.getString(R.string.least_likes_and_comments), InsightChildType.WORST_FOLLOWERS_LEAST_LIKES_AND_COMMENTS))
            items.add(InsightParentItem(providerContext.getString(R.string.most_liked_posts)))
            items.add(InsightChildItem(providerContext.getString(R.string.most_popular_posts), InsightChildType.MOST_LIKED_POSTS_MOST_POPULAR_POSTS))
            items.add(InsightChildItem(providerContext.getString(R.string.most_popular_videos), InsightChildType.MOST_LIKED_POSTS_MOST_POPULAR_VIDEOS))
            items.add(InsightChildItem(providerContext.getString(R.string.most_liked_posts_without_emoji), InsightChildType.MOST_LIKED_POSTS_MOST_LIKED_POSTS))
            items.add(InsightChildItem(providerContext.getString(R.string.most_liked_videos), InsightChildType.MOST_LIKED_POSTS_MOST_LIKED_VIDEOS))
            items.add(InsightChildItem(providerContext.getString(R.string.most_commented_posts), InsightChildType.MOST_LIKED_POSTS_MOST_COMMENTED_POSTS))
            items.add(InsightChildItem(providerContext.getString(R.string.most_commented_videos), InsightChildType.MOST_LIKED_POSTS_MOST_COMMENTED_VIDEOS))
            items.add(InsightParentItem(providerContext.getString(R.string.least_liked_posts)))
            items.add(InsightChildItem(providerContext.getString(R.string.least_popular_posts), InsightChildType.LEAST_LIKED_POSTS_POPULAR_POSTS))
            items.add(InsightChildItem(providerContext.getString(R.string.least_popular_videos), InsightChildType.LEAST_LIKED_POSTS_POPULAR_VIDEOS))
            items.add(InsightChildItem(providerContext.getString(R.string.least_liked_posts_without_emoji), InsightChildType.LEAST_LIKED_POSTS_LIKED_POSTS))
            items.add(InsightChildItem(providerContext.getString(R.string.least_liked_videos), InsightChildType.LEAST_LIKED_POSTS_LIKED_VIDEOS))
            items.add(InsightChildItem(providerContext.getString(R.string.least_commented_posts), InsightChildType.LEAST_LIKED_POSTS_COMMENTED_POST))
            items.add(InsightChildItem(providerContext.getString(R.string.least_commented_videos), InsightChildType.LEAST_LIKED_POSTS_COMMENTED_VIDEOS))
            items.add(InsightParentItem(providerContext.getString(R.string.might_be_interested_in)))
            items.add(InsightChildItem(providerContext.getString(R.string.liked_but_not_following), InsightChildType.MIGHT_BE_INTERESTED_IN_LIKED_BUT_NOT_FOLLOWING))
            items.add(InsightChildItem(providerContext.getString(R.string.who_tagged_me), InsightChildType.MIGHT_BE_INTERESTED_IN_WHO_TAGGED_ME))
            items.add(InsightChildItem(providerContext.getString(R.string.you_liked_most), InsightChildType.MIGHT_BE_INTERESTED_YOU_LIKED_MOST))
            items.add(InsightChildItem(providerContext.getString(R.string.recent_favorites), InsightChildType.MIGHT_BE_INTERESTED_RECENT_FAVORITES))
            items.add(InsightParentItem(providerContext.getString(R.string.what_about_you)))
            items.add(InsightChildItem(providerContext.getString(R.string.liked_followers), InsightChildType.WHAT_ABOUT_YOU_LIKED_FOLLOWERS))
            items.add(InsightChildItem(providerContext.getString(R.string.most_liked_followers), InsightChildType.WHAT_ABOUT_YOU_MOST_LIKED_FOLLOWERS))
            items.add(InsightChildItem(providerContext.getString(R.string.recent_favorites_followers), InsightChildType.WHAT_ABOUT_YOU_RECENT_FAVORITES_FOLLOWERS))
            // The list is filled only once
            if (adapter.items.isEmpty()) {
                adapter.items = items
                // The whole data set is reported as changed because it replaces an empty list.
                adapter.notifyDataSetChanged()
            }
        }
        // Each rating state is bound as the list's view model and applied at once.
        AppUtils.observeValues(sharedViewModel.ratingState, viewLifecycleOwner) {
            binding.listViewModel = it
            binding.executePendingBindings()
        }
        // A rate event from the shared rating model acts on the home view model: emptyEvent is set
        // to null first, then the advertising interval check runs.
        AppUtils.observeChanges(sharedViewModel.rateEvent, viewLifecycleOwner) {
            insightsViewModel.emptyEvent.value = null
            insightsViewModel.checkAdvertisingInterval()
        }
        // This observer is registered before updateRating is called below, so the state that the
        // call produces is observed and bound.
        val icon = requireContext().getDrawable( R.drawable.common_toolbar_background)
        val chartIcon =requireContext().getDrawable(R.drawable.ic_insight_chart)
        val title =getString(R.string.fragment_insights_title)
        // Sends this screen's toolbar background, title and chart icon to the shared rating model,
        // with null as the third and fifth arguments.
        sharedViewModel.updateRating(icon, title, null, chartIcon, null)

        // The toolbar's right button gets the refresh handler, which is also constructed with this
        // fragment.
        binding.rightButton.setOnClickListener(InsightsRefreshClickListener(this))
    }
}

/** The insights list of the screen's binding. */
private val ToolbarListBinding.recyclerViewInsights get() = recyclerView
