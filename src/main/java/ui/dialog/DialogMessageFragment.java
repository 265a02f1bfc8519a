/*
 * Shows a modal message dialog with a title, a description and one positive button, whose texts
 * come from the view model's LiveData. An ErrorDialogModel read lazily from the arguments is
 * handed to the view model before the texts are bound. The user cannot cancel the dialog; the only
 * way out is the button, which runs the optional onPositiveClick callback and then dismisses.
 */
package ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ui.dialog.BaseBindingDialogFragment;
import app.ui.binding.ButtonTitleBinding;
import app.model.ErrorDialogModel;
import app.phone.verify.core.util.AppUtils;
import app.verify.viewmodel.LocalizedVm;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogMessageFragment extends BaseBindingDialogFragment<LocalizedVm, ButtonTitleBinding> {
  static {
    new Companion();
  }

  /**
   * Evaluated once, on first access in onCreateView; it is null when the arguments or the model
   * entry are missing.
   */
  public final Lazy modelArgs$delegate = LazyKt.lazy(new ModelArgsProvider());
  public final Class<LocalizedVm> modelClass = LocalizedVm.class;
  /**
   * The caller sets this after construction and it is held only in memory; when it is null, the
   * button just dismisses the dialog.
   */
  public Function0<Unit> onPositiveClick;

  @Override
  @NotNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle args) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    super.onCreateView(inflater, container, args);
    ButtonTitleBinding createdBinding = ButtonTitleBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(createdBinding, "VkDialogMessageBinding.i\u2026inflater,container,false)");
    setBinding(createdBinding);
    // Both the fragment flag and any dialog that already exists are made non-cancelable, so back
    // presses and outside touches do not close it.
    setCancelable(false);
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.setCancelable(false);
    }
    ErrorDialogModel args2 = (ErrorDialogModel) this.modelArgs$delegate.getValue();
    // Without a model, the view model stays unbound and the labels show whatever its LiveData
    // already hold.
    if (args2 != null) {
      LocalizedVm viewModel = getViewModel();
      Intrinsics.checkNotNullExpressionValue(args2, "it");
      viewModel.bindErrorDialogModel(args2);
    }
    getBinding().button.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The callback runs before dismiss is called, while the fragment is still attached.
        Function0 callback = DialogMessageFragment.this.onPositiveClick;
        if (callback != null) {
          Unit result = (Unit) callback.invoke();
        }
        DialogMessageFragment.this.dismiss();
      }
    });
    LocalizedVm viewModel2 = getViewModel();
    MutableLiveData<String> headerText = viewModel2.getHeaderText();
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
    TextView textView = getBinding().titleView;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDialogTitle");
    // Each LiveData feeds one view: the header text goes to the title, the sub text to the
    // subtitle and the button text to the button.
    AppUtils.bindText(headerText, viewLifecycleOwner, textView);
    MutableLiveData<String> subText = viewModel2.getSubText();
    LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
    TextView textView2 = getBinding().subtitleView;
    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvDialogDescription");
    AppUtils.bindText(subText, viewLifecycleOwner2, textView2);
    MutableLiveData<String> buttonText = viewModel2.getButtonText();
    LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
    Button button = getBinding().button;
    Intrinsics.checkNotNullExpressionValue(button, "binding.btnPositive");
    AppUtils.bindButtonText(buttonText, viewLifecycleOwner3, button);
    return getBinding().getRoot();
  }

  @Override
  public Class<LocalizedVm> getViewModelClass() {
    return this.modelClass;
  }

  private final class ModelArgsProvider extends Lambda<ErrorDialogModel> implements Function0<ErrorDialogModel> {
    ModelArgsProvider() {
      super(0);
    }

    @Override
    public final ErrorDialogModel invoke() {
      Bundle arguments = DialogMessageFragment.this.getArguments();
      if (arguments != null) {
        // The value is cast from the parcelable stored under KEY_MODEL; any other type stored
        // there fails here with a ClassCastException.
        return (ErrorDialogModel) arguments.getParcelable("KEY_MODEL");
      }
      return null;
    }
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
