/*
 * Abstract data-binding base for the search screen. It holds final references to the toolbar, its
 * left and right image buttons, a search icon and edit text, a user RecyclerView and a hint text
 * view, plus one bindable AccountViewState. The constructor only stores the views it is handed.
 * setState is left abstract, and getState returns mState as last assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.toolbar.AccountViewState;

public abstract class SearchBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton leftButton;

  @NonNull
  public final AppCompatImageButton rightButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final AppCompatTextView searchHint;

  @Bindable
  public AccountViewState mState;

  /**
   * leftButton and rightButton share a type, so swapping them at the call site would compile
   * without any error and silently bind the wrong buttons.
   */
  public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton leftButton, AppCompatImageButton rightButton,
      AppCompatEditText searchInput, Toolbar toolbar, AppCompatImageView searchIcon,
      RecyclerView userList, AppCompatTextView searchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
    this.searchIcon = searchIcon;
    this.userList = userList;
    this.searchHint = searchHint;
  }

  public abstract void setState(@Nullable AccountViewState state);

  public AccountViewState getState() {
    return mState;
  }
}
