/*
 * Drives the home screen by binding the story strip, the statistics grid and the header controls
 * to two view models, and rebinding the layout whenever their LiveData emits. HomeViewModel
 * supplies the page state and analysis status. RatingDrawableViewModel holds the toolbar state
 * that updateToolbar feeds. The scroll offset is saved into homeViewModel in onPause and restored
 * once the page state reports a completed analysis.
 */
package com.telnonia.followly.ui.home.home

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.FunctionObserver
import app.callbacks.NullSafeObserver
import app.config.orFalse
import app.databinding.AnalyzeViewBinding
import app.home.HomeViewModel
import app.home.navigation.FollowLayoutWidthListener
import app.home.navigation.HomeFragmentPageViewState
import app.home.navigation.StoryChangeHandler
import app.home.navigation.ViewTypeHandler
import app.profile.story.StoryAdapter
import app.rate.viewmodel.RatingDrawableViewModel
import app.ui.base.BaseFragment
import com.jaeger.library.StatusBarUtil
import com.telnonia.followly.R
import javax.inject.Inject
import unnamed.HomeClickListener
import unnamed.HomeTabClickListener

class HomeFragment : BaseFragment<AnalyzeViewBinding>() {

    /**
     * Lateinit and injected, so it must be set before onViewCreated, which attaches it to the
     * horizontal story list.
     */
    @Inject
    lateinit var storyListAdapter: StoryAdapter

    override fun onReady() {
    }

    override fun getLayoutResId() = R.layout.fragment_home

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val activityStoreOwner get() = createViewModelProvider()

    private val parentStoreOwner get() = createActivityViewModelProvider()

    /**
     * Resolved once, on first access, through the provider from createActivityViewModelProvider.
     * It is public so that ResetObserver and homeViewModelOf can reach it.
     * LazyThreadSafetyMode.NONE takes no lock, so access must stay on one thread.
     */
    val homeViewModel by lazy(LazyThreadSafetyMode.NONE) { parentStoreOwner.get(HomeViewModel::class.java) }

    /**
     * Resolved once through createViewModelProvider, which is a different provider from
     * homeViewModel's.
     */
    private val analyzeViewModel by lazy(LazyThreadSafetyMode.NONE) { activityStoreOwner.get(RatingDrawableViewModel::class.java) }

    override fun onPause() {
        super.onPause()
        // Stores the vertical scroll offset in homeViewModel.pendingFetches. The profileState
        // observer reads it back and scrolls there when the analysis is complete.
        binding.scrollViewAnalyzeContainer.scrollY.let { homeViewModel.pendingFetches = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Status bar tint for the home screen
        StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.home_status_bar_color), 1)

        with(binding.recyclerView) {
            setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
            adapter = storyListAdapter
        }
        storyListAdapter.onStoryClickListener = StoryChangeHandler(this)

        analyzeViewModel.apply {
            ratingState.observe(viewLifecycleOwner, NullSafeObserver {
                with(binding) {
                    setProfileModel(it)
                    executePendingBindings()
                }
            })
        }

        // ResetObserver ignores the emitted value. Index 0 or 1 picks which homeViewModel event it
        // clears before it calls checkAdvertisingInterval.
        analyzeViewModel.dismissEvent.observe(viewLifecycleOwner, FunctionObserver(ResetObserver(0, this)))
        analyzeViewModel.rateEvent.observe(viewLifecycleOwner, FunctionObserver(ResetObserver(1, this)))


        // This runs before profileState is observed, so the title falls back to the app name
        // unless a profile is already loaded. The observer below may call it again.
        updateToolbar()
        with(homeViewModel) {
            profileState.observe(viewLifecycleOwner, o@NullSafeObserver { viewModel: HomeFragmentPageViewState ->

                with(binding) {
                    setViewModel(viewModel)
                    executePendingBindings()
                }
                // A null story list submits an empty one, which clears the strip.
                this@HomeFragment.storyListAdapter.submitList(viewModel.stories ?: emptyList())
                with(this@HomeFragment) {
                    // Replace the default title once the user name is known
                    if (analyzeViewModel.ratingState.value?.toolbarTitle == getString(R.string.app_name) && homeViewModel.profileState.value?.loginUsername?.isNotEmpty() == true)
                        updateToolbar()
                }
                with(this@HomeFragment) {
                    // Restore the scroll position saved in onPause
                    if (binding.viewModel?.analyzeCompleted.orFalse()) {
                        binding.scrollViewAnalyzeContainer.scrollTo(0, homeViewModel.pendingFetches)
                    }
                }

            })

            analyzeStatusLiveData.observe(viewLifecycleOwner, NullSafeObserver {
                with(binding) {
                    setAnalyzeModel(it)
                    executePendingBindings()
                }
            })
        }

        with(binding.relativeLayoutProfileBar) {
            viewTreeObserver.addOnGlobalLayoutListener(
                FollowLayoutWidthListener(
                    this,
                    this@HomeFragment
                )
            )
        }

        with(binding) {
            backButton.setOnClickListener(HomeClickListener(0, this@HomeFragment))
            menuButton.setOnClickListener(HomeClickListener(1, this@HomeFragment))
            analyzeView.setAnalyzeItemClickListener(ViewTypeHandler(this@HomeFragment))
            profileImageView.setOnClickListener(HomeTabClickListener(0, this@HomeFragment))
            headerLayout.setOnClickListener(HomeTabClickListener(1, this@HomeFragment))
            tabLayout.setOnClickListener(HomeTabClickListener(2, this@HomeFragment))
            statsLayout.setOnClickListener(HomeTabClickListener(3, this@HomeFragment))
        }
    }

    /**
     * The title is loginUsername when profileState holds a non-empty one, and the app name
     * otherwise. A null state or "" gives app_name, and "abc" gives "abc".
     */
    private fun updateToolbar() {
        analyzeViewModel.updateRating(ContextCompat.getDrawable(requireContext(), R.drawable.home_toolbar_gradient_background),
            homeViewModel.profileState.value.let { state ->
                if (state?.let { it.loginUsername.length > 0 }.orFalse()) state?.loginUsername
                else getString(R.string.app_name)
            },
            requireContext().getDrawable(R.drawable.ic_repost),
            requireContext().getDrawable(R.drawable.ic_search),
            null)
    }

    companion object {
        @JvmStatic fun homeViewModelOf(fragment: HomeFragment) = fragment.homeViewModel
        @JvmStatic fun analyzeViewModelOf(fragment: HomeFragment) = fragment.analyzeViewModel

        // the binding's names for the scroll container and the profile bar
        private val AnalyzeViewBinding.scrollViewAnalyzeContainer get() = scrollView
        private val AnalyzeViewBinding.relativeLayoutProfileBar get() = footerLayout
    }
}
