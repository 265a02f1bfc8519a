package app.ui.bind;

import android.text.SpannableString;
import android.widget.TextView;

import o.q;
import o.x.b.l;
import o.x.c.j;

/**
 * Callback that sets a styled string on the view, so spans such as links or colours reach the
 * screen intact.
 */
public final class SpannableTextSetter extends j implements l {
    public final TextView textView;

    @Override
    public Object invoke(Object value) {
        // Only a SpannableString is accepted; a plain String here fails the cast.
        value = (SpannableString)value;
        o.x.c.i.c(value,"it");
        TextView textView = this.textView;
        textView.setText((CharSequence)value);
        return q.a;
    }

    public SpannableTextSetter(TextView textView) {
        super(1);
        this.textView = textView;
    }
}
