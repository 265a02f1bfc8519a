/*
 * Gives lazy access to one SharedPreferences file. The constructor wraps an initializer in a
 * Kotlin Lazy, and getPrefs returns its value. The file named by prefsName opens in private mode
 * (0) on the first call, and later calls get the same instance.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerificationPrefs {
    public final Lazy prefsLazy;

    public final Context context;

    public VerificationPrefs(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        // Opens the preferences file on first access.
        final class PrefsInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                VerificationPrefs prefs = VerificationPrefs.this;
                return prefs.context.getSharedPreferences(prefs.prefsName, 0);
            }

            public PrefsInitializer() {
                super(0);
            }
        }
        this.prefsLazy = LazyKt.lazy(new PrefsInitializer());
    }

    /**
     * Field initializers run before the constructor body, so this name is set before the Lazy can
     * read it.
     */
    public final String prefsName = "evtetraSharedPref";
    public final String refIdKey = "refId";

    public final SharedPreferences getPrefs() {
        Lazy lazy = this.prefsLazy;
        return (SharedPreferences) lazy.getValue();
    }
}
