package app.ui.bind;

import android.widget.TextView;

import o.q;
import o.x.b.l;
import o.x.c.j;

/**
 * Callback that sets a plain string as the view's text; null input is rejected before the view is
 * touched.
 */
public final class TextSetter extends j implements l {
    public final TextView textView;

    @Override
    public Object invoke(Object value) {
        value = (String)value;
        o.x.c.i.c(value,"it");
        TextView textView = this.textView;
        textView.setText((CharSequence)value);
        return q.a;
    }

    public TextSetter(TextView textView) {
        super(1);
        this.textView = textView;
    }
}
