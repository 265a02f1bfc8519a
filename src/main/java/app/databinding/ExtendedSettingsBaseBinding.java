/*
 * Abstract data-binding base for a toolbar screen with a scrolling item list. It keeps final
 * references to two image buttons, the toolbar, a RecyclerView and a title text view, plus two
 * bindable variables. The constructor only stores views a subclass has already resolved. The
 * account and statistics states are read back through plain getters, while their setters stay
 * abstract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.toolbar.AccountViewState;
import app.home.statistics.StatisticsPageViewState;

public abstract class ExtendedSettingsBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton leftButton;

  @NonNull
  public final AppCompatImageButton rightButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  public AccountViewState mState;

  /**
   * Header state for the page, held apart from mState; getHeaderData returns it unchanged.
   */
  @Bindable
  public StatisticsPageViewState mHeaderData;

  public ExtendedSettingsBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton leftButton, AppCompatImageButton rightButton,
      Toolbar toolbar, RecyclerView itemList, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.toolbar = toolbar;
    this.itemList = itemList;
    this.titleView = titleView;
  }

  public abstract void setState(@Nullable AccountViewState state);

  public abstract void setHeaderData(@Nullable StatisticsPageViewState HeaderData);

  public AccountViewState getState() {
    return mState;
  }

  public StatisticsPageViewState getHeaderData() {
    return mHeaderData;
  }
}
