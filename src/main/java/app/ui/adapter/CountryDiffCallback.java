/*
 * Tells DiffUtil how two country lists differ. Rows are the same item when their countryCode
 * matches, and unchanged when the whole models are equal.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import w.a.a.d.country.CountryUiModel;

public final class CountryDiffCallback extends DiffUtil.Callback {
    public List<CountryUiModel> newList;
    public List<CountryUiModel> oldList;

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // i indexes the old list and i2 the new one. For example, (1, 0) compares old row 1 with
        // new row 0, and a false result makes that row rebind.
        return Intrinsics.areEqual((CountryUiModel) this.newList.get(i2), (CountryUiModel) this.oldList.get(i));
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        // The comparison is null-safe, so two rows whose codes are both null count as the same
        // item.
        return Intrinsics.areEqual(((CountryUiModel) this.newList.get(i2)).countryCode, ((CountryUiModel) this.oldList.get(i)).countryCode);
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    public CountryDiffCallback(List<CountryUiModel> list, List<CountryUiModel> list2) {
        this.oldList = list;
        this.newList = list2;
    }
}
