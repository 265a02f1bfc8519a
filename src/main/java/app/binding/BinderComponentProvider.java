package app.binding;

import android.content.Context;

public final class BinderComponentProvider {

    /**
     * The result of d is cast with no check. Any other type throws ClassCastException.
     */
    public static BinderComponent getBinderComponent(Context context) {
        return (BinderComponent) e.g.a.c.d(context);
    }

}
