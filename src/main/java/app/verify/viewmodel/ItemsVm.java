package app.verify.viewmodel;

import java.util.List;

import w.a.a.d.country.CountryUiModel;

import o.g;
import o.h;

import y.p.w_2;

/**
 * View model exposing a list of country entries; the repository is built lazily on first use.
 */
public final class ItemsVm extends BaseVm {
    public final w_2<List<CountryUiModel>> items;
    public final g repo$delegate;

    public ItemsVm() {
        g delegate;
        this.repo$delegate = delegate = h.b(ItemsRepoProvider.INSTANCE);
        this.items = new w_2();
    }
}
