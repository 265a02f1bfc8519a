/*
 * Shows a statistics list under a header. Data is fetched on Dispatchers.IO by FetchStatisticsJob,
 * which is launched in StatisticsViewModel's viewModelScope. Each emission of statisticsLiveData
 * updates the header binding and replaces every adapter item with the result of buildStatistics.
 * Toolbar state comes from RatingDrawableViewModel, and its dismissEvent is forwarded to the
 * activity-level HomeViewModel. Left-button clicks go to StatisticsFragmentClickListener.
 */
package com.telnonia.followly.ui.home.statistics

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ui.SkipLastDividerDecoration
import app.config.AppUtils
import app.databinding.ExtendedSettingsBaseBinding
import app.home.HomeViewModel
import app.home.statistics.FetchStatisticsJob
import app.home.statistics.StatisticsAdapter
import app.home.statistics.StatisticsFragmentClickListener
import app.home.statistics.StatisticsPageViewState
import app.home.statistics.StatisticsViewModel
import app.rate.viewmodel.RatingDrawableViewModel
import app.ui.base.BaseFragment
import com.telnonia.followly.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class StatisticsFragment : BaseFragment<ExtendedSettingsBaseBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_statistics
    }

    /**
     * The three lazy view models use LazyThreadSafetyMode.NONE and are first read in onViewCreated
     * on the main thread.
     */
    private val statisticsViewModel by lazy(LazyThreadSafetyMode.NONE) { viewModelProvider.get(StatisticsViewModel::class.java) }

    private val homeViewModel by lazy(LazyThreadSafetyMode.NONE) { activityViewModelProvider.get(HomeViewModel::class.java) }

    val toolbarViewModel by lazy(LazyThreadSafetyMode.NONE) { viewModelProvider.get(RatingDrawableViewModel::class.java) }

    @Inject
    lateinit var statisticsAdapter: StatisticsAdapter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.common_status_bar_color
        )

        AppUtils.setStatusBarColor(
            requireActivity(),
            statusBarColor,
            Color.TRANSPARENT
        )

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The !! throws if the divider drawable cannot be loaded.
            addItemDecoration(
                SkipLastDividerDecoration(requireContext().getDrawable(R.drawable.insights_recycler_view_divider)!!)
            )
            adapter = statisticsAdapter
        }

        toolbarViewModel.ratingState.observe(
            viewLifecycleOwner
        ) {
            binding.state = it
            binding.executePendingBindings()
        }

        toolbarViewModel.dismissEvent
            .observe(viewLifecycleOwner) {
                // Each dismissEvent emission calls sendClearEvent on the activity-level
                // HomeViewModel.
                homeViewModel.sendClearEvent()
            }

        // This sets a back icon and explicitly no secondary icon. The observer above renders the
        // result.
        toolbarViewModel.updateRating(
            background = requireContext().getDrawable(R.drawable.common_toolbar_background),
            title = getString(R.string.charts),
            icon = requireContext().getDrawable(R.drawable.ic_back),
            secondaryIcon = null
        )

        statisticsViewModel.statisticsLiveData
            .observe(viewLifecycleOwner) { pageState ->
                setHeaderData(pageState)

                // Unlike the settings screen, every emission rebuilds the whole list, using the
                // current Context for resources.
                val items = pageState.buildStatistics(requireContext())

                statisticsAdapter.items = items

                // A full refresh is done because the list is replaced rather than diffed.
                statisticsAdapter.notifyDataSetChanged()
            }

        // The launch happens in viewModelScope, so the fetch is bound to the view model rather
        // than to this view. Each call to onViewCreated starts another fetch.
        statisticsViewModel.viewModelScope.launch(
            context = Dispatchers.IO,
            block = {
                FetchStatisticsJob(statisticsViewModel)(this)
            }
        )

        binding.leftButton.setOnClickListener(StatisticsFragmentClickListener(this))
    }

    /**
     * The state is nullable here, although the observer always passes its non-null emission.
     */
    private fun setHeaderData(pageState: StatisticsPageViewState?) {
        binding.headerData = pageState
        binding.executePendingBindings()
    }

    /**
     * This only calls super and adds no cleanup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
