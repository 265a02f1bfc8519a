/*
 * Shows verification providers as tappable rows with a label, an icon and colours taken from each
 * item. Rows are built on an IconTextBinding. Each bind attaches a ProviderItemClickListener that
 * passes the item to the listener given to the constructor.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.IconTextBinding;
import app.provider.item.ProviderListItem;

import desk360.res.IdRes;
import desk360.res.LayoutIds;

public final class ProviderAdapter extends RecyclerView.Adapter {
    public ProviderClickListener clickListener;
    /**
     * Public and final, so its contents change by editing this list in place. The RecyclerView
     * sees a change only after a notify call on this adapter.
     */
    public final List<ProviderListItem> providers = new ArrayList();

    public ProviderAdapter(ProviderClickListener providerClickListener) {
        this.clickListener = providerClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.providers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProviderViewHolder providerViewHolder = (ProviderViewHolder) viewHolder;
        ProviderListItem providerListItem = (ProviderListItem) this.providers.get(i);
        ProviderClickListener providerClickListener = this.clickListener;
        TextView textView = providerViewHolder.binding.labelView;
        textView.setText(providerListItem.text);
        // A new listener captures this item, so a recycled row reports the item it was last bound
        // to.
        providerViewHolder.itemView.setOnClickListener(new ProviderItemClickListener(providerClickListener, providerListItem));
        // The colour fields are hex digits without the hash and may be null-free strings like
        // "1E88E5", which becomes "#1E88E5" and parses to 0xFF1E88E5. A malformed value makes
        // parseColor throw IllegalArgumentException.
        i = Color.parseColor("#" + providerListItem.bgColour);
        ConstraintLayout constraintLayout = providerViewHolder.binding.root;
        // mutate gives this row its own drawable state, so the tint does not spread to other rows
        // sharing the same background. The layout root must have a background, or this throws
        // NullPointerException.
        constraintLayout.getBackground().mutate().setTint(i);
        providerViewHolder.binding.labelView.setTextColor(Color.parseColor("#" + providerListItem.textColour));
        providerViewHolder.binding.iconView.setImageBitmap(providerListItem.bitmap);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.vk_item_provider, viewGroup, false);
        // Looks up each required view; the id of the first missing one is reported
        int viewId = IdRes.ivProviderIcon;
        ImageView imageView = (ImageView) inflate.findViewById(viewId);
        if (imageView != null) {
            viewId = IdRes.tvProvider;
            TextView textView = (TextView) inflate.findViewById(viewId);
            if (textView != null) {
                IconTextBinding iconTextBinding = new IconTextBinding((ConstraintLayout) inflate, imageView, textView);
                return new ProviderViewHolder(iconTextBinding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
