/*
 * The constructor maps two view slots, clears their tags, tags the root with this binding, marks
 * the initial bind and schedules it. setFormState and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object's lock, then
 * turns the page state into a CreditCardPaymentFormViewState. setVariable routes variable id 5 to
 * setFormState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.subscription.creditcard.paymentform.CreditCardPaymentFormViewState;
import app.subscription.creditcard.paymentform.CreditCardSubscriptionsPaymentFormPageViewState;

import com.telnonia.followly.ui.subscription.creditcard.paymentform.CreditCardPaymentFormView;

/**
 * Hands the page state's form URL to the payment form view, which loads it.
 */
public class CreditCardPaymentFormBindingImpl extends CreditCardPaymentFormBinding {

    public long mDirtyFlags;

    public final FrameLayout rootLayout;

    public CreditCardPaymentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map: slot 0 is the root and slot 1 the tagged payment form view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CreditCardPaymentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CreditCardPaymentFormView) bindings[1]);
        // All bits stay set until the constructor narrows them, so the binding counts as pending
        // in the meantime.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentFormView.setTag(null);
        // This tag lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the initial full bind; the setter uses bit 0, and mask 3 tests either.
            mDirtyFlags = 0x2L;
        }
        // Schedules the first executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since it holds no nested bindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFormState(CreditCardSubscriptionsPaymentFormPageViewState formState) {
        this.mFormState = formState;
        synchronized (this) {
            // The OR keeps a pending 0x2 from the constructor or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so listeners on that property hear of the new
        // state.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes localFieldCount 0, so no observable field is tracked and there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock before binding, so a setter that runs during this
            // pass sets them again and causes another pass.
            mDirtyFlags = 0L;
        }
        // Read once into a local, so a single pass binds a single state.
        CreditCardSubscriptionsPaymentFormPageViewState formState = this.mFormState;
        CreditCardPaymentFormViewState paymentFormViewState = null;
        // A null page state leaves the form view untouched; a state makes the form view load its
        // form URL.
        if ((dirtyFlags & 0x3L) != 0L && formState != null) {
            paymentFormViewState = new CreditCardPaymentFormViewState(formState.getFormUrl().getFormUrl(), false, true);
        }
        if ((dirtyFlags & 0x3L) != 0L && paymentFormViewState != null) {
            this.paymentFormView.setViewState(paymentFormViewState);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing. Mask 0x3 still catches 0x2, so the current
            // state is bound again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (5 == variableId) {
            setFormState((CreditCardSubscriptionsPaymentFormPageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
