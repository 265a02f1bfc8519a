// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android 4.x): the start configuration.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {

    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    final String appToken;
    final String environment;
    String defaultTracker;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appToken = appToken;
        this.environment = environment;
    }

    /** The tracker an install is attributed to when no campaign claims it. */
    public void setDefaultTracker(String defaultTracker) {
        this.defaultTracker = defaultTracker;
    }

    public boolean isValid() {
        return context != null && appToken != null && appToken.length() == 12
                && (ENVIRONMENT_SANDBOX.equals(environment) || ENVIRONMENT_PRODUCTION.equals(environment));
    }
}
