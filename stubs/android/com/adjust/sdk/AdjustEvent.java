// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android 4.x): an event to track, named by its token.
package com.adjust.sdk;

public final class AdjustEvent {

    final String eventToken;
    String orderId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    /** An order id makes the event count once, however often it is tracked. */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEventToken() {
        return eventToken;
    }
}
