package app.data;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeResolver {
    public final TelephonyManager telephonyManager;

    public final Context context;

    public CountryCodeResolver(Context context, TelephonyManager telephonyManager) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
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
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        Locale locale = resources.getConfiguration().locale;
        Intrinsics.checkNotNullExpressionValue(locale, "context.resources.configuration.locale");
        String localeCountry = locale.getCountry();
        Intrinsics.checkNotNullExpressionValue(simCountry, "countryCodeFromSim");
        // An empty SIM country means no SIM value, so the locale country is used instead.
        if (simCountry.length() > 0) {
            return simCountry;
        } else {
            Intrinsics.checkNotNullExpressionValue(localeCountry, "countryCodeFromLocale");
            return localeCountry;
        }
    }

    // Mobile country code: the first three digits of the SIM operator ("MCCMNC"), empty without a SIM.
    public final String getMcc() {
        String operator = this.telephonyManager.getSimOperator();
        return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    // Mobile network code: the digits after the MCC in the SIM operator, empty without a SIM.
    public final String getMnc() {
        String operator = this.telephonyManager.getSimOperator();
        return operator != null && operator.length() > 3 ? operator.substring(3) : "";
    }
}
