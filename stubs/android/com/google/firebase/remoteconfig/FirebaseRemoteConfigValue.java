// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): one config value as a string, read as
// the type the caller asks for, with the library's static defaults (empty, false, 0) for a missing key.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

/**
 * The library declares FirebaseRemoteConfigValue as an interface; here it is a final class that
 * only this package can construct.
 */
public final class FirebaseRemoteConfigValue {

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return source == VALUE_SOURCE_STATIC ? "" : value;
    }

    public boolean asBoolean() {
        if (source == VALUE_SOURCE_STATIC) return false;
        String v = value.trim();
        if (TRUE.matcher(v).matches()) return true;
        if (FALSE.matcher(v).matches()) return false;
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }

    public long asLong() {
        if (source == VALUE_SOURCE_STATIC) return 0L;
        return Long.parseLong(value.trim());
    }

    public double asDouble() {
        if (source == VALUE_SOURCE_STATIC) return 0d;
        return Double.parseDouble(value.trim());
    }

    public int getSource() {
        return source;
    }
}
