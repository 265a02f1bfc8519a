/*
 * Abstract data-binding base for a repost user card. It keeps a final reference to the description
 * text view and one bindable RepostResponseItemViewState in mItem. The constructor stores the view
 * it receives, getItem returns mItem as last assigned, and setItem is left for a subclass such as
 * UserCardBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import repost.list.RepostResponseItemViewState;

public abstract class UserCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionView;

  @Bindable
  public RepostResponseItemViewState mItem;

  public UserCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
  }

  public abstract void setItem(@Nullable RepostResponseItemViewState Item);

  public RepostResponseItemViewState getItem() {
    return mItem;
  }
}
