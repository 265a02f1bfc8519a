/*
 * Abstract data-binding base for the settings screen. It stores final references to the toolbar,
 * two image buttons, a RecyclerView and a title text view, plus two bindable variables: an
 * AccountViewState and the page state. The constructor only assigns the views it receives. The
 * setters for both variables are abstract, and the getters return the fields as last assigned.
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
import app.settings.SettingsFragmentPageViewState;

public abstract class SettingsBaseBinding extends ViewDataBinding {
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

  /**
   * Toolbar state that SettingsBinding reads for both buttons, the toolbar background, the title
   * text and titleView.
   */
  @Bindable
  public AccountViewState mState;

  /**
   * The settings page state; no view is bound to it, the fragment fills the item list itself.
   */
  @Bindable
  public SettingsFragmentPageViewState mPageViewState;

  /**
   * Left and right buttons share a type, so swapping them at the call site would compile
   * unnoticed.
   */
  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton leftButton, AppCompatImageButton rightButton, Toolbar toolbar,
      RecyclerView itemList, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.toolbar = toolbar;
    this.itemList = itemList;
    this.titleView = titleView;
  }

  public abstract void setState(@Nullable AccountViewState state);

  public AccountViewState getState() {
    return mState;
  }

  public abstract void setPageViewState(@Nullable SettingsFragmentPageViewState pageViewState);

  public SettingsFragmentPageViewState getPageViewState() {
    return mPageViewState;
  }
}
