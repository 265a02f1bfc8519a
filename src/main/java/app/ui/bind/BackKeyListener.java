/*
 * One shared, stateless instance consumes the back key's release and leaves the key-down and every
 * other key to other handlers, because returning false lets an event continue past this listener.
 */
package app.ui.bind;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public static final BackKeyListener INSTANCE = new BackKeyListener();

    // Consumes the release of the back key.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean isBack = 4 == keyCode;
        if (isBack) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keyEvent, "event");
            if (keyEvent.getAction() == 1) {
                return true;
            }
        }
        return false;
    }
}
