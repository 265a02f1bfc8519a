/*
 * Binds a root LinearLayoutCompat that contains a toolbar and a WebView, with no data variables.
 * The constructor finds the views and hands five of them to the base class, and a binding pass
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.telnonia.followly.R;

public class ToolbarWebBinding extends ToolbarWebBaseBinding {

    /**
     * Fixes slots 1 to 5 by resource id for the toolbar, left button, title text, right button and
     * web view; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public final LinearLayoutCompat rootLayout;

    static {
        viewIds.put(R.id.homeToolbar, 1);
        viewIds.put(R.id.leftButton, 2);
        viewIds.put(R.id.titleTV, 3);
        viewIds.put(R.id.rightButton, 4);
        viewIds.put(R.id.webView, 5);
    }

    public ToolbarWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests six slots, one for the root and five looked up through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ToolbarWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters follow slots 1, 2, 4, 3 and 5: the right button in slot 4 comes before
        // the title in slot 3, so changing the slot table without this call would miscast a view.
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[4], (AppCompatTextView) bindings[3], (WebView) bindings[5]);
        this.dirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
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
            // Resets to bit 0, which schedules a pass that has nothing to write and only clears
            // the flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
