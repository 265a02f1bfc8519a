/*
 * Handles a tap on a country row. It looks up the tapped country in the adapter and, when a
 * selection listener is registered, passes it to the phone-entry fragment and its view model. It
 * then leaves the selection screen through the activity's back handling.
 */
package app.ui.adapter;

import android.view.View;

import ui.country.CountryAdapterListener;
import ui.country.CountrySelectionListener;
import w.a.a.d.country.CountryUiModel;
import app.verify.otp.OtpPhoneFragment;
import app.verify.otp.OtpPhoneFragment.CountrySelectionFragmentListener;
import app.verify.viewmodel.OtpPhoneViewModel;

public final class CountryClickListener implements View.OnClickListener {
    public final CountryAdapter adapter;
    public final CountryViewHolder holder;

    public CountryClickListener(CountryAdapter countryAdapter, CountryViewHolder countryViewHolder) {
        this.adapter = countryAdapter;
        this.holder = countryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CountryAdapterListener countryAdapterListener = this.adapter.presenter;
        // With no presenter the tap does nothing, not even the back navigation.
        if (countryAdapterListener != null) {
            // The position is read at click time, so it follows moves made by later setCountries
            // calls.
            CountryUiModel countryUiModel = this.adapter.countries.get(this.holder.getAdapterPosition());
            this.holder.getAdapterPosition();
            CountrySelectionListener countrySelectionListener = countryAdapterListener.fragment.selectionListener;
            if (countrySelectionListener != null) {
                // Hands the chosen country to the phone screen and its view model
                OtpPhoneFragment fragment = ((CountrySelectionFragmentListener) countrySelectionListener).fragment;
                OtpPhoneFragment.bindCountry(fragment, countryUiModel);
                ((OtpPhoneViewModel) fragment.getViewModel()).selectedCountry.setValue(countryUiModel);
            }
            // Runs whenever a presenter is set, even when no selection listener received the
            // country.
            countryAdapterListener.fragment.requireActivity().onBackPressed();
        }
    }
}
