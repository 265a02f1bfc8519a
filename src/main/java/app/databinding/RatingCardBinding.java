/*
 * Binds a card layout holding a rating prompt that has no data variables. The constructor locates
 * the root card and the four rating views, and every binding pass only clears the dirty flag.
 * setVariable accepts no id, so the binding only supplies view references to its user.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telnonia.followly.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class RatingCardBinding extends RatingBaseBinding {

    /**
     * Gives the four rating views fixed slots 1 to 4 by resource id; the private constructor reads
     * those slots and casts each one to its view type.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public final CardView rootCard;

    static {
        viewIds.put(R.id.ratingBar, 1);
        viewIds.put(R.id.textViewFooter, 2);
        viewIds.put(R.id.buttonRate, 3);
        viewIds.put(R.id.buttonRateNotInterested, 4);
    }

    public RatingCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests a 5-slot array: slot 0 is the root card, and slots 1 to 4 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private RatingCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slot numbers: slot 3 goes first as the button, then slots 4,
        // 1 and 2, which matches the base constructor's parameter order.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (AppCompatTextView) bindings[4], (MaterialRatingBar) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        CardView cardView = (CardView) bindings[0];
        this.rootCard = cardView;
        cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the flag that makes hasPendingBindings report
        // work.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false.
        return false;
    }
}
