/*
 * Immutable wrapper whose single field is written to JSON under the key "data", and encodeRequest
 * fills it with the encrypted request text. Equality, hash and string form depend only on that
 * field, and a null value hashes to 0.
 */
package app.api.model;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class ApiPostBody {
    @Json(name = "data")
    public final String data;

    public ApiPostBody(String data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ApiPostBody) && Intrinsics.areEqual(this.data, ((ApiPostBody) obj).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String data = this.data;
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ApiPostBody(data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }
}
