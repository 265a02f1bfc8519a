/*
 * Holds toolbar state for the rating screen as an AccountViewState and exposes dismiss and rate
 * signals. Both updateRating overloads end in the same merge of drawables and texts into that
 * state.
 */
package app.rate.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.lifecycle.SingleLiveEvent
import app.feature.toolbar.AccountViewState
import app.ui.base.BaseViewModel
import javax.inject.Inject

class RatingDrawableViewModel @Inject constructor(): BaseViewModel() {

  val ratingState = MutableLiveData<AccountViewState>()

  val dismissEvent = SingleLiveEvent<Any?>()
  val rateEvent = SingleLiveEvent<Any?>()

  fun updateRating(
      first: Drawable?,
      firstString: String?,
      second: Drawable?,
      third: Drawable?,
      secondString: String?
  ) {
    // With a prior state, copy keeps every field not named here; with none, a fresh state is built
    // and the unnamed fields take their defaults. Mind the order: second maps to the left drawable
    // and third to the right.
    ratingState.value = ratingState.value?.run {
      copy(toolbarBackgroundDrawable = first,
          toolbarLeftDrawable = second,
          toolbarRightDrawable = third,
          toolbarTitle = firstString,
          toolbarRightText = secondString)
    } ?: run {
      AccountViewState(toolbarBackgroundDrawable = first,
          toolbarLeftDrawable = second,
          toolbarRightDrawable = third,
          toolbarTitle = firstString,
          toolbarRightText = secondString)
    }
  }

  /** A toolbar with a title and up to two icons (left, right) and no right text. */
  fun updateRating(background: Drawable?, title: String?, icon: Drawable? = null, secondaryIcon: Drawable? = null) =
      updateRating(background, title, icon, secondaryIcon, null as String?)

  fun dismiss() {
    dismissEvent.value = null
  }

  fun rate() {
    rateEvent.value = null
  }
}
