package app.ui.bind;

import android.widget.Button;

import o.q;
import o.x.b.l;
import o.x.c.j;

/**
 * Callback that sets the received string as the button label; non-String or null input throws
 * before the button changes.
 */
public final class ButtonTextSetter extends j implements l {
    public final Button button;

    @Override
    public Object invoke(Object value) {
        value = (String)value;
        o.x.c.i.c(value,"it");
        Button button = this.button;
        button.setText((CharSequence)value);
        return q.a;
    }

    public ButtonTextSetter(Button button) {
        super(1);
        this.button = button;
    }
}
