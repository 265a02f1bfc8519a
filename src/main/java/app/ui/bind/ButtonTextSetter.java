/*
 * Callback that writes each incoming String to the captured button's text and returns Unit, so it
 * fits any caller that passes values as Object through Function1.
 */
package app.ui.bind;

import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonTextSetter extends Lambda implements Function1 {
    public final Button button;

    @Override
    public Object invoke(Object value) {
        // Non-String input fails this cast with ClassCastException, and null fails the check
        // below.
        value = (String)value;
        Intrinsics.checkNotNullExpressionValue(value,"it");
        Button button = this.button;
        button.setText((CharSequence)value);
        return Unit.INSTANCE;
    }

    public ButtonTextSetter(Button button) {
        super(1);
        this.button = button;
    }
}
