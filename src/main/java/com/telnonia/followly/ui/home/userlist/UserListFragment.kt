/*
 * Shows a searchable list of users for one user id, seeded from the static cachedUsers list and
 * driven by UserListViewModel's LiveData. A toolbar view model holds the title and a follow all /
 * unfollow all action. Its rateEvent starts that action for premium users and sends other users to
 * subscriptions. While the action runs, followedEvent and completedEvent turn that action text off
 * and on again. Search text, the adapter list and click state are wired in onViewCreated. onPause
 * stores the current list under the user id, and onDestroy clears per-user state and, outside
 * configuration changes, the cached list.
 */
package com.telnonia.followly.ui.home.userlist

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.FunctionObserver
import app.callbacks.NullSafeObserver
import app.common.ui.EdgeSpacingDecoration
import app.databinding.FollowListBindingBase
import app.ui.base.BaseFragment
import app.home.HomeViewModel
import app.home.userlist.viewmodel.FollowUnfollowProgressViewState
import app.home.userlist.viewmodel.ProfileNavigationLambda
import app.home.userlist.viewmodel.UserListAdapter
import app.home.userlist.viewmodel.UserListFragmentArgs
import app.home.userlist.viewmodel.UserListViewModel
import app.rate.viewmodel.RatingDrawableViewModel

import com.jaeger.library.StatusBarUtil
import com.jakewharton.rxbinding3.widget.textChanges

import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.user.UserInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import unnamed.UserListClickListener

class UserListFragment : BaseFragment<FollowListBindingBase>() {

    override fun getLayoutResId(): Int = R.layout.fragment_user_list

    /**
     * The data held here supplies the user id, title and profile-viewers flag that every step
     * below reads.
     */
    private val argsViewModel: UserListFragmentArgs by navArgs()

    /**
     * Lazy with NONE, so there is no locking; it is only touched from lifecycle callbacks and
     * main-thread observers.
     */
    internal val listViewModel: UserListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createActivityViewModelProvider().get(UserListViewModel::class.java)
    }

    internal val userViewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createActivityViewModelProvider().get(HomeViewModel::class.java)
    }

    /**
     * Unlike the two view models above, this one comes from createViewModelProvider rather than
     * the activity provider.
     */
    val sharedViewModel: RatingDrawableViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        createViewModelProvider().get(RatingDrawableViewModel::class.java)
    }

    @Inject
    lateinit var userListAdapter: UserListAdapter

    override fun onDestroy() {
        super.onDestroy()
        // Drops per-user state kept for this user id and, unless the activity is being recreated,
        // clears the shared static list, so a later screen does not start from this screen's users.
        listViewModel.clear(argsViewModel.data.userId)
        if (activity?.isChangingConfigurations != true) {
            cachedUsers = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the view model's jobs before the snapshot below is stored, and the same user id is
        // later passed to clear in onDestroy.
        listViewModel.clearJobs()
        // Keep the current state so it can be restored when the view is created again
        listViewModel.usersById[argsViewModel.data.userId] = listViewModel.users.value
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtil.setColor(
            requireActivity(),
            ContextCompat.getColor(requireContext(), R.color.common_status_bar_color),
            0,
        )

        binding.userRecyclerView.configureConfig()

        // Row clicks go through ProfileNavigationLambda built with this fragment, and
        // updateUserList can switch them off.
        userListAdapter.onItemClick = ProfileNavigationLambda(this)

        // RxBinding must subscribe on the main thread. debounce emits on RxJava's computation
        // scheduler, hence observeOn main. Typing "ab" within 300 ms runs one search, for "ab".
        // The subscription joins disposables.
        binding.searchInput.textChanges()
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                listViewModel.searchUsers(it.toString())
            }
            .also { disposables += it }

        sharedViewModel.ratingState.observe(
            viewLifecycleOwner,
            NullSafeObserver {
                binding.setAnalyzeState(it)
                binding.executePendingBindings()
            },
        )

        sharedViewModel.dismissEvent.observe(
            viewLifecycleOwner,
            FunctionObserver<Any?> {
                userViewModel.navigateBack()
            },
        )

        // Titles are compared with localized resource strings, so only a title equal to
        // not_following or not_followers starts a bulk action. Any other title does nothing even
        // for premium users.
        sharedViewModel.rateEvent.observe(
            viewLifecycleOwner,
            FunctionObserver<Any?> {
                if (userViewModel.isPremium()) {
                    when {
                        argsViewModel.data.title == getString(
                            R.string.not_following,
                        )
                        -> listViewModel.followAll()

                        argsViewModel.data.title == getString(
                            R.string.not_followers,
                        )
                        -> listViewModel.unfollowAll()
                    }
                } else {
                    userViewModel.navigateToSubscriptions()
                }
            },
        )

        // The last argument is the action text. It is null unless the list is non-empty and the
        // title matches. For example, title not_followers with three cached users gives the
        // unfollow all text, and an empty or null list gives no text.
        sharedViewModel.updateRating(
            requireContext().getDrawable(
                R.drawable.common_toolbar_background,
            ),
            argsViewModel.data.title,
            requireContext().getDrawable(R.drawable.ic_back),
            null,
            when {
                argsViewModel.data.title == getString(
                    R.string.not_followers,
                ) -> {
                    if (cachedUsers.isNullOrEmpty()) {
                        null
                    } else {
                        getString(R.string.unfollow_all)
                    }
                }

                argsViewModel.data.title == getString(
                    R.string.not_following,
                ) -> {
                    if (cachedUsers.isNullOrEmpty()) {
                        null
                    } else {
                        getString(R.string.follow_all)
                    }
                }

                else -> {
                    null
                }
            },
        )

        // Once userEvent holds a value, this observer only rebinds the page state and leaves list
        // updates to the userEvent observer. Clicks are enabled exactly when profile viewers are
        // not visible.
        listViewModel.users.observe(
            viewLifecycleOwner,
            NullSafeObserver { userListPageViewState ->
                binding.setUserListState(userListPageViewState)
                binding.executePendingBindings()
                if (listViewModel.userEvent.value == null) {
                    updateUserList(userListPageViewState.userList, userListPageViewState.isProfileViewersVisible.not())
                }
            },
        )

        listViewModel.userEvent.observe(
            viewLifecycleOwner,
            NullSafeObserver { userListPageViewState ->
                updateUserList(userListPageViewState.userList, userListPageViewState.isProfileViewersVisible.not())
            },
        )

        listViewModel.followedEvent.observe(
            viewLifecycleOwner,
            FunctionObserver<Any?> {
                // If no rating state exists yet, ?.copy leaves the value null.
                sharedViewModel.ratingState.value =
                    sharedViewModel.ratingState.value?.copy(toolbarRightTextEnabled = false)
            },
        )

        listViewModel.completedEvent.observe(
            viewLifecycleOwner,
            FunctionObserver<Any?> {
                sharedViewModel.ratingState.value =
                    sharedViewModel.ratingState.value?.copy(toolbarRightTextEnabled = true)
                // After a bulk action finishes, the action text is enabled again and the home data
                // is fetched anew.
                userViewModel.fetchAll()
            },
        )

        listViewModel.uiState.observe(viewLifecycleOwner, NullSafeObserver {
            binding.setFollowProgress(it)
            binding.executePendingBindings()
        })

        // Progress is reset on every view creation, before setUserList runs.
        listViewModel.uiState.value =
            FollowUnfollowProgressViewState(0, 0, false, false)

        // A null cache becomes an empty list, so the view model always gets a non-null list.
        listViewModel.setUserList(
            userId = argsViewModel.data.userId,
            userList = cachedUsers ?: emptyList(),
            isPremium = userViewModel.isPremium(),
            title = argsViewModel.data.title,
            profileViewers = argsViewModel.data.profileViewers,
        )

        userViewModel.preferencesEvent.observe(
            viewLifecycleOwner,
            FunctionObserver<Any?> {
                listViewModel.setSelectedUserListPremium()
            },
        )

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.eyeButton.setOnClickListener {
            userViewModel.navigateToSubscriptions()
        }
        // The right text runs follow all / unfollow all through rateEvent (premium check there).
        binding.titleText.setOnClickListener(UserListClickListener(2, this))

        // requireNotNull throws IllegalArgumentException when users holds no value or a null list.
        // The success callback leaves this screen.
        binding.showAllButton.setOnClickListener {
            if (!userViewModel.isPremium()) userViewModel.navigateToSubscriptions()
            listViewModel.unfollowProcess(
                selectedUsers =
                requireNotNull(listViewModel.users.value?.userList),
                title = argsViewModel.data.title,
                isPremium = userViewModel.isPremium(),
                success = {
                    findNavController().navigateUp()
                },
            )
        }

        // onContentLoaded runs only for a non-empty cached list whose title is none of the three
        // excluded titles.
        if (!cachedUsers.isNullOrEmpty() &&
            argsViewModel.data.title != getString(R.string.who_blocked_you) &&
            argsViewModel.data.title != getString(R.string.profile_interactors) &&
            argsViewModel.data.title != getString(R.string.profile_viewers)
        ) {
            onContentLoaded()
        }
    }

    override fun onReady() {
    }

    /**
     * Each call adds one more spacing decoration, so this runs once per created view, on its new
     * RecyclerView.
     */
    private fun RecyclerView.configureConfig() {
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val spacing = resources.getDimensionPixelSize(R.dimen.vertical_spacing_rate)
        addItemDecoration(EdgeSpacingDecoration(spacing))
        adapter = userListAdapter
    }

    /**
     * submitList is given the list as is, and the click flag is set right after it.
     */
    private fun updateUserList(userList: List<UserInfo>, clickEnabled: Boolean) {
        userListAdapter.submitList(userList)
        userListAdapter.clickEnabled = clickEnabled
    }

    /**
     * Static, so it outlives this fragment and is kept across configuration changes. The opener of
     * this screen has to fill it beforehand, because setUserList, the action text and
     * onContentLoaded all read it.
     */
    companion object {
        // List shown on this screen; cleared when the fragment is destroyed
        @JvmField
        var cachedUsers: List<UserInfo>? = null
    }
}
