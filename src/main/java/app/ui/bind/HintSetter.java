package app.ui.bind;

import android.widget.EditText;

import o.q;
import o.x.b.l;
import o.x.c.j;

/**
 * Callback that puts the received string into the field as its hint; the cast fails on any
 * non-String value and the check rejects null.
 */
public final class HintSetter extends j implements l {
    public final EditText editText;

    @Override
    public Object invoke(Object value) {
        value = (String)value;
        o.x.c.i.c(value,"it");
        EditText editText = this.editText;
        editText.setHint((CharSequence)value);
        // Unit result, so the callback returns nothing meaningful to its caller.
        return q.a;
    }

    public HintSetter(EditText editText) {
        super(1);
        this.editText = editText;
    }
}
