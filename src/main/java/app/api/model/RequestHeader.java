/*
 * Immutable value object carrying ten header values of an API call, all as strings, including the
 * encryption flag as text and the timestamp. PostSuspend passes it unchanged to executeRequest.
 * equals, hashCode and toString each cover all ten fields in the constructor's order, in the style
 * of a Kotlin data class. Two headers are therefore equal only when every string matches, with two
 * nulls counting as equal.
 */
package app.api.model;

import kotlin.jvm.internal.Intrinsics;

public final class RequestHeader {
    public final String appVersion;
    public final String clientKey;
    public final String deviceId;
    public final String isEncrypted;
    public final String languageCode;
    public final String osVersion;
    public final String sdkVersion;
    public final String signature;
    public final String timeStamp;
    public final String userAgent;

    /**
     * The parameter order differs from the field declaration order: deviceId comes first and
     * osVersion last. Callers passing values by position must follow this list, not the fields, or
     * values land in the wrong slots without any error, since every type is String.
     */
    public RequestHeader(String deviceId, String languageCode, String isEncrypted, String userAgent, String timeStamp, String sdkVersion, String appVersion, String signature, String clientKey, String osVersion) {
        this.deviceId = deviceId;
        this.languageCode = languageCode;
        this.isEncrypted = isEncrypted;
        this.userAgent = userAgent;
        this.timeStamp = timeStamp;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.signature = signature;
        this.clientKey = clientKey;
        this.osVersion = osVersion;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits first. Otherwise the other object must be a RequestHeader and
        // each field must match through the null-tolerant Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof RequestHeader) {
                RequestHeader requestHeader = (RequestHeader) obj;
                if (Intrinsics.areEqual(this.deviceId, requestHeader.deviceId)
                        && Intrinsics.areEqual(this.languageCode, requestHeader.languageCode)
                        && Intrinsics.areEqual(this.isEncrypted, requestHeader.isEncrypted)
                        && Intrinsics.areEqual(this.userAgent, requestHeader.userAgent)
                        && Intrinsics.areEqual(this.timeStamp, requestHeader.timeStamp)
                        && Intrinsics.areEqual(this.sdkVersion, requestHeader.sdkVersion)
                        && Intrinsics.areEqual(this.appVersion, requestHeader.appVersion)
                        && Intrinsics.areEqual(this.signature, requestHeader.signature)
                        && Intrinsics.areEqual(this.clientKey, requestHeader.clientKey)
                        && Intrinsics.areEqual(this.osVersion, requestHeader.osVersion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows result = (result + field) * 31 for the first nine fields, then adds
        // osVersion, with null counting as 0. For example, with only deviceId set to "a" (hash 97)
        // and every other field null, the result is 97 * 31^9, wrapped by int overflow.
        int result = (this.deviceId != null ? this.deviceId.hashCode() : 0) * 31;
        result = (result + (this.languageCode != null ? this.languageCode.hashCode() : 0)) * 31;
        result = (result + (this.isEncrypted != null ? this.isEncrypted.hashCode() : 0)) * 31;
        result = (result + (this.userAgent != null ? this.userAgent.hashCode() : 0)) * 31;
        result = (result + (this.timeStamp != null ? this.timeStamp.hashCode() : 0)) * 31;
        result = (result + (this.sdkVersion != null ? this.sdkVersion.hashCode() : 0)) * 31;
        result = (result + (this.appVersion != null ? this.appVersion.hashCode() : 0)) * 31;
        result = (result + (this.signature != null ? this.signature.hashCode() : 0)) * 31;
        result = (result + (this.clientKey != null ? this.clientKey.hashCode() : 0)) * 31;
        String osVersion = this.osVersion;
        return result + (osVersion != null ? osVersion.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields are printed in constructor order with their field names as labels. Nulls print as
        // "null".
        StringBuilder builder = new StringBuilder("RequestHeader(deviceId=");
        builder.append(this.deviceId);
        builder.append(", languageCode=");
        builder.append(this.languageCode);
        builder.append(", isEncrypted=");
        builder.append(this.isEncrypted);
        builder.append(", userAgent=");
        builder.append(this.userAgent);
        builder.append(", timeStamp=");
        builder.append(this.timeStamp);
        builder.append(", sdkVersion=");
        builder.append(this.sdkVersion);
        builder.append(", appVersion=");
        builder.append(this.appVersion);
        builder.append(", signature=");
        builder.append(this.signature);
        builder.append(", clientKey=");
        builder.append(this.clientKey);
        builder.append(", osVersion=");
        builder.append(this.osVersion);
        builder.append(")");
        return builder.toString();
    }
}
