/*
 * Payload type of StartResponse, holding two strings mapped from the JSON keys "deeplink" and
 * "reference". Equality, hash and string form use both fields.
 */
package app.start.result;

import com.squareup.moshi.Json;
import com.evtetra.sdk.core.network.BaseResult;

import kotlin.jvm.internal.Intrinsics;

public final class StartResult extends BaseResult {
    @Json(name = "deeplink")
    public final String deeplink = null;
    @Json(name = "reference")
    public final String reference = null;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StartResult) {
                StartResult startResult = (StartResult) obj;
                if (Intrinsics.areEqual(this.deeplink, startResult.deeplink) && Intrinsics.areEqual(this.reference, startResult.reference)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String deeplink = this.deeplink;
        // The hash is 31 * hash(deeplink) + hash(reference), with null counting as 0. When both
        // fields are null the result is 0.
        int result = (deeplink != null ? deeplink.hashCode() : 0) * 31;
        String reference = this.reference;
        return result + (reference != null ? reference.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("StartResult(deeplink=");
        builder.append(this.deeplink);
        builder.append(", reference=");
        builder.append(this.reference);
        builder.append(")");
        return builder.toString();
    }
}
