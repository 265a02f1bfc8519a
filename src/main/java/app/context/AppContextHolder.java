/*
 * Keeps one Android Context in a public static field that any code may replace.
 */
package app.context;

import android.content.Context;

public final class AppContextHolder {
    static {
        new AppContextHolder();
    }

    public static Context context;

    private AppContextHolder() {
    }
}
