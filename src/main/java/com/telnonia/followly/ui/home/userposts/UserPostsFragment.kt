/*
 * Shows a three-column grid of posts taken from the static cachedPosts list, which a caller fills
 * before navigating here. onViewCreated sets up the grid and the click handler, then binds the
 * toolbar through RatingDrawableViewModel using the title and right text from the navigation
 * arguments. Last it observes UserPostsViewModel and seeds that state from cachedPosts, so the
 * observer's first run fills the adapter. A dismiss event from the toolbar is passed on as a clear
 * event to HomeViewModel.
 */
package com.telnonia.followly.ui.home.userposts

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.FunctionObserver
import app.callbacks.NullSafeObserver
import app.common.ui.SpacingDecoration
import app.databinding.BaseToolbarBinding
import app.home.HomeViewModel
import app.rate.viewmodel.RatingDrawableViewModel
import app.ui.base.BaseFragment
import app.userposts.ui.PostClickHandler
import app.userposts.ui.RetryClickListener
import app.userposts.ui.UserPostsAdapter
import app.userposts.ui.UserPostsFragmentArgs
import app.userposts.ui.UserPostsPageViewState
import app.userposts.ui.UserPostsViewModel
import com.jaeger.library.StatusBarUtil
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.posts.Post
import javax.inject.Inject

/**
 * Grid of the posts handed over in cachedPosts (an analysis cell or an insight row); a tap opens
 * the post.
 */
class UserPostsFragment : BaseFragment<BaseToolbarBinding>() {

    @Inject
    lateinit var adapter: UserPostsAdapter

    private val args: UserPostsFragmentArgs by navArgs()

    /**
     * Unlike the other two view models, this one comes from createActivityViewModelProvider, and
     * here it is used only to pass the toolbar's dismiss event on through sendClearEvent.
     */
    val parentViewModel = lazy(LazyThreadSafetyMode.NONE) {
        createActivityViewModelProvider().get(HomeViewModel::class.java)
    }

    /**
     * The toolbar's view model.
     */
    val profileViewModel = lazy(LazyThreadSafetyMode.NONE) {
        createViewModelProvider().get(RatingDrawableViewModel::class.java)
    }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModelProvider().get(UserPostsViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_user_posts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setColor(
            requireActivity(),
            ContextCompat.getColor(requireContext(), R.color.common_status_bar_color),
            0
        )

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen.posts_grid_spacing_rate)))
            adapter = this@UserPostsFragment.adapter
        }
        adapter.onPostClickListener = PostClickHandler(this)

        profileViewModel.value.ratingState.observe(viewLifecycleOwner, NullSafeObserver {
            binding.setCommentsViewModel(it)
            binding.executePendingBindings()
        })
        profileViewModel.value.dismissEvent.observe(viewLifecycleOwner, FunctionObserver<Any?> {
            parentViewModel.value.sendClearEvent()
        })
        // Fills the toolbar state observed above with the background drawable, the title from
        // args, the back icon, an unset fourth value and the optional right text; the binding
        // picks the change up through ratingState.
        profileViewModel.value.updateRating(
            requireContext().getDrawable(R.drawable.common_toolbar_background),
            args.data.title,
            requireContext().getDrawable(R.drawable.ic_back),
            null,
            args.data.rightText
        )
        binding.backButton.setOnClickListener(RetryClickListener(this))

        viewModel.state.observe(viewLifecycleOwner, NullSafeObserver {
            binding.setPageState(it)
            binding.executePendingBindings()
            adapter.submitList(it.userPosts)
        })
        // This is set after the observer is registered, so the observer runs with it and submits
        // the list; with cachedPosts null the grid is just empty. Because it runs on every
        // onViewCreated, each new view is rebuilt from the cache.
        viewModel.state.value = UserPostsPageViewState(cachedPosts ?: emptyList())
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null activity counts as not changing, so the cache is cleared then too. On a rotation
        // it stays, so the recreated fragment's onViewCreated rebuilds the same grid.
        if (activity?.isChangingConfigurations != true) {
            cachedPosts = null
        }
    }

    companion object {
        /**
         * Posts shown on this screen; set before navigating here, cleared when it is destroyed
         * other than for a configuration change.
         */
        @JvmField
        var cachedPosts: List<Post>? = null
    }
}
