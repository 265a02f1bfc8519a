/*
 * Receives each country list that the view model's items LiveData emits and pushes it into the
 * fragment's adapter, replacing whatever the adapter showed before.
 */
package ui.country;

import app.ui.adapter.CountryAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryListObserver extends Lambda<Unit> implements Function1<List, Unit> {
    public final CountrySelectionFragment fragment;

    public CountryListObserver(CountrySelectionFragment countrySelectionFragment) {
        super(1);
        this.fragment = countrySelectionFragment;
    }

    @Override
    public Unit invoke(List it) {
        CountryAdapter adapter = this.fragment.getAdapter();
        // A null emission fails here with a Kotlin NullPointerException before the adapter ever
        // sees it.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        adapter.setCountries(it);
        return Unit.INSTANCE;
    }
}
