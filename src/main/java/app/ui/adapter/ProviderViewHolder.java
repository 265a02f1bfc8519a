/*
 * Wraps a provider row binding. Its root serves as the item view, and the binding is kept so that
 * binds reach the label and icon directly.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconTextBinding;

public final class ProviderViewHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding binding;

    public ProviderViewHolder(IconTextBinding iconTextBinding) {
        super(iconTextBinding.root);
        this.binding = iconTextBinding;
    }
}
