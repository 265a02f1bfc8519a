/*
 * Lets the user choose how to verify. The providers in the "initResult" argument are filtered to
 * the OTP entry plus those whose app is installed, then listed in a RecyclerView;
 * startVerification runs startValidation in a main-dispatcher coroutine behind a loading state.
 * The header link calls onProviderClick, which either offers one alternative provider in a
 * UseSmsAlternativeFragment dialog or opens the OTP phone screen; the footer link opens a
 * PrivacyFragment. The init result, adapter, filtered list and presenter are lazy, so each is
 * built on first use, once arguments and context exist. onResume runs checkValidation when a
 * "key_ref_id" argument is present.
 */
package ui.verificationprovider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.network.ServerSetting;
import app.ui.dialog.BaseFragment;
import app.provider.item.InitResult;
import app.provider.item.ProviderListItem;
import app.phone.verify.core.util.AppUtils;
import app.verify.repository.validation.OtpVerifier;
import app.ui.binding.ListHeaderBinding;
import app.ui.binding.TextPairItemBinding;
import app.ui.adapter.ProviderAdapter;
import app.ui.adapter.ProviderClickListener;
import ui.dialog.UseSmsAlternativeFragment;
import app.verify.otp.OtpPhoneFragment;
import app.verify.viewmodel.ProviderTextsJob;
import app.verify.viewmodel.ProviderVm;
import app.ui.bind.BottomSpacingDecoration;

import resources.sdk.generated.R;

import androidx.lifecycle.MutableLiveData;

public final class ProviderFragment extends BaseFragment<ProviderVm, ListHeaderBinding> {

    /**
     * Read on first access from requireArguments(), which throws IllegalStateException when no
     * arguments bundle is set; the value itself is null if the bundle lacks an "initResult"
     * parcelable.
     */
    public final Lazy initResult;

	public final Class<ProviderVm> viewModelClass;

    /**
     * Created in the constructor with a reference back to this fragment, and handed to the adapter
     * when the adapter is built.
     */
    public final ProviderClickListener adapterListener;

    /**
     * Created on first access in onCreateView with adapterListener; later accesses reuse the same
     * adapter.
     */
    public final Lazy adapter;

    /**
     * Built on first access by ValidationRepositoryFactory.INSTANCE, so each fragment instance
     * gets its own repository object.
     */
    public final Lazy<OtpVerifier> presenter;

    /**
     * Filtered once, on first access; a package installed or removed afterwards does not change
     * the list for this fragment instance.
     */
    public final Lazy providerList;

    public static final void startVerification(ProviderFragment fragment, String appName) {
        // The loading state is shown before the coroutine starts; startValidation receives the
        // fragment and the chosen app name.
        fragment.showLoading();
        // Runs in the fragment's lifecycleScope on the main dispatcher, so it is cancelled when
        // the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> StartValidationCoroutineKt.startValidation(fragment, appName, continuation));
    }

	@Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
    
    	if (inflater == null) {
            // A null inflater makes checkNotNullParameter throw NullPointerException, so the throw
            // below is never reached.
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else {
            super.onCreateView(inflater, container, savedInstanceState);
        	
        	ListHeaderBinding binding = ListHeaderBinding.inflate(inflater, container, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "VkFragmentProviderBindin…inflater,container,false)");
            // Stored before any getBinding() call in this method.
            this.binding = binding;

            ProviderVm vm = getViewModel();
            if (vm == null) {
                throw null;
            } else {
                ProviderTextsJob coroutine = new ProviderTextsJob(vm, null);
                // Starts loading the screen texts on the IO dispatcher in the view model's scope.
                BuildersKt.launch(AppUtils.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, coroutine);
            }

            // Without a context or resources, the spacing decoration is skipped and the list is
            // shown without bottom spacing.
            Context context = this.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    int spacing = resources.getDimensionPixelSize(R.dimen.margin_evtetra_5);
                    RecyclerView recyclerView = getBinding().recyclerView;
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvProvider");
                    recyclerView.addItemDecoration(new BottomSpacingDecoration(spacing));
                }
            }

            RecyclerView providerRecycler = getBinding().recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(providerRecycler, "binding.rvProvider");
            // This first access creates the adapter.
            providerRecycler.setAdapter((ProviderAdapter) adapter.getValue());

            TextView smsButton = getBinding().header.secondaryText;
            
            // The header's secondary text acts as the button leading to onProviderClick, and
            // further down it shows viewModel.buttonText.
            smsButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public final void onClick(View view) {
					 ProviderFragment.this.onProviderClick();
					
				}
            });
            getBinding().footer.secondaryText.setOnClickListener(new View.OnClickListener() {

				@Override
				public final void onClick(View view) {
                    BaseFragment host = ProviderFragment.this;
                    int containerId = R.id.verification_container;
                    Fragment privacyFragment = new PrivacyFragment();
                    Bundle arguments = new Bundle();
                    // The arguments are set before replaceFragment, so PrivacyFragment's lazy url
                    // finds "KEY_URL" when its view is created.
                    arguments.putString("KEY_URL", ServerSetting.url("https://vendor.example/privacy"));
                    privacyFragment.setArguments(arguments);
                    // The third argument true is the same flag that showVerificationFragment calls
                    // addToBackStack.
                    host.replaceFragment(containerId, privacyFragment, true);
                }
            });

            ProviderAdapter providerAdapter = (ProviderAdapter) adapter.getValue();
            // This first access of providerList runs the install filter; if getContext() were null
            // at this point, every non-OTP provider would be dropped.
            List providers = (List) providerList.getValue();
            if (providerAdapter == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(providers, "newProviderList");
            // Replaces the adapter's contents in place, then notifyDataSetChanged redraws all
            // rows; the adapter keeps its own list rather than the providerList object.
            providerAdapter.providers.clear();
            providerAdapter.providers.addAll(providers);
            providerAdapter.notifyDataSetChanged();

            // alternativeEmpty is true when the InitResult is null, its alternativeValidation is
            // null, or that string has length 0; only a non-empty string leaves the block with
            // false.
            boolean alternativeEmpty;
            checkAlternative: {
                InitResult result = this.getInitResult();
                if (result != null) {
                    String alternative = result.alternativeValidation;
                    if (alternative != null) {
                        if (alternative.length() != 0) {
                            alternativeEmpty = false;
                            break checkAlternative;
                        }
                    }
                }

                alternativeEmpty = true;
            }

			TextPairItemBinding lytProviderOtp = getBinding().header;
            Intrinsics.checkExpressionValueIsNotNull(lytProviderOtp, "binding.lytProviderOtp");
            ViewGroup otpRoot = lytProviderOtp.root;
            Intrinsics.checkExpressionValueIsNotNull(otpRoot, "binding.lytProviderOtp.root");
            // 0 is View.VISIBLE and 8 is View.GONE. For example, alternativeValidation null gives
            // alternativeEmpty true, which hides the header row without keeping its space, while
            // any non-empty value shows it.
            otpRoot.setVisibility(!alternativeEmpty ? 0 : 8);
            // setPaintFlags below sets the whole flag set to 8 rather than adding 8 to the flags
            // the TextView already had.
            TextView termsLink = getBinding().footer.secondaryText;
            Intrinsics.checkExpressionValueIsNotNull(termsLink, "binding.lytTerms.tvTermsLink");
            // Underlines the terms link
            termsLink.setPaintFlags(8);


            // Six texts are bound with the view lifecycle owner; the header and footer secondary
            // texts receive buttonText and linkText on the same views that carry the click
            // listeners set above.
            ProviderVm viewModel = getViewModel();

           MutableLiveData<String> text = viewModel.titleText;
           LifecycleOwner owner = getViewLifecycleOwner();
           Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
            TextView textView = getBinding().titleView;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvValidationTitle");
            AppUtils.bindText(text, owner, textView);
            text = viewModel.otpText;
            owner = getViewLifecycleOwner();
            Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
            textView = getBinding().header.primaryText;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.lytProviderOtp.tvValidationDontUse");
            AppUtils.bindText(text, owner, textView);
            text = viewModel.bodyText;
            owner = getViewLifecycleOwner();
            Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
            textView = getBinding().descriptionView;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvValidationDescSecond");
            AppUtils.bindText(text, owner, textView);
            text = viewModel.buttonText;
            owner = getViewLifecycleOwner();
            Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
            textView = getBinding().header.secondaryText;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.lytProviderOtp.tvValidationSms");
            AppUtils.bindText(text, owner, textView);
            text = viewModel.termsText;
            owner = getViewLifecycleOwner();
            Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
            textView = getBinding().footer.primaryText;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.lytTerms.tvTerms");
            AppUtils.bindText(text, owner, textView);
            text = viewModel.linkText;
            owner = getViewLifecycleOwner();
            Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
            textView = getBinding().footer.secondaryText;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.lytTerms.tvTermsLink");
            AppUtils.bindText(text, owner, textView);
          
            return getBinding().root;
        }
    }

    public final void onProviderClick() {
        // showDialog is true only when alternativeValidationShowDialog equals Boolean true; a null
        // InitResult, a null flag or false all fall through to the navigation at the end.
        InitResult result = this.getInitResult();
        boolean showDialog = Intrinsics.areEqual(result != null ? result.alternativeValidationShowDialog : null, true);
        if (showDialog) {
            // Uses the already-filtered list, so any alternative offered is an installed app.
            Iterable providers = (List) this.providerList.getValue();
            final Collection nonOtpProviders = new ArrayList();
            Iterator iterator = providers.iterator();
            while(iterator.hasNext()) {
                 Object element = iterator.next();
                ProviderListItem it = (ProviderListItem) element;
                // The XOR with true negates the equality, keeping every entry whose appName is not
                // "otp".
                boolean notOtp = Intrinsics.areEqual(it.appName, "otp") ^ true;
                if (notOtp) {
                    nonOtpProviders.add(element);
                }
            }

            final ProviderListItem alternativeProvider;
    		// getOrNull at index 0 gives the first non-OTP provider in list order, or null when
    		// there is none, which skips the dialog.
    		if ((alternativeProvider = (ProviderListItem) CollectionsKt
    				.getOrNull((List) nonOtpProviders, 0))!=null) 
    		{
            Bundle arguments = new Bundle();
            arguments.putParcelable("KEY_ALTERNATIVE_PROVIDER", alternativeProvider);

           UseSmsAlternativeFragment dialog = new UseSmsAlternativeFragment();
                    dialog.setArguments(arguments);
                   
                    
                    // Choosing the provider in the dialog starts verification with that provider's
                    // appName.
                    dialog.onProviderClick = new Function0() {
                        @Override
                        public Object invoke() {
                        	ProviderFragment.startVerification(ProviderFragment.this, alternativeProvider.appName);
                            
                            return Unit.INSTANCE;
                        }
                    };
                    // Choosing SMS in the dialog opens the OTP phone screen, with addToBackStack
                    // forced to true by mask 1.
                    dialog.onSmsClick = new Function0() {
                        @Override
                        public Object invoke() {
                        	ProviderFragment.showVerificationFragment(ProviderFragment.this, false, 1);
                            return Unit.INSTANCE;
                        }
                    };
                    dialog.show(this.getParentFragmentManager(), "");
                    // Returns so the fallback navigation below does not also run after the dialog
                    // is shown.
                    return;
            }
        }

        // Fallback when there is no dialog flag or no installed non-OTP provider. Example: a
        // filtered list holding only the "otp" entry yields null above and lands here even when
        // the dialog flag is true.
        ProviderFragment.showVerificationFragment(this, false, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Runs on each resume while the arguments still hold "key_ref_id", showing loading and
            // launching checkValidation with that id on the main dispatcher in the lifecycle
            // scope.
            String refId = arguments.getString("key_ref_id");
            if (refId != null) {
                Intrinsics.checkExpressionValueIsNotNull(refId, "it");
                this.showLoading();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> CheckValidationCoroutineKt.checkValidation(this, refId, continuation));
            }
        }
    }

    
    
    
    // Bit 0 of mask means addToBackStack takes its default value (true)
	public static void showVerificationFragment(ProviderFragment fragment, boolean addToBackStack, int mask) {
        // Example: mask 1 turns a passed false into true, while mask 0 keeps the passed value.
        // Every call in this class passes false with mask 1, so each one adds to the back stack.
        if ((mask & 1) != 0) {
            addToBackStack = true;
        }

        if (fragment == null) {
            throw null;
        }
        // A new OtpPhoneFragment is created on each call and replaces whatever is in
        // verification_container.
        fragment.replaceFragment(R.id.verification_container, new OtpPhoneFragment(), addToBackStack);
    }

    public final InitResult getInitResult() {
        // Goes through the lazy field, so the first call reads the arguments and throws when none
        // are set.
        return (InitResult) this.initResult.getValue();
    }

    @Override
public Class<ProviderVm> getViewModelClass() {
        return this.viewModelClass;
    }

   
    public ProviderFragment() {
        super();
        this.initResult = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // getParcelable returns null when the key is missing, which makes getInitResult()
                // null and leads providerList to an empty list.
                return (InitResult) ProviderFragment.this.requireArguments().getParcelable("initResult");
            }
        });
        this.viewModelClass = ProviderVm.class;
        // Assigned before the adapter's lazy initializer can run, so the adapter always receives a
        // non-null listener.
        this.adapterListener = new ProviderSelectionFragmentListener(this);
        this.adapter = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new ProviderAdapter(ProviderFragment.this.adapterListener);
            }
        });
        this.presenter = LazyKt.lazy(ValidationRepositoryFactory.INSTANCE);
        // Keeps the OTP entry and the providers whose app is installed
        this.providerList = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                InitResult result = ProviderFragment.this.getInitResult();
                Object providers;
                if (result != null) {
                    Iterable allProviders = result.providerList;
                    if (allProviders != null) {
                        ArrayList list = new ArrayList();
                        providers = list;
                        // Keeps list order; for example, [otp, A installed, B not installed]
                        // becomes [otp, A].
                        for (Object element : allProviders) {
                            ProviderListItem item = (ProviderListItem) element;
                            boolean available;
                            // The "otp" entry is kept without any package check.
                            if (Intrinsics.areEqual(item.appName, "otp")) {
                                available = true;
                            } else {
                                // Other entries need both a context and a PackageManager; without
                                // either, the entry is dropped.
                                Context context = ProviderFragment.this.getContext();
                                if (context != null) {
                                    PackageManager packageManager = context.getPackageManager();
                                    if (packageManager != null) {
                                        // Availability comes from AppUtils.isPackageInstalled on
                                        // the item's appPackage.
                                        available = AppUtils.isPackageInstalled(packageManager, item.appPackage);
                                    } else {
                                        available = false;
                                    }
                                } else {
                                    available = false;
                                }
                            }
                            if (available) {
                                list.add(element);
                            }
                        }
                        return providers;
                    }
                }
                // A null InitResult or a null providerList gives Kotlin's shared empty list, so
                // the adapter shows no rows.
                providers = EmptyList.INSTANCE;
                return providers;
            }
        });
    }

    /** Opens the given provider (its messenger deep link). */
    public static final void openProvider(ProviderFragment fragment, String appName) {
        // Same as startVerification, so loading is shown before the validation coroutine starts.
        startVerification(fragment, appName);
    }

    /** The OTP row of the list: straight to the phone number screen. */
    public final void onOtpSelected() {
        // Mask 1 forces addToBackStack to true, so the passed false is ignored.
        ProviderFragment.showVerificationFragment(this, false, 1);
    }

    /** Hands the list's row clicks to this fragment. */
    public static final class ProviderSelectionFragmentListener implements ProviderClickListener {
        /**
         * Strong reference to the fragment this listener was created for.
         */
        public final ProviderFragment fragment;

        public ProviderSelectionFragmentListener(ProviderFragment fragment) {
            this.fragment = fragment;
        }
    }

    static {
        new Companion();
    }

    public static final class Companion {
    }
}
