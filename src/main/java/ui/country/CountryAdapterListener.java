/*
 * Wraps a country selection fragment so the adapter can hold it as its presenter.
 */
package ui.country;

public final class CountryAdapterListener {
    public final CountrySelectionFragment fragment;

    public CountryAdapterListener(CountrySelectionFragment fragment) {
        this.fragment = fragment;
    }
}
