/*
 * Binds a settings item's text into a single text view. setModel marks bit 0 and schedules a
 * rebind. executeBindings then takes and clears the flags under the lock and pushes model.text to
 * titleText. Either bit causes the same update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.settings.SettingsItemViewState;

public class LabelItemBinding extends ModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;

    public final AppCompatTextView titleText;

    // bit 0: model changed, bit 1: rebind everything
    public long dirtyFlags = -1;

    public LabelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects one view. With no includes and no id map, slot 0 is the tagged title view, and
        // its tag is cleared once it has been found.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sparseIds);
        this.titleText = (AppCompatTextView) bindings[0];
        this.titleText.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Replaces the initial -1 with the rebind-everything bit, so the first pass binds the
            // text even before any model is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SettingsItemViewState model) {

        this.mModel = model;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        // binding id of the model variable
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and field changes never
        // mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked block means a setModel that races with
            // this pass leaves bit 0 for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsItemViewState modelSettingsItemViewState = this.mModel;

        String textValue = null;
        // Mask 0x3 covers both bits: after setModel the flags are 0x3, and after invalidateAll
        // they are 0x2, both nonzero. A null model leaves textValue null, and that null is still
        // passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (modelSettingsItemViewState != null) {
                    // read model.text
                    textValue = modelSettingsItemViewState.text;
                }
        }


        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, textValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (24 == variableId) {
            setModel((SettingsItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
