package app.data;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import java.util.Locale;

import o.x.c.i;

public final class CountryCodeResolver {
    public final TelephonyManager telephonyManager;

    public final Context context;

    public CountryCodeResolver(Context context, TelephonyManager telephonyManager) {
        if (context == null) {
            i.h("context");
            throw null;
        }
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    // Prefers the SIM country and falls back to the locale country.
    public final String resolveCountryCode() {
        // The SIM country is returned as is, without changing its case.
        String simCountry = this.telephonyManager.getSimCountryIso();
        Resources resources = this.context.getResources();
        i.b(resources, "context.resources");
        Locale locale = resources.getConfiguration().locale;
        i.b(locale, "context.resources.configuration.locale");
        String localeCountry = locale.getCountry();
        i.b(simCountry, "countryCodeFromSim");
        // An empty SIM country means no SIM value, so the locale country is used instead.
        if (simCountry.length() > 0) {
            return simCountry;
        } else {
            i.b(localeCountry, "countryCodeFromLocale");
            return localeCountry;
        }
    }
}
