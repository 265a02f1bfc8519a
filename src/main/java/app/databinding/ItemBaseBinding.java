/*
 * Abstract base for bindings of an insight list item: it holds the current item state, which
 * subclasses set through setPost and getPost returns unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.insights.InsightParentItemViewState;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public InsightParentItemViewState insightItem;

    public ItemBaseBinding(Object bindingComponent, View root, int index) {
        super(bindingComponent, root, index);
    }

    public abstract void setPost(InsightParentItemViewState insightParentItemViewState);

    public InsightParentItemViewState getPost() {
        return insightItem;
    }
}
