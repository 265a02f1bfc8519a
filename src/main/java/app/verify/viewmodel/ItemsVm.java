/*
 * View model for the country list. loadCountries starts a coroutine on the main dispatcher in the
 * model's own scope and hands that scope and this model to CountryListLoader; observers watch
 * items for the result.
 */
package app.verify.viewmodel;

import androidx.lifecycle.ViewModelKt;
import app.verify.repository.country.CountryRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.util.List;

import w.a.a.d.country.CountryUiModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;

public final class ItemsVm extends BaseVm {
    public final MutableLiveData<List<CountryUiModel>> items;
    /**
     * Built on the first getRepo call, not in the constructor, so the service locator is touched
     * only when the list is used.
     */
    public final Lazy repo$delegate;

    public ItemsVm() {
        Lazy delegate;
        this.repo$delegate = delegate = LazyKt.lazy(ItemsRepoProvider.INSTANCE);
        this.items = new MutableLiveData();
    }

    public final CountryRepository getRepo() {
        return (CountryRepository) this.repo$delegate.getValue();
    }

    public final MutableLiveData<List<CountryUiModel>> getItems() {
        return this.items;
    }

    /** Loads the country list into items (on the main thread, the loader sets live data). */
    public final void loadCountries() {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new CountryListLoader(scope, this).load(continuation));
    }
}
