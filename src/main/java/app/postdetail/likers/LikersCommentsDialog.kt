/*
 * Bottom sheet that shows either a post's likers or its comments in one RecyclerView and swaps
 * adapters when the tab changes. The lists arrive through the static caches, which must be filled
 * before the view is created and are cleared on destroy. Both LiveData streams of the view model
 * feed applyState. likersState carries the unfiltered lists, and commentsState carries the latest
 * search result, which, when present, decides the tab. Filtering runs on a background coroutine
 * and sets the result on the main thread. Emptying the search field drops commentsState and emits
 * likersState again.
 */
package app.postdetail.likers

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.NullSafeObserver
import app.callbacks.TabSelectedListener
import app.common.ui.EdgeSpacingDecoration
import app.common.ui.ProfileNavigator
import app.databinding.BaseLikersBinding
import app.home.userlist.viewmodel.UserListAdapter
import app.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.comment.Comment
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LikersCommentsDialog : BaseBottomSheetFragment<BaseLikersBinding>() {

  @Inject
  lateinit var userListAdapter: UserListAdapter

  @Inject
  lateinit var commentsAdapter: CommentsAdapter

  /**
   * Static handoff from the caller. It is shared by every instance, so opening a second sheet
   * replaces the data of the first.
   */
  companion object {
    @JvmField
    var cachedLikers: List<UserInfo>? = null
    @JvmField
    var cachedComments: List<Comment>? = null
  }

  /**
   * Built on first use, which has to come after the view model factory is injected. It has no
   * locking because only the main thread reads it.
   */
  private val viewModel: LikersAndCommentsViewModel by lazy(LazyThreadSafetyMode.NONE) {
    createViewModelProvider().get(LikersAndCommentsViewModel::class.java)
  }

  override fun getLayoutResId(): Int = R.layout.fragment_post_likers_and_comments_bottom_sheet

  private fun clearSearch() {
    binding.searchEditText.text?.clear()
    binding.searchEditText.clearFocus()
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
  }

  private fun createViewModelProvider(): ViewModelProvider {
    return ViewModelProvider(this, viewModelFactory)
  }

  /**
   * Both adapters receive their lists on every state, so a tab switch only changes which adapter
   * is attached. Each adapter diffs the new list against its previous one.
   */
  private fun applyState(state: PageViewState) {
    userListAdapter.submitList(state.likers)
    commentsAdapter.submitList(state.comments)

    when (state.tabType) {
      TabType.LIKERS -> {
        binding.likersRecycler.adapter = userListAdapter
      }

      TabType.COMMENTS -> {
        binding.likersRecycler.adapter = commentsAdapter
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    cachedLikers = null
    cachedComments = null
  }

  override fun onStart() {
    super.onStart()
    val displayMetrics = DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

    // The sheet takes three quarters of the screen height
    val bottomSheet = view?.parent as View
    // Requires the sheet's parent view to use a CoordinatorLayout with a BottomSheetBehavior; any
    // other parent makes these casts throw.
    val behavior = (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
    val screenHeight = displayMetrics.heightPixels
    // The peek height and the root height are both set to 75% of the display height, so the
    // collapsed sheet shows all of its content. For example, a 2000 px display gives 1500 px.
    behavior.peekHeight = (screenHeight * 0.75).toInt()
    binding.root.layoutParams.height = (screenHeight * 0.75).toInt()
    binding.root.requestLayout()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.likersRecycler.let {
      it.layoutManager = LinearLayoutManager(requireContext())

      val spacing = it.resources.getDimensionPixelSize(R.dimen.vertical_spacing_rate)
      it.addItemDecoration(EdgeSpacingDecoration(spacing))
    }

    viewModel.likersState.observe(viewLifecycleOwner, NullSafeObserver(::applyState))
    viewModel.commentsState.observe(viewLifecycleOwner, NullSafeObserver(::applyState))

    // Missing caches become empty lists, so the first state never holds null lists.
    val cachedLikers = cachedLikers ?: listOf()
    val cachedComments = cachedComments ?: listOf()
    // Seeds the state only once. A retained view model keeps its state when the view is recreated,
    // and by then onDestroy may already have cleared the caches.
    if (viewModel.likersState.value == null) {
      viewModel.likersState.value = PageViewState(cachedLikers, cachedComments, TabType.LIKERS)
    }

    binding.tabLayout.addOnTabSelectedListener(TabSelectedListener { tab ->
      clearSearch()

      // Position 0 selects likers and position 1 selects comments. Any other position, or a null
      // tab, only clears the search.
      when (tab?.position) {
        0 -> {
          viewModel.setResultState(TabType.LIKERS)
        }
        1 -> {
          viewModel.setResultState(TabType.COMMENTS)
        }
      }
    })

    binding.searchEditText.doAfterTextChanged { editable ->
      val s = editable?.toString().orEmpty()
      // An empty query restores the full lists. Setting a copy of likersState makes it emit again,
      // which runs applyState with the unfiltered lists. Setting commentsState to null stops it
      // from deciding the tab.
      if (s.isEmpty()) {
        viewModel.searchQuery = null
        val oldLikers = viewModel.likersState.value
        viewModel.likersState.value = oldLikers?.copy()
        viewModel.commentsState.value = null
      } else {
        viewModel.searchQuery = s
        // commentsState takes priority because it holds the most recent filtered result and its
        // tab.
        val tabType = viewModel.commentsState.value?.tabType
          ?: viewModel.likersState.value?.tabType

        when (tabType) {
          TabType.LIKERS -> {
            viewModel.viewModelScope.launch(Dispatchers.Default) {
              // Filters from the unfiltered likers rather than from the last result, so the query
              // can both narrow and widen the list. For example, "an" matches the username "Anna"
              // or the full name "Dana", ignoring case.
              val previous = viewModel.likersState.value?.likers
              val filteredList = previous.orEmpty().filter { item ->
                item.username.contains(s, ignoreCase = true) ||
                        item.fullName.orEmpty().contains(s, ignoreCase = true)
              }
              // LiveData.value can only be set on the main thread. The copy keeps the comments and
              // tab from likersState and replaces only the likers.
              withContext(Dispatchers.Main) {
                viewModel.commentsState.value = viewModel.likersState.value?.copy(likers = filteredList)
              }
            }
          }
          TabType.COMMENTS -> {
            viewModel.viewModelScope.launch(Dispatchers.Default) {
              filterLikersAndComments(viewModel, s)
            }
          }
          else -> {}
        }
      }

      // The keyboard is dismissed only when the field has become empty.
      if (s.isEmpty()) ProfileNavigator.dismissKeyboard(requireActivity())
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
