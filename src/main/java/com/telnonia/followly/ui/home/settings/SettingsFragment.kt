/*
 * Shows the settings list and a logout confirmation sheet. The list comes from a string-array
 * resource and is stored in the activity-level HomeViewModel's storyLiveData, which is built only
 * while that LiveData has no value. The toolbar is drawn from a fragment-level
 * RatingDrawableViewModel. onViewCreated prepares the RecyclerView and adapter, attaches both
 * observers, seeds the list if needed, and then pushes the toolbar title and background.
 * showLogoutDialog builds a bottom sheet whose confirm button runs SettingsViewEventHandler.
 */
package com.telnonia.followly.ui.home.settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ui.SkipLastDividerDecoration
import app.config.AppUtils
import app.databinding.SettingsBaseBinding
import app.home.HomeViewModel
import app.rate.viewmodel.RatingDrawableViewModel
import app.settings.SettingsAdapter
import app.settings.SettingsFragmentPageViewState
import app.settings.SettingsItem
import app.settings.SettingsOptionHandler
import app.settings.SettingsViewEventHandler
import app.ui.base.BaseFragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.telnonia.followly.R
import javax.inject.Inject

class SettingsFragment : BaseFragment<SettingsBaseBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_settings
    }

    /**
     * The lazy delegate uses LazyThreadSafetyMode.NONE, so it must first be read on the main
     * thread. Here that first read happens in onViewCreated. The view model comes from
     * activityViewModelProvider, so an earlier value of storyLiveData can still be there when this
     * view is created again.
     */
    val settingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        activityViewModelProvider.get(HomeViewModel::class.java)
    }

    private val toolbarViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelProvider.get(RatingDrawableViewModel::class.java)
    }

    /**
     * This is injected and must be set before onViewCreated, which sets it as the list adapter and
     * reads its items.
     */
    @Inject
    lateinit var settingsItemListAdapter: SettingsAdapter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()

        val statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.common_status_bar_color
        )

        // The colour is resolved from resources and passed to AppUtils together with
        // Color.TRANSPARENT.
        AppUtils.setStatusBarColor(
            activity,
            statusBarColor,
            Color.TRANSPARENT
        )

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The !! throws if the divider drawable cannot be loaded.
            val drawable =
                requireContext().getDrawable(R.drawable.insights_recycler_view_divider)!!
            addItemDecoration(
                SkipLastDividerDecoration(
                    drawable
                )
            )
            adapter = settingsItemListAdapter
        }

        // Item clicks go to a SettingsOptionHandler built with this fragment.
        settingsItemListAdapter.onItemClickListener = SettingsOptionHandler(
            this
        )

        settingsViewModel.storyLiveData
            .observe(
                viewLifecycleOwner
            ) { pageViewState ->
                binding.pageViewState = pageViewState
                // This applies the new pageViewState to the layout now instead of on the next
                // frame.
                binding.executePendingBindings()
                val settingsItems =
                    pageViewState.settingsItems ?: emptyList()
                // Items are only filled once; later emissions keep the current list
                if (settingsItemListAdapter.items.isEmpty()) {
                    // For example, if the first emission has three items, those three are shown,
                    // and a later emission with five items leaves the three in place.
                    settingsItemListAdapter.items = settingsItems
                    settingsItemListAdapter.notifyDataSetChanged()
                }
            }

        val storyLiveData = settingsViewModel.storyLiveData

        // The list is built only when storyLiveData is still null. A value set during an earlier
        // view is kept and is not rebuilt.
        if (storyLiveData.value == null) {
            val settingsItems = ArrayList<SettingsItem>()

            val settings = resources.getStringArray(R.array.settings_items)

            // Each string becomes one SettingsItem, in array order. An empty array gives an empty
            // list.
            settings.mapTo(
                settingsItems,
                { option ->

                    val settingsItem =
                        SettingsItem(
                            option
                        )

                    settingsItem
                }
            )

            val pageViewState = SettingsFragmentPageViewState(
                settingsItems
            )

            storyLiveData.apply {
                // Setting the value notifies the observer above, which fills the adapter only if
                // it is still empty.
                value = pageViewState
            }
        }

        toolbarViewModel.ratingState.observe(
            viewLifecycleOwner
        ) {
            binding.state = it
            binding.executePendingBindings()
        }

        // The result reaches the layout through the ratingState observer registered above.
        toolbarViewModel.updateRating(
            background = requireContext().getDrawable(R.drawable.common_toolbar_background),
            title = getString(R.string.fragment_settings_title)
        )
    }

    /**
     * This only calls super and adds no cleanup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showLogoutDialog() {
        // lifecycleOwner below ties the sheet to this fragment's lifecycle. WRAP_CONTENT sizes the
        // sheet to fit its content.
        MaterialDialog(requireActivity(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {

            title(R.string.logout)

            message(R.string.are_you_sure_want_to_logout)

            positiveButton(
                R.string.yes,
                click = SettingsViewEventHandler(this@SettingsFragment)
            )

            // The negative button has no click handler, so pressing it only closes the sheet.
            negativeButton(
                R.string.no
            )

            lifecycleOwner(
                this@SettingsFragment
            )
        }
    }

}
