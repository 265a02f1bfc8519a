/*
 * Shows a non-cancelable dialog that offers a provider option alongside continuing with SMS. A
 * ProviderListItem read lazily from the arguments gives the provider button its background colour
 * and icon, and is handed to the view model. The view model's six text LiveData are then bound to
 * the title, description, button and timer labels. Tapping the provider button runs
 * onProviderClick, tapping either SMS label runs onSmsClick, and the back icon only closes the
 * dialog; every path ends in dismiss.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ui.dialog.BaseBindingDialogFragment;
import app.ui.binding.UseSmsAlternativeBinding;
import app.provider.item.ProviderListItem;
import app.phone.verify.core.util.AppUtils;
import app.verify.viewmodel.SmsAlternativeVm;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UseSmsAlternativeFragment extends BaseBindingDialogFragment<SmsAlternativeVm, UseSmsAlternativeBinding> {
  static {
    new Companion();
  }

  /**
   * Evaluated once, on first access; it is null when there are no arguments or nothing is stored
   * under KEY_ALTERNATIVE_PROVIDER.
   */
  public final Lazy alternativeProvider$delegate = LazyKt.lazy(new AlternativeProviderArgs());
  public final Class<SmsAlternativeVm> modelClass = SmsAlternativeVm.class;
  /**
   * Optional callbacks held in memory and set by the caller; when one is null, the matching tap
   * only dismisses the dialog.
   */
  public Function0<Unit> onProviderClick;
  public Function0<Unit> onSmsClick;

  @Override
  @NotNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle args) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    super.onCreateView(inflater, container, args);
    UseSmsAlternativeBinding createdBinding = UseSmsAlternativeBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(createdBinding, "VkDialogUseSmsAlternativ\u2026inflater,container,false)");
    setBinding(createdBinding);
    // The fragment flag and any existing dialog are both made non-cancelable, so the back icon and
    // the option taps are the only exits.
    setCancelable(false);
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.setCancelable(false);
    }
    // The back icon closes the dialog without invoking either callback, so the caller gets no
    // notice on this path.
    getBinding().icBackButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        UseSmsAlternativeFragment.this.dismiss();
      }
    });
    ProviderListItem arguments = (ProviderListItem) this.alternativeProvider$delegate.getValue();
    // Without a provider item, the container keeps its layout background, no icon is set and the
    // view model is not bound.
    if (arguments != null) {
      Intrinsics.checkNotNullExpressionValue(arguments, "it");
      // The colour is stored without a leading hash, so one is added before parsing. For example,
      // "1E88E5" becomes "#1E88E5", an opaque RGB colour, while eight digits are read as ARGB. A
      // malformed value makes parseColor throw an IllegalArgumentException.
      int bgColor = Color.parseColor('#' + arguments.getBgColour());
      ConstraintLayout constraintLayout = getBinding().clButtonContainer;
      Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clButtonContainer");
      // Tinting the existing background drawable keeps its shape and changes only its colour.
      constraintLayout.getBackground().setTint(bgColor);
      getViewModel().bindAlternative(arguments);
      ImageView imageView = getBinding().ivProviderIcon;
      // The bitmap comes straight from the parcelled item; a null bitmap leaves the image view
      // blank.
      imageView.setImageBitmap(arguments.getBitmap());
    }
    getBinding().clButtonContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The provider callback runs before dismiss is called.
        Function0 callback = UseSmsAlternativeFragment.this.onProviderClick;
        if (callback != null) {
          Unit result = (Unit) callback.invoke();
        }
        UseSmsAlternativeFragment.this.dismiss();
      }
    });
    // The continue label and the remaining-time label both trigger the same SMS callback, so a tap
    // on either counts as choosing SMS.
    getBinding().tvContinueWithSms.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        Function0 callback = UseSmsAlternativeFragment.this.onSmsClick;
        if (callback != null) {
          Unit result = (Unit) callback.invoke();
        }
        UseSmsAlternativeFragment.this.dismiss();
      }
    });
    getBinding().tvSmsRemainingTime.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        Function0 callback = UseSmsAlternativeFragment.this.onSmsClick;
        if (callback != null) {
          Unit result = (Unit) callback.invoke();
        }
        UseSmsAlternativeFragment.this.dismiss();
      }
    });
    // Six LiveData are bound, each to one label. The duration text goes to the SMS timer label,
    // and the button description goes to the provider timer label.
    SmsAlternativeVm viewModel = getViewModel();
    MutableLiveData<String> whatsappTitle = viewModel.getWhatsappTitle();
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
    TextView textView = getBinding().tvTitle;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
    AppUtils.bindText(whatsappTitle, viewLifecycleOwner, textView);
    MutableLiveData<String> whatsappDesc = viewModel.getWhatsappDesc();
    LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
    TextView textView2 = getBinding().tvDescription;
    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvDescription");
    AppUtils.bindText(whatsappDesc, viewLifecycleOwner2, textView2);
    MutableLiveData<String> whatsappButtonTitle = viewModel.getWhatsappButtonTitle();
    LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
    TextView textView3 = getBinding().tvContinueWithProvider;
    Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvContinueWithProvider");
    AppUtils.bindText(whatsappButtonTitle, viewLifecycleOwner3, textView3);
    MutableLiveData<String> continueText = viewModel.getContinueText();
    LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
    TextView textView4 = getBinding().tvContinueWithSms;
    Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvContinueWithSms");
    AppUtils.bindText(continueText, viewLifecycleOwner4, textView4);
    MutableLiveData<String> durationText = viewModel.getDurationText();
    LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
    TextView textView5 = getBinding().tvSmsRemainingTime;
    Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvSmsRemainingTime");
    AppUtils.bindText(durationText, viewLifecycleOwner5, textView5);
    MutableLiveData<String> buttonDesc = viewModel.getButtonDesc();
    LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "viewLifecycleOwner");
    TextView textView6 = getBinding().tvProviderRemainingTime;
    Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvProviderRemainingTime");
    AppUtils.bindText(buttonDesc, viewLifecycleOwner6, textView6);
    ConstraintLayout root = getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }

  @Override
  public Class<SmsAlternativeVm> getViewModelClass() {
    return this.modelClass;
  }

  private final class AlternativeProviderArgs extends Lambda<ProviderListItem> implements Function0<ProviderListItem> {
    AlternativeProviderArgs() {
      super(0);
    }

    @Override
    public final ProviderListItem invoke() {
      Bundle arguments = UseSmsAlternativeFragment.this.getArguments();
      if (arguments != null) {
        // The value is cast from whatever parcelable is stored under the key; any other type there
        // throws a ClassCastException.
        return (ProviderListItem) arguments.getParcelable("KEY_ALTERNATIVE_PROVIDER");
      }
      return null;
    }
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
