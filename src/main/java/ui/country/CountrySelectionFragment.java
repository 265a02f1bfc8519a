/*
 * Shows a list of countries in a RecyclerView with dividers between rows. The list comes from the
 * fragment's arguments when present; otherwise the view model is asked to load it. In both cases
 * the view model's items LiveData is then observed, so later emissions replace the adapter's
 * contents through CountryListObserver. The adapter and the argument list are lazy, so each is
 * built once per fragment instance and reused if the view is recreated.
 */
package ui.country;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.BaseFragment;
import app.ui.binding.RecyclerBinding;
import app.phone.verify.core.util.AppUtils;
import app.ui.adapter.CountryAdapter;
import app.verify.viewmodel.ItemsVm;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CountrySelectionFragment extends BaseFragment<ItemsVm, RecyclerBinding> {
  static {
    new Companion();
  }

  /**
   * Created on the first getAdapter call, so the same adapter instance survives view recreation.
   */
  public final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.instance);
  /**
   * Reads the arguments bundle once; the value is null when there are no arguments or no list
   * under the key.
   */
  public final Lazy countryList$delegate = LazyKt.lazy(new ArgsCountryList());
  public CountrySelectionListener selectionListener;
  public final Class<ItemsVm> modelClass = ItemsVm.class;

  @Override
  @NotNull
  public View onCreateView(
      @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle args) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    super.onCreateView(inflater, container, args);
    RecyclerBinding createdBinding = RecyclerBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(createdBinding, "VkFragmentCountrySelecti\u2026inflater,container,false)");
    setBinding(createdBinding);
    RecyclerView recyclerView = getBinding().recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvCountry");
    Context context = recyclerView.getContext();
    // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider between stacked rows.
    DividerItemDecoration divider = new DividerItemDecoration(context, 1);
    getBinding().recyclerView.addItemDecoration(divider);
    RecyclerView recyclerView2 = getBinding().recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvCountry");
    // The adapter is attached before it is filled, so the first setCountries below is drawn
    // straight away.
    recyclerView2.setAdapter(getAdapter());
    getAdapter().setPresenter(new CountryAdapterListener(this));
    ArrayList args2 = (ArrayList) countryList$delegate.getValue();
    // Arguments win over loading: when a list is supplied, the view model is not asked to load.
    // For example, a bundle holding three countries shows exactly those three at once.
    if (args2 != null) {
      CountryAdapter adapter = getAdapter();
      Intrinsics.checkNotNullExpressionValue(args2, "it");
      adapter.setCountries(args2);
    } else {
      getViewModel().loadCountries();
    }
    // The observer is registered in both branches, so any items the view model emits later
    // overwrite a list taken from the arguments.
    MutableLiveData items = getViewModel().getItems();
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
    // The view's lifecycle owner is passed rather than the fragment, which ties the observation to
    // this view instance.
    AppUtils.observe(items, viewLifecycleOwner, new CountryListObserver(this));
    return getBinding().root;
  }

  @Override
  public Class<ItemsVm> getModelClass() {
    return this.modelClass;
  }

  public final CountryAdapter getAdapter() {
    return (CountryAdapter) adapter$delegate.getValue();
  }

  private final class ArgsCountryList extends Lambda<ArrayList> implements Function0<ArrayList> {
    ArgsCountryList() {
      super(0);
    }

    @Override
    public final ArrayList invoke() {
      Bundle arguments = CountrySelectionFragment.this.getArguments();
      if (arguments != null) {
        return arguments.getParcelableArrayList("KEY_COUNTRY_LIST");
      }
      return null;
    }
  }

  public static final class AdapterFactory extends Lambda<CountryAdapter> implements Function0<CountryAdapter> {
    public static final AdapterFactory instance = new AdapterFactory();

    public AdapterFactory() {
      super(0);
    }

    @Override
    public final CountryAdapter invoke() {
      return new CountryAdapter();
    }
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
