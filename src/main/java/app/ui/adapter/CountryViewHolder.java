/*
 * Holds a country row and its name and code text views, found once when the holder is created so
 * that binding needs no lookups.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import desk360.res.IdRes;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public TextView codeText;
    public TextView nameText;

    public CountryViewHolder(View view) {
        super(view);
        this.nameText = (TextView) view.findViewById(IdRes.tvCountryName);
        this.codeText = (TextView) view.findViewById(IdRes.tvCountryCode);
    }
}
