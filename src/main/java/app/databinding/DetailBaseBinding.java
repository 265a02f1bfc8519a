/*
 * Abstract data-binding base that carries a single UserListItemViewState variable in mDetail;
 * getDetail returns that field as last assigned, and setDetail is left for a subclass to
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.userlist.viewmodel.UserListItemViewState;

public abstract class DetailBaseBinding extends ViewDataBinding {
  @Bindable
  public UserListItemViewState mDetail;

  public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetail(@Nullable UserListItemViewState Detail);

  public UserListItemViewState getDetail() {
    return mDetail;
  }
}
