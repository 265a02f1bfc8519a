/*
 * Runs a user search screen. Typed text is debounced and handed to an activity-scoped search view
 * model. Its result state is rebuilt into adapter rows, with an extra header row for non-premium
 * users. The search and home view models are shared with the activity, so results outlive view
 * recreation until onDestroy clears the query, cancels the job and nulls the results. A
 * fragment-scoped rating view model drives the toolbar, and its dismiss event makes the home view
 * model send a clear event.
 */
package com.telnonia.followly.ui.home.searchuser

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.ui.EdgeSpacingDecoration
import app.databinding.SearchBaseBinding
import app.ui.base.BaseFragment
import app.home.HomeViewModel
import app.searchuser.SearchUserAdapter
import app.searchuser.SearchUserItem
import app.searchuser.SearchUserItemType
import app.searchuser.SearchUserPageViewState
import app.searchuser.SearchUserViewModel
import app.rate.viewmodel.RatingDrawableViewModel

import com.telnonia.followly.R

import app.callbacks.FunctionObserver
import app.callbacks.NullSafeObserver
import com.jaeger.library.StatusBarUtil
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode.NONE

class SearchUserFragment : BaseFragment<SearchBaseBinding>() {
    @Inject
    lateinit var searchUserItemsAdapter: SearchUserAdapter

    private val searchUserViewModel by lazy(NONE) { createActivityViewModelProvider()[SearchUserViewModel::class.java] }
    private val homeViewModel by lazy(NONE) { createActivityViewModelProvider()[HomeViewModel::class.java] }

    private val ratingViewModel: RatingDrawableViewModel by lazy(NONE) {
        createViewModelProvider()[RatingDrawableViewModel::class.java]
    }

    override fun getLayoutResId(): Int = R.layout.fragment_search_user

    /**
     * Resets the shared search state so a running job stops and the next onViewCreated sees null
     * results and seeds a fresh state.
     */
    override fun onDestroy() {
        super.onDestroy()
        searchUserViewModel.searchQuery = null
        searchUserViewModel.searchJob?.cancel()
        searchUserViewModel.searchJob = null
        searchUserViewModel.searchResults.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.common_status_bar_color), 0)

        binding.userList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Reuses the rate screen's vertical spacing between rows.
            val spaceBetween = resources.getDimensionPixelSize(R.dimen.vertical_spacing_rate)
            addItemDecoration(EdgeSpacingDecoration(spaceBetween, true))
            adapter = searchUserItemsAdapter
        }

        // The header is the subscribe row shown to non-premium users.
        searchUserItemsAdapter.onHeaderClick = {
            homeViewModel.navigateToSubscriptions()
        }
        // Opens the profile screen with whatever the adapter passes back for the clicked row.
        searchUserItemsAdapter.onUserClick = {
            findNavController().navigate(SearchUserFragmentDirections.toUserProfile(it))
        }

        ratingViewModel.apply {
            ratingState.observe(viewLifecycleOwner, NullSafeObserver {
                binding.setState(it)
                binding.executePendingBindings()
            })
            // Any dismiss event, whatever its payload, triggers the home view model's clear event.
            dismissEvent.observe(viewLifecycleOwner, FunctionObserver<Any?> {
                homeViewModel.sendClearEvent()
            })
            // Builds the toolbar from a background drawable, the search title and a back icon; the
            // last two arguments are passed as null.
            updateRating(
                requireContext().getDrawable(R.drawable.common_toolbar_background),
                getString(R.string.search_without_dots),
                requireContext().getDrawable(R.drawable.ic_back),
                null,
                null
            )
        }

        searchUserViewModel.searchResults.observe(viewLifecycleOwner, NullSafeObserver {
            // Rebuilds the whole list on each emission. For example, a non-premium state with
            // three users yields four rows, header first, while a premium one yields three.
            searchUserItemsAdapter.items = mutableListOf<SearchUserItem>().apply {
                // Non-premium users get a header item above the results
                if (it.isPremium.not()) {
                    add(SearchUserItem(SearchUserItemType.HEADER, null))
                }

                addAll(it.searchedUsers.map { userInfo -> SearchUserItem(SearchUserItemType.CHILD, userInfo) })
            }.toList()

            // The list is replaced wholesale, so the adapter is told every row changed.
            searchUserItemsAdapter.notifyDataSetChanged()
        })

        val isPremium = homeViewModel.isAdvertisingBlocked()
        // Seeds a state holding only the premium flag the first time. On view recreation the
        // existing results are kept and delivered again to the new observer.
        if (searchUserViewModel.searchResults.value == null) {
            searchUserViewModel.searchResults.value = SearchUserPageViewState(isPremium)
        }

        // Waits for 500 ms without typing and drops empty text, so clearing the box keeps the last
        // results. The subscription is kept in disposables.
        binding.searchInput.textChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .filter { it.isNotEmpty() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Stores the latest query on the shared view model before triggering the fetch.
                searchUserViewModel.searchQuery = it.toString()
                searchUserViewModel.fetchMoreUsers()
            }.also { disposables.add(it) }

        // The left toolbar button pops back to the previous destination.
        binding.leftButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
