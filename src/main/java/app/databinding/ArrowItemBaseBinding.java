/*
 * Abstract binding base for a row with an arrow image: it keeps the arrow view fixed at
 * construction and the current InsightChildItemViewState, which subclasses store and apply to
 * their views in setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.insights.InsightChildItemViewState;

public abstract class ArrowItemBaseBinding extends ViewDataBinding {
    public InsightChildItemViewState mItem;
    public final AppCompatImageView arrowView;

    public ArrowItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView arrowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
    }

    public abstract void setItem(InsightChildItemViewState item);

    public InsightChildItemViewState getItem() {
        return mItem;
    }
}
