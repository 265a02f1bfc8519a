/*
 * Base binding for a new ticket form. It holds final references to the scroll container, the
 * subject, message and email inputs with three input layouts, a subject type spinner, an info
 * text, a send button, a loading indicator and a footer, plus a replaceable viewModel reference. A
 * subclass supplies the views from its layout and implements setViewModel, which stores the model
 * and triggers a rebind of whatever depends on it.
 */
package app.ticket.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.support.ticket.viewmodel.NewTicketViewModel;

import com.teldetro.desk360.helper.Desk360ConstraintLayout;
import com.teldetro.desk360.helper.Desk360Loading;
import com.teldetro.desk360.helper.Desk360SendButton;
import com.teldetro.desk360.helper.Desk360Spinner;
import com.teldetro.desk360.helper.Desk360TextInputEditText;
import com.teldetro.desk360.helper.Desk360TextInputLayout;
import com.teldetro.desk360.helper.Desk360TextViewInfo;
import com.teldetro.desk360.helper.TextViewFooter;

public abstract class NewTicketBinding extends ViewDataBinding {

    /**
     * Not final: it is replaced through setViewModel and may be null, so every reader must check
     * it before use.
     */
    public NewTicketViewModel viewModel;
    public final ScrollView scrollView;
    public final Desk360TextInputEditText subjectInput;
    public final TextViewFooter footer;
    public final Desk360Loading loadingProgress;
    public final Desk360TextInputEditText messageInput;
    public final Desk360TextInputEditText emailInput;
    public final Desk360SendButton sendButton;
    public final Desk360ConstraintLayout subjectLayout;
    public final Desk360Spinner subjectType;
    public final Desk360TextInputLayout firstInputLayout;
    public final Desk360TextInputLayout secondInputLayout;
    public final Desk360TextInputLayout thirdInputLayout;
    public final Desk360TextViewInfo infoText;

    /**
     * The parameter order differs from the order in which subclasses find the views, so each view
     * must be passed to the parameter of its own role. localFieldCount is the number of
     * observables the subclass registers.
     */
    public NewTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView, Desk360TextInputEditText subjectInput, TextViewFooter footer, Desk360Loading loadingProgress, Desk360TextInputEditText messageInput, Desk360TextInputEditText emailInput, Desk360SendButton sendButton, Desk360ConstraintLayout subjectLayout, Desk360Spinner subjectType, Desk360TextInputLayout firstInputLayout, Desk360TextInputLayout secondInputLayout, Desk360TextInputLayout thirdInputLayout, Desk360TextViewInfo infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.subjectInput = subjectInput;
        this.footer = footer;
        this.loadingProgress = loadingProgress;
        this.messageInput = messageInput;
        this.emailInput = emailInput;
        this.sendButton = sendButton;
        this.subjectLayout = subjectLayout;
        this.subjectType = subjectType;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.infoText = infoText;
    }

    /**
     * Implementations store the model, mark the model-dependent bindings dirty and request a
     * rebind.
     */
    public abstract void setViewModel(NewTicketViewModel viewModel);
}
