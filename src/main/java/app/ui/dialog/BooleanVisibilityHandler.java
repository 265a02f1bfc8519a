/*
 * Turns a Boolean value into loading-indicator calls on the owner fragment: true calls
 * showLoading, false calls hideLoading, and null changes nothing.
 */
package app.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanVisibilityHandler extends Lambda implements Function1 {

    public BooleanVisibilityHandler(BaseFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        // A non-Boolean argument fails this cast with ClassCastException.
        Boolean visible = (Boolean) value;
        if (Intrinsics.areEqual(visible, Boolean.TRUE)) {
            this.owner.showLoading();
        } else if (Intrinsics.areEqual(visible, Boolean.FALSE)) {
            this.owner.hideLoading();
        }

        return Unit.INSTANCE;
    }

    public final BaseFragment owner;
}
