/*
 * Abstract binding that holds one AppCompatImageView and a nullable StoryItemPageViewState.
 * Subclasses implement setItem, while getItem returns the item field as it stands.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.story.StoryItemPageViewState;

public abstract class ImageItemBinding2 extends ViewDataBinding {
  @NonNull public final AppCompatImageView image;
  /**
   * Public and mutable, so it can change without setItem; it stays null until assigned.
   */
  @Nullable public StoryItemPageViewState item;

  public ImageItemBinding2(Object bindingComponent, @NonNull View root, int localFieldCount,
      @NonNull AppCompatImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable StoryItemPageViewState item);

  public StoryItemPageViewState getItem() {
    return item;
  }
}
