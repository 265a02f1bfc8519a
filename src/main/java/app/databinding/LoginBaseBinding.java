/*
 * Abstract data-binding base for the login layout, with no bindable variables; it only exposes a
 * FrameLayout container and a LinearLayoutCompat header, which the constructor receives already
 * resolved and keeps as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayoutCompat header;

  public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayoutCompat header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
  }
}
