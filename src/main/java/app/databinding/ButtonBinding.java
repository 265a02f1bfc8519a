/*
 * Abstract data-binding holder for a layout that exposes one AppCompatButton; the constructor runs
 * the base setup and then stores the button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

  @NonNull public final AppCompatButton button;

  public ButtonBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
      @NonNull AppCompatButton button) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
  }

}
