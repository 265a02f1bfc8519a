package com.telnonia.followly.ui.home.profile

import unnamed.ProfileClickListener
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.get
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.FunctionObserver
import app.callbacks.NullSafeObserver
import app.common.ui.SpacingDecoration
import app.databinding.ProfileHeaderBinding
import app.ui.base.BaseFragment
import app.home.HomeViewModel
import app.follow.PostClickHandler
import app.follow.ProfileFollowClickListener
import app.follow.ProfileFragmentArgs
import app.follow.ProfilePageViewState
import app.follow.ProfileViewModel
import app.userposts.ui.UserPostsAdapter
import app.rate.viewmodel.RatingDrawableViewModel
import com.jaeger.library.StatusBarUtil
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows the profile of a user together with the grid of the user's posts.
 */
class ProfileFragment : BaseFragment<ProfileHeaderBinding>() {

    /**
     * Shows the posts of the profile in a grid.
     */
    @Inject
    lateinit var userPostsAdapter: UserPostsAdapter

    private val argsViewModel by navArgs<ProfileFragmentArgs>()
    /**
     * NONE lazy mode is enough because these view models are only read on the main thread from
     * lifecycle callbacks.
     */
    private val profileViewModel by lazy(LazyThreadSafetyMode.NONE) { activityViewModelProvider.get<ProfileViewModel>() }
    val followViewModel by lazy(LazyThreadSafetyMode.NONE) { activityViewModelProvider.get<RatingDrawableViewModel>() }
    val loaderViewModel by lazy(LazyThreadSafetyMode.NONE) { activityViewModelProvider.get<HomeViewModel>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Update status bar color
        StatusBarUtil.setColor(
            requireActivity(),
            ContextCompat.getColor(requireContext(), R.color.common_status_bar_color),
            0
        )

        //Set Recyclerview layout manager
        binding.postsList.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen.posts_grid_spacing_rate)))
            adapter = userPostsAdapter
        }
        userPostsAdapter.onPostClickListener = PostClickHandler(this)

        // The binding is executed at once so the header matches the state before the posts list is
        // submitted.
        profileViewModel.state.observe(viewLifecycleOwner, NullSafeObserver {
            binding.also { binding ->
                binding.setProfileViewModel(it)
                binding.executePendingBindings()
            }
            userPostsAdapter.submitList(it.posts)
        })

        // While the flag is false the follow button is disabled and dimmed to half alpha, so it
        // cannot be tapped twice.
        profileViewModel.followLoading.observe(viewLifecycleOwner, NullSafeObserver {
            binding.editButton.also { buttonFollowUnFollow ->
                buttonFollowUnFollow.isClickable = it
                buttonFollowUnFollow.isEnabled = it
                buttonFollowUnFollow.alpha = if (it) 1.0f else 0.5f
            }
        })

        //Update data
        getArgs().data.userInfo.also { userInfo ->
            val id = userInfo.id

            //Check if current user profile content is stored
            if (profileViewModel.statesById.containsKey(id))
                // A cached state is reused, so no load is started for this profile.
                profileViewModel.state.value = profileViewModel.statesById[id]
            else
                startLoad(userInfo)
        }

        followViewModel.ratingState.observe(viewLifecycleOwner, NullSafeObserver {
            binding.also { binding ->
                binding.setHeaderViewModel(it)
                binding.executePendingBindings()
            }
        })
        followViewModel.dismissEvent.observe(viewLifecycleOwner, FunctionObserver<Any?> {
            loaderViewModel.sendClearEvent()
        })
        followViewModel.updateRating(
            requireContext().getDrawable(R.drawable.common_toolbar_background),
            getArgs().data.title,
            requireContext().getDrawable(R.drawable.ic_back),
            null,
            null
        )

        binding.menuButton.setOnClickListener(ProfileFollowClickListener(this))
        // The integer tells the shared listener which view was tapped: 0 bio, 1 name, 2 avatar, 3
        // cover, 4 follow button.
        binding.bioText.setOnClickListener(ProfileClickListener(0, this))
        binding.nameText.setOnClickListener(ProfileClickListener(1, this))
        binding.avatarImage.setOnClickListener(ProfileClickListener(2, this))
        binding.coverImage.setOnClickListener(ProfileClickListener(3, this))
        binding.editButton.setOnClickListener(ProfileClickListener(4, this))

        refreshData()
    }

    private fun startLoad(userInfo: UserInfo) {
        // Placeholder state with empty lists; the last flag is true when the shown profile
        // belongs to the current user.
        profileViewModel.state.value =
            ProfilePageViewState(
                userInfo,
                emptyList(),
                emptyList(),
                emptyList(),
                null,
                false,
                userInfo.id == profileViewModel.userId
            )

        //Load the profile content in the background
        val fetchUserInfo = userInfo.profilePicture == null
        // The job is kept so onStop can cancel the load when the fragment leaves the
        // screen.
        profileViewModel.job = profileViewModel.viewModelScope.launch(Dispatchers.Default) {
            profileViewModel.loadProfile(fetchUserInfo, userInfo.id)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_profile

    override fun initViews() {}

    /**
     * Runs after onViewCreated has set the state, so the stored value is the one just shown or
     * restored.
     */
    override fun onStart() {
        super.onStart()

        //Cache the current state of this profile
        getArgs().data.userInfo.also { userInfo ->
            profileViewModel.also { viewModel ->
                //Restart the load if the state was reset while the fragment was stopped
                if (viewModel.state.value == null) startLoad(userInfo)
                viewModel.statesById.put(userInfo.id, viewModel.state.value)
            }
        }
    }

    /**
     * Cancelling before clearing the state keeps a load that finishes late from writing into the
     * reset state.
     */
    override fun onStop() {
        super.onStop()
        getArgs().data.userInfo.also { userInfo ->
            profileViewModel.also { viewModel ->
                viewModel.job?.cancel()
                //Reset current state
                viewModel.state.value = null

                //Drop the cached state of this profile
                viewModel.statesById.remove(userInfo.id)
            }
        }
    }

    /**
     * Retrieves the arguments that were used to show to the currently selected user in the timeline.
     *
     * @return An instance of all the arguments of the current profile that the present user clicked.
     *
     */
    fun getArgs() = argsViewModel

    /**
     * Retrieves the view model controller of the current profile that the present user clicked.
     *
     * @return An instance of the current ViewModel that is controlling the views.
     */
    fun getViewModel() = profileViewModel
}
