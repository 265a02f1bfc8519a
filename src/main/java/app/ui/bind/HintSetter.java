/*
 * Callback that sets each incoming String as the captured EditText's hint, the placeholder shown
 * while the field is empty, and returns Unit to the Function1 caller.
 */
package app.ui.bind;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HintSetter extends Lambda implements Function1 {
    public final EditText editText;

    @Override
    public Object invoke(Object value) {
        value = (String)value;
        // A null value throws here before the hint is touched.
        Intrinsics.checkNotNullExpressionValue(value,"it");
        EditText editText = this.editText;
        editText.setHint((CharSequence)value);
        return Unit.INSTANCE;
    }

    public HintSetter(EditText editText) {
        super(1);
        this.editText = editText;
    }
}
