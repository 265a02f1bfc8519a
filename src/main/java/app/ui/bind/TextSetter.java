/*
 * Callback that sets each incoming String as the captured TextView's text and returns Unit, the
 * value a Function1 caller expects.
 */
package app.ui.bind;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSetter extends Lambda implements Function1 {
    public final TextView textView;

    @Override
    public Object invoke(Object value) {
        value = (String)value;
        // Null throws here rather than clearing the text.
        Intrinsics.checkNotNullExpressionValue(value,"it");
        TextView textView = this.textView;
        textView.setText((CharSequence)value);
        return Unit.INSTANCE;
    }

    public TextSetter(TextView textView) {
        super(1);
        this.textView = textView;
    }
}
