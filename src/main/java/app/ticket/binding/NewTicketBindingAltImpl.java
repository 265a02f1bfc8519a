/*
 * Binds the new ticket form to a NewTicketViewModel. It locates thirteen views and installs text
 * watchers on the subject, message and email inputs that pass each edit to the model's text change
 * handler. It also shows the handler's text length as a count out of 350 in the info text. State
 * lives in the mDirtyFlags bit set: 0x1 when the observed handler reports field 0, 0x2 when
 * setViewModel runs, 0x4 when the handler reports field 14, and 0x8 to install the watchers.
 * Setters set bits, requestRebind schedules executeBindings, and that pass reads and clears the
 * bits under the lock.
 */
package app.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import desk360.span.SpanClickHandler;
import app.support.ticket.viewmodel.NewTicketViewModel;
import app.support.ticket.viewmodel.NewTicketViewModel.TextChangeHandler;

import com.teldetro.desk360.helper.Desk360ConstraintLayout;
import com.teldetro.desk360.helper.Desk360Loading;
import com.teldetro.desk360.helper.Desk360SendButton;
import com.teldetro.desk360.helper.Desk360Spinner;
import com.teldetro.desk360.helper.Desk360TextInputEditText;
import com.teldetro.desk360.helper.Desk360TextInputLayout;
import com.teldetro.desk360.helper.Desk360TextViewInfo;
import com.teldetro.desk360.helper.TextViewFooter;

public class NewTicketBindingAltImpl extends NewTicketBinding implements SpanClickHandler.SpanCallback {

    /**
     * Fills slots 5 to 12 of the mapBindings array. Slots 0 to 4 (scroll view, email, subject and
     * message inputs, info text) are not in this table; the constructor clears their tags after
     * mapping.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.textInputLayout, 5);
        VIEW_IDS.put(ViewIds.textInputLayout2, 6);
        VIEW_IDS.put(ViewIds.subject_layout, 7);
        VIEW_IDS.put(ViewIds.subject_type, 8);
        VIEW_IDS.put(ViewIds.textInputLayout4, 9);
        VIEW_IDS.put(ViewIds.send_button, 10);
        VIEW_IDS.put(ViewIds.loading_progress, 11);
        VIEW_IDS.put(ViewIds.footer_area, 12);
    }

    public long mDirtyFlags;

    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged subjectCallback;
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged messageCallback;
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged emailCallback;

    public NewTicketBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots in all, with slot 0 being the root scroll view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private NewTicketBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundResources) {
        // The casts pick views by slot: 0 scroll view, 1 email, 2 subject, 3 message, 4 info text.
        // The count of 1 tells the superclass that one observable is tracked, namely the text
        // change handler registered at index 0.
        super(bindingComponent, root, 1, (ScrollView) boundResources[0], (Desk360TextInputEditText) boundResources[2], (TextViewFooter) boundResources[12], (Desk360Loading) boundResources[11], (Desk360TextInputEditText) boundResources[3], (Desk360TextInputEditText) boundResources[1], (Desk360SendButton) boundResources[10], (Desk360ConstraintLayout) boundResources[7], (Desk360Spinner) boundResources[8], (Desk360TextInputLayout) boundResources[5], (Desk360TextInputLayout) boundResources[6], (Desk360TextInputLayout) boundResources[9], (Desk360TextViewInfo) boundResources[4]);
        this.mDirtyFlags = -1L;
        this.scrollView.setTag(null);
        this.subjectInput.setTag(null);
        this.messageInput.setTag(null);
        this.emailInput.setTag(null);
        this.infoText.setTag(null);
        // Storing the binding under the library's dataBinding key lets it be retrieved from the
        // root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        subjectCallback = new SpanClickHandler(this, 2);
        // Each handler receives this binding as its callback and the id that onSpanClick switches
        // on: 2 for subject, 3 for message, 1 for email.
        messageCallback = new SpanClickHandler(this, 3);
        emailCallback = new SpanClickHandler(this, 1);
        // request the initial binding of the text watchers
        synchronized (this) {
            // Bit 8 alone is set. Because 8 lies inside the mask 15, the first pass installs the
            // watchers and also registers the handler and fills in the counter text.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a change being recorded and
        // executeBindings clearing it.
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object changeState, int fieldId) {
        // Index 0 is the only registered observable, the text change handler. Any other index is
        // ignored and reported as no change.
        switch (index) {
            case 0: {
                TextChangeHandler textChangeHandler = (TextChangeHandler) changeState;
                return markFieldDirty(fieldId);
            }
        }
        return false;
    }

    // record which observed property of the text change handler changed
    public final boolean markFieldDirty(int fieldId) {
        // Field 0 sets bit 0x1 and field 14 sets bit 0x4. Both lie inside mask 15, so either one
        // refreshes the counter on the next pass. Any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change recorded while this pass runs sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot swap the model mid-pass.
        NewTicketViewModel viewModel = this.viewModel;
        java.lang.String target1 = null;

        if ((dirtyFlags & 15) != 0) {
            // viewModel.textChangeHandler
            app.support.ticket.viewmodel.NewTicketViewModel.TextChangeHandler viewModelTextChangeHandler1 = viewModel != null ? viewModel.textChangeHandler : null;

            // Moves the index 0 observer to the current handler. With a null handler the old
            // registration is dropped and target1 stays null.
            updateRegistration(0, viewModelTextChangeHandler1);

            if (viewModelTextChangeHandler1 != null) {
                // For example, a textLength of 120 yields the text "120/350".
                int taget2 = viewModelTextChangeHandler1.viewModel.textLength;
                target1 = new StringBuilder()
                        .append(taget2)
                        .append("/350")
                        .toString();
            }
        }
        // Bit 8 comes only from the constructor and invalidateAll. The 0x2 bit set by setViewModel
        // skips this block, so the watchers are not reinstalled on a model change.
        if ((dirtyFlags & 8) != 0) {
            // Only the on-change hook is supplied; the before-change, after-change and
            // attribute-change listeners are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subjectInput, null, this.subjectCallback, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, this.messageCallback, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, this.emailCallback, null, null);
        }
        if ((dirtyFlags & 15) != 0) {
            // Runs for any of the four bits. When the model or its handler is null, the info text
            // receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, target1);
        }
    }

    @Override
    public void setViewModel(NewTicketViewModel viewModel) {
        // The field is written before the dirty bit is set, so the pass requested below sees the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under property id 38, the same id that setVariable
        // accepts for the model.
        super.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void onSpanClick(int sourceId, CharSequence s, int start, int before, int count) {
        // Each id selects one input: 2 subject, 3 message, 1 email. Only the new text s is passed
        // on; start, before and count are dropped. A null model or a null handler turns the edit
        // into a no-op.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                NewTicketViewModel viewModel = this.viewModel;
                if ((viewModel != null) ? true : false) {
                    TextChangeHandler textChangeHandler = viewModel.textChangeHandler;
                    if ((textChangeHandler != null) ? true : false) {
                        textChangeHandler.onSubjectChanged(s);
                    }
                }
                return;
            }
            case 3: {
                // localize variables for thread safety
                NewTicketViewModel viewModel = this.viewModel;
                if ((viewModel != null) ? true : false) {
                    TextChangeHandler textChangeHandler = viewModel.textChangeHandler;
                    if ((textChangeHandler != null) ? true : false) {
                        textChangeHandler.onMessageChanged(s);
                    }
                }
                return;
            }
            case 1: {
                // localize variables for thread safety
                NewTicketViewModel viewModel = this.viewModel;
                if ((viewModel != null) ? true : false) {
                    TextChangeHandler textChangeHandler = viewModel.textChangeHandler;
                    if ((textChangeHandler != null) ? true : false) {
                        textChangeHandler.onEmailChanged(s);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 8 alone. That bit also passes the 15 mask, so the next pass
            // reinstalls the watchers and recomputes the counter.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 38 is the only variable accepted, and its value is cast to NewTicketViewModel, so an
        // object of another type throws ClassCastException. Any other id returns false.
        if (38 == variableId) {
            setViewModel((NewTicketViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
