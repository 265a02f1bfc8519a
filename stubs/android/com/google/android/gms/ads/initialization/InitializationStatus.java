// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the result of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /**
     * The library's map holds AdapterStatus values, not Object.
     */
    Map<String, Object> getAdapterStatusMap();
}
