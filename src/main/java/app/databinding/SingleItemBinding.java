/*
 * Declares the binding contract for a layout that exposes no view fields and carries only a
 * comment item view state. Subclasses implement the setter, and the getter returns the stored
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.postdetail.likers.CommentItemViewState;

public abstract class SingleItemBinding extends ViewDataBinding {
  public CommentItemViewState mItemViewModel;

  public SingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(CommentItemViewState itemViewModel);

  public CommentItemViewState getItemViewModel() {
    return mItemViewModel;
  }
}
