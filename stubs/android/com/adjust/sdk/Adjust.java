// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android 4.x): there is no attribution server here. After onCreate
// with a valid config the install is attributed to the config's default tracker, else to "Organic" (as Adjust reports
// an install no campaign claims); the attribution arrives on the main thread a moment after start, as the real one
// arrives after the first session. Tracked events are kept in memory in order (getTrackedEventTokens()).
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class Adjust {

    private static final long ATTRIBUTION_DELAY_MS = 500;

    private static AdjustConfig config;
    private static AdjustAttribution attribution;
    private static final List<String> trackedEvents = new ArrayList<>();
    private static final java.util.Set<String> trackedOrderIds = new java.util.HashSet<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (adjustConfig == null || !adjustConfig.isValid() || config != null) {
            return;
        }
        config = adjustConfig;
        new Handler(Looper.getMainLooper()).postDelayed(Adjust::attribute, ATTRIBUTION_DELAY_MS);
    }

    private static synchronized void attribute() {
        AdjustAttribution result = new AdjustAttribution();
        String tracker = config.defaultTracker;
        result.trackerToken = tracker == null ? "" : tracker;
        result.trackerName = tracker == null ? "Organic" : tracker;
        result.network = tracker == null ? "Organic" : tracker;
        // This stub derives adid from the app token, so it is the same on every install, whereas
        // the real SDK gets a per-device adid from Adjust's servers.
        result.adid = UUID.nameUUIDFromBytes(config.appToken.getBytes()).toString().replace("-", "");
        attribution = result;
    }

    /** The install's attribution, or null while it is not known yet (or before onCreate). */
    public static synchronized AdjustAttribution getAttribution() {
        return attribution;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null || event == null || event.eventToken == null || event.eventToken.length() != 6) {
            return;
        }
        if (event.orderId != null && !trackedOrderIds.add(event.orderId)) {
            return;
        }
        trackedEvents.add(event.eventToken);
    }

    public static synchronized List<String> getTrackedEventTokens() {
        return Collections.unmodifiableList(new ArrayList<>(trackedEvents));
    }
}
