/*
 * Concrete data binding that drives a toolbar from an AccountViewState and toggles between an item
 * list and a status text from a StatisticsPageViewState. The toolbar parts are two image buttons,
 * a title view, a title text and a background. Each setter records its bit in dirtyFlags under the
 * object lock, notifies a property id and requests a rebind. executeBindings later snapshots and
 * clears the flags and updates only the views whose inputs are marked dirty. setVariable routes
 * generic ids to the two setters, and invalidateAll forces a full pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.toolbar.AccountViewState;
import app.home.statistics.StatisticsPageViewState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDetailBinding extends ExtendedSettingsBaseBinding {

  // Bit 1: state changed, bit 2: header data changed, bit 4: initial full bind
  public long dirtyFlags = -1L;

  @NonNull public final AppCompatTextView statusText;
  @NonNull public final LinearLayoutCompat contentLayout;
  @NonNull public final AppCompatTextView titleText;

  public ItemDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings resolves 8 tagged views, which the private constructor reads by index: 0
    // contentLayout, 1 toolbar, 2 leftButton, 3 titleText, 4 titleView, 5 rightButton, 6 itemList,
    // 7 statusText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  // Receives the views already mapped from the layout root
  private ItemDetailBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The local field count is 0, so no observable fields are tracked; that is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0,
        (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[5], (Toolbar) bindings[1],
        (RecyclerView) bindings[6], (AppCompatTextView) bindings[4]);

    // The tags used to find views during mapping are cleared once each view is held in a field.
    leftButton.setTag(null);
    rightButton.setTag(null);
    toolbar.setTag(null);
    contentLayout =
        (LinearLayoutCompat) bindings[0];

    contentLayout.setTag(null);
    titleText =
        (AppCompatTextView) bindings[3];

    titleText.setTag(null);
    statusText =
        (AppCompatTextView) bindings[7];

    statusText.setTag(null);
    itemList.setTag(null);
    titleView.setTag(null);

    // Registers this binding on the root view under the data-binding id, so it can be looked up
    // from the root later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Replaces the initial -1 with the full-bind bit alone. 4 passes both masks (5 and 6) in
      // executeBindings, so the first pass writes every view.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object o, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after any setter or
      // invalidateAll.
      return dirtyFlags != 0;
    }
  }



  @Override
  public void setHeaderData(@Nullable StatisticsPageViewState headerData) {
    this.mHeaderData = headerData;

    synchronized (this) {
      // Bit 2 selects only the header branch; the toolbar views are rewritten only if bit 1 or 4
      // is also set.
      dirtyFlags |= 2;
    }
    // This id must match the one setVariable maps to setHeaderData; the same pairing holds for 33
    // and setState.
    this.notifyPropertyChanged(26);

    super.requestRebind();
  }

  @Override
  public void setState(@Nullable AccountViewState state) {
    this.mState = state;

    synchronized (this) {
      dirtyFlags |= 1;
    }
    this.notifyPropertyChanged(33);

    super.requestRebind();
  }

  @Override
  public void executeBindings() {

    final long dirtyFlags;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a setter that runs during the pass sets
      // fresh bits and schedules another rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountViewState state = this.mState;
    // Mask 5 is bit 1 or bit 4. For example, after only setState the flags are 1: 1 & 5 = 1 runs
    // the toolbar branch, while 1 & 6 = 0 skips the list branch.
    long stateDirtyFlags = dirtyFlags & 5;

    int stateTitleVisibility = 0;
    Drawable stateRightButton = null;
    Drawable stateToolbar = null;
    boolean stateTitleEnabled = false;
    int stateRightButtonVisibility = 0;
    boolean stateTitleClickable = false;
    String stateTitleText = null;
    String stateTitle = null;
    Drawable stateLeftButton = null;
    float stateTitleAlpha = 0;
    int stateLeftButtonVisibility = 0;
    StatisticsPageViewState headerData = this.mHeaderData;

    // Both defaults are 0, which equals View.VISIBLE, so a null headerData leaves statusText and
    // itemList visible together.
    int headerDataItemsEmptyVisibility = 0;
    int headerDataItemsEmptyVisibilityItemsStateNotEmptyVisibility = 0;

    if ((stateDirtyFlags != 0)) {

      // With a null state the defaults are written to the views: null drawables and text,
      // visibility 0, disabled, not clickable and alpha 0.
      if (state != null) {

        stateTitleVisibility = state.getTitleVisibility();
        stateRightButton = state.rightButtonIcon;
        stateToolbar = state.toolbarBackground;
        stateTitleEnabled = state.titleEnabled;
        stateRightButtonVisibility = state.getRightButtonVisibility();
        // titleEnabled feeds both the enabled and the clickable flag of titleView.
        stateTitleClickable = state.titleEnabled;
        stateTitleText = state.getTitleText();
        stateLeftButton = state.leftButtonIcon;
        // titleText receives getTitleText, while titleView receives getToolbarRightText.
        stateTitle = state.getToolbarRightText();
        stateLeftButtonVisibility = state.getLeftButtonVisibility();
        stateTitleAlpha = state.getTitleAlpha();
      }
    }
    long headerDataItemsEmptyDirtyFlags = dirtyFlags & 6;
    if (headerDataItemsEmptyDirtyFlags != 0) {
      if (headerData != null) {
        Context headerDataItemsEmptyContextObject = getRoot().getContext();

        // buildStatistics is called twice with the same context, once for each visibility. An
        // empty result shows statusText and hides itemList; a non-empty result does the reverse.
        headerDataItemsEmptyVisibility = ((headerData.buildStatistics(headerDataItemsEmptyContextObject)).isEmpty()) ? View.VISIBLE : View.GONE;

        Context headerDataItemsEmptyHeaderDataBuildStatisticsContextObject = getRoot().getContext();

        headerDataItemsEmptyVisibilityItemsStateNotEmptyVisibility = ((headerData.buildStatistics(headerDataItemsEmptyHeaderDataBuildStatisticsContextObject)).isEmpty()) ? View.GONE : View.VISIBLE;
      }
    }

    if ((stateDirtyFlags != 0)) {
      this.leftButton.setImageDrawable(stateLeftButton);
      this.leftButton.setVisibility(stateLeftButtonVisibility);
      this.rightButton.setImageDrawable(stateRightButton);
      this.rightButton.setVisibility(stateRightButtonVisibility);
      this.toolbar.setBackground(stateToolbar);
      TextViewBindingAdapter.setText(this.titleText, stateTitleText);
      this.titleView.setEnabled(stateTitleEnabled);
      this.titleView.setClickable(stateTitleClickable);
      TextViewBindingAdapter.setText(this.titleView, stateTitle);
      this.titleView.setVisibility(stateTitleVisibility);
      // getBuildSdkInt gives the device SDK level, so setAlpha is applied only from API 11 up.
      if (getBuildSdkInt() >= 11) {
        this.titleView.setAlpha(stateTitleAlpha);
      }
    }
    if ((headerDataItemsEmptyDirtyFlags != 0)) {

      this.statusText.setVisibility(headerDataItemsEmptyVisibility);
      this.itemList.setVisibility(headerDataItemsEmptyVisibilityItemsStateNotEmptyVisibility);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 4, which both masks in executeBindings include, so every view is rewritten on the
      // next pass.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id other than 26 or 33 leaves the binding unchanged and returns false.
    boolean variableSet = true;
    if (26 == variableId) {
      setHeaderData((StatisticsPageViewState) variable);
    } else if (33 == variableId) {
      setState((AccountViewState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
