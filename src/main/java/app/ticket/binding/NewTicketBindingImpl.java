/*
 * Binds a new ticket form to a NewTicketViewModel. Thirteen views are located through mapBindings,
 * and text watchers on the subject, message and email inputs pass each edit to the model's text
 * change handler. The info text shows the handler's text length out of 350. mDirtyFlags tracks
 * what changed: 0x1 and 0x4 come from field 0 and field 14 of the observed handler, 0x2 from
 * setViewModel, and 0x8 requests the watcher install. requestRebind schedules executeBindings,
 * which takes and clears the bits under the lock before touching views.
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

public class NewTicketBindingImpl extends NewTicketBinding implements SpanClickHandler.SpanCallback {

    /**
     * Gives slots 5 to 12 in the array that mapBindings fills. Slots 0 to 4 (scroll view, email,
     * subject, message, info text) are absent here, and their tags are cleared in the constructor
     * once mapped.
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

    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged messageCallback;
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged emailCallback;
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged subjectCallback;

    public NewTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, where slot 0 is the root scroll view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private NewTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundResources) {
        // Views are chosen by slot: 0 scroll view, 1 email, 2 subject, 3 message, 4 info text, 10
        // send button, 11 loading indicator, 12 footer. The 1 means one observable is tracked,
        // namely the handler at index 0.
        super(bindingComponent, root, 1, (ScrollView) boundResources[0], (Desk360TextInputEditText) boundResources[2], (TextViewFooter) boundResources[12], (Desk360Loading) boundResources[11], (Desk360TextInputEditText) boundResources[3], (Desk360TextInputEditText) boundResources[1], (Desk360SendButton) boundResources[10], (Desk360ConstraintLayout) boundResources[7], (Desk360Spinner) boundResources[8], (Desk360TextInputLayout) boundResources[5], (Desk360TextInputLayout) boundResources[6], (Desk360TextInputLayout) boundResources[9], (Desk360TextViewInfo) boundResources[4]);
        this.mDirtyFlags = -1L;
        this.scrollView.setTag(null);
        this.subjectInput.setTag(null);
        this.messageInput.setTag(null);
        this.emailInput.setTag(null);
        this.infoText.setTag(null);
        // Keeps this binding on the root under the library's dataBinding key, so it can be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        messageCallback = new SpanClickHandler(this, 3);
        // The ids given here are the ones onSpanClick dispatches on: 3 for message, 1 for email, 2
        // for subject.
        emailCallback = new SpanClickHandler(this, 1);
        subjectCallback = new SpanClickHandler(this, 2);
        // request the initial binding of the text watchers
        synchronized (this) {
            // Only bit 8 is set, and since 8 is within mask 15, the first pass installs the
            // watchers, registers the handler and fills in the counter.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit remains set.
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object changeState, int fieldId) {
        // Only index 0, the text change handler, is observed; other indices return false without
        // marking anything.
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
        // Field 0 adds 0x1 and field 14 adds 0x4, and either bit causes the counter to be
        // recomputed. Any other field id returns false and changes nothing.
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
        // Taking and clearing the bits inside the lock means that a change arriving during the
        // pass sets new bits and is handled by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass works on one model even if setViewModel runs
        // concurrently.
        NewTicketViewModel viewModel = this.viewModel;
        java.lang.String target1 = null;

        if ((dirtyFlags & 15) != 0) {
            // viewModel.textChangeHandler
            app.support.ticket.viewmodel.NewTicketViewModel.TextChangeHandler viewModelTextChangeHandler1 = viewModel != null ? viewModel.textChangeHandler : null;

            // Moves the index 0 observer onto the current handler. When the handler is null the
            // old one is unregistered and target1 remains null.
            updateRegistration(0, viewModelTextChangeHandler1);

            if (viewModelTextChangeHandler1 != null) {
                // For example, a textLength of 7 produces "7/350".
                int taget2 = viewModelTextChangeHandler1.viewModel.textLength;
                target1 = new StringBuilder()
                        .append(taget2)
                        .append("/350")
                        .toString();
            }
        }
        // Only the constructor and invalidateAll set bit 8, so a plain model change (bit 0x2)
        // leaves the watchers in place.
        if ((dirtyFlags & 8) != 0) {
            // Only the on-change listener is passed; the other three hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subjectInput, null, this.subjectCallback, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, this.messageCallback, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, this.emailCallback, null, null);
        }
        if ((dirtyFlags & 15) != 0) {
            // Any of the four bits updates the info text, which becomes null when there is no
            // model or handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, target1);
        }
    }

    @Override
    public void setViewModel(NewTicketViewModel viewModel) {
        // The model is stored before marking bit 0x2, so the scheduled pass reads the new value.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Raises property id 38 on this binding, the id that setVariable routes here.
        super.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void onSpanClick(int sourceId, CharSequence s, int start, int before, int count) {
        // Id 3 is the message input, 1 is email and 2 is subject. Only s reaches the handler, and
        // nothing happens if the model or the handler is null.
        switch (sourceId) {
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
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 8 alone, which triggers both the watcher install and, through the 15 mask,
            // the counter refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 38 is recognised, and its value is cast to NewTicketViewModel, so another type
        // throws ClassCastException. Every other id yields false.
        if (38 == variableId) {
            setViewModel((NewTicketViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
