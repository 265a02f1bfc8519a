package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import o.g;
import o.h;
import o.x.c.i;
import o.x.c.j;

public final class VerificationPrefs {
    public final g prefsLazy;

    public final Context context;

    public VerificationPrefs(Context context) {
        if (context == null) {
            i.h("context");
            throw null;
        }
        this.context = context;
        // Opens the preferences file on first access.
        final class PrefsInitializer extends j implements o.x.b.a {
            @Override
            public Object invoke() {
                VerificationPrefs prefs = VerificationPrefs.this;
                // Uses private mode (0); prefsName is read here, after the constructor has
                // finished.
                return prefs.context.getSharedPreferences(prefs.prefsName, 0);
            }

            public PrefsInitializer() {
                super(0);
            }
        }
        // The lazy defers opening the file until getPrefs is first called.
        this.prefsLazy = h.b(new PrefsInitializer());
    }

    public final String prefsName = "evtetraSharedPref";
    public final String refIdKey = "refId";

    public final SharedPreferences getPrefs() {
        g lazy = this.prefsLazy;
        return (SharedPreferences) lazy.getValue();
    }
}
