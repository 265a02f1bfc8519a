/*
 * Abstract data-binding base holding one PostImageItemViewState in mItem; getItem returns the
 * field as stored, and a subclass such as ImageItemBinding implements setItem to assign it and
 * schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.postdetail.PostImageItemViewState;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
  @Bindable
  public PostImageItemViewState mItem;

  public ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PostImageItemViewState item);

  public PostImageItemViewState getItem() {
    return mItem;
  }
}
