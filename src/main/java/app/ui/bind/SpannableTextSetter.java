/*
 * Callback that puts each incoming SpannableString into the captured TextView, keeping its spans.
 * TextSetter takes plain Strings instead.
 */
package app.ui.bind;

import android.text.SpannableString;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpannableTextSetter extends Lambda implements Function1 {
    public final TextView textView;

    @Override
    public Object invoke(Object value) {
        // Only SpannableString passes this cast; a plain String throws ClassCastException.
        value = (SpannableString)value;
        Intrinsics.checkNotNullExpressionValue(value,"it");
        TextView textView = this.textView;
        textView.setText((CharSequence)value);
        return Unit.INSTANCE;
    }

    public SpannableTextSetter(TextView textView) {
        super(1);
        this.textView = textView;
    }
}
