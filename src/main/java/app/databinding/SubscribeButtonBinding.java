/*
 * Binds a layout made of a root LinearLayoutCompat and a subscribe button, with no data variables.
 * The constructor finds both views, and a binding pass only clears the dirty flag, since nothing
 * is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.telnonia.followly.R;

public class SubscribeButtonBinding extends SubscribeBaseBinding {

    /**
     * Puts the button's resource id in slot 1, the slot the private constructor casts to
     * AppCompatButton.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public final LinearLayoutCompat rootLayout;

    static {
        viewIds.put(R.id.buttonSubscribe, 1);
    }

    public SubscribeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests two slots: slot 0 is the root layout, and slot 1 is the button found through
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private SubscribeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1]);
        this.dirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Sets the single dirty bit so an initial pass is scheduled; executeBindings then
            // clears it, after which hasPendingBindings returns false.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the same single bit as the constructor; the pass it triggers writes nothing.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }
}
