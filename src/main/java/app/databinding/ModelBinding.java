/*
 * The subclass's setModel stores the item in mModel and schedules a rebind. getModel returns null
 * until setModel is first called.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.settings.SettingsItemViewState;

/**
 * Base for a settings row bound to one settings item; the subclass owns the views and applies the
 * item's text.
 */
public abstract class ModelBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read by its bind pass.
     */
    public SettingsItemViewState mModel;

    public ModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(SettingsItemViewState model);

    public SettingsItemViewState getModel() {
        return mModel;
    }
}
