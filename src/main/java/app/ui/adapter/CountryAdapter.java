/*
 * Shows a list of country rows, each with a name and a phone code, in a RecyclerView. setCountries
 * swaps in a new list through a DiffUtil pass, so only rows that differ are changed and rebound.
 * Each bind attaches a CountryClickListener, which reads this adapter's presenter and countries
 * fields when a row is tapped.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.EmptyList;

import ui.country.CountryAdapterListener;
import w.a.a.d.country.CountryUiModel;

import desk360.res.LayoutIds;

public final class CountryAdapter extends RecyclerView.Adapter {
    /**
     * Starts as the shared empty list, so getItemCount returns 0 before the first setCountries
     * call. Lists are kept by reference, not copied.
     */
    public List<CountryUiModel> countries = EmptyList.INSTANCE;
    /**
     * May be null; taps do nothing until it is set.
     */
    public CountryAdapterListener presenter;
    public final int layoutRes = LayoutIds.vk_item_country;

    @Override
    public final int getItemCount() {
        return this.countries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
        CountryUiModel countryUiModel = this.countries.get(i);
        countryViewHolder.nameText.setText(countryUiModel.title);
        countryViewHolder.codeText.setText(countryUiModel.phoneCode);
        // A new listener is made on every bind. It finds the row by the holder's position at click
        // time, not by i.
        countryViewHolder.itemView.setOnClickListener(new CountryClickListener(this, countryViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The view type is ignored
        // since all rows use one layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutRes, viewGroup, false);
        return new CountryViewHolder(inflate);
    }

    public final void setCountries(List<CountryUiModel> list) {
        // The diff must read the old list, so the field is replaced only after the updates are
        // dispatched. For example, old [A, B] and new [B, C] gives a removal of A and an insertion
        // of C.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CountryDiffCallback(this.countries, list));
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
        this.countries = list;
    }

    public final void setPresenter(CountryAdapterListener presenter) {
        this.presenter = presenter;
    }
}
