/*
 * Two-argument callback that writes one header name and value onto the HttpURLConnection kept as
 * target, with the id fixed at construction choosing the method. Each branch rejects a null name
 * or value before touching the connection, and returns Unit.
 */
package unnamed;

import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderSetter extends Lambda<Unit> implements Function2<String, String, Unit> {

    public final int id;

    /**
     * Cast to HttpURLConnection on every call, so another type fails with ClassCastException.
     */
    public final Object target;

    public HeaderSetter(int id, Object target) {
        super(2);
        this.id = id;

        this.target = target;
    }

    // Id 0 replaces the header value, id 1 adds another value.
    @Override
    public final Unit invoke(String first, String second) {
        switch (this.id) {
            // setRequestProperty drops earlier values for the key; like addRequestProperty, it
            // throws IllegalStateException once the connection is connected.
            case 0: {
                String values = second;
                String key = first;
                if (key == null) {
                    Intrinsics.checkNotNullParameter(key, "key");
                    throw null;
                } else if (values == null) {
                    Intrinsics.checkNotNullParameter(values, "values");
                    throw null;
                } else {
                    ((HttpURLConnection) this.target).setRequestProperty(key, values);
                    return Unit.INSTANCE;
                }
            }
            // addRequestProperty keeps earlier values, so two calls for one key leave both values
            // on the request.
            case 1: {
                String headerValue = second;
                String key = first;
                if (key == null) {
                    Intrinsics.checkNotNullParameter(key, "key");
                    throw null;
                } else if (headerValue == null) {
                    Intrinsics.checkNotNullParameter(headerValue, "value");
                    throw null;
                } else {
                    ((HttpURLConnection) this.target).addRequestProperty(key, headerValue);
                    return Unit.INSTANCE;
                }
            }
            // Any other id throws NullPointerException.
            default:
                throw null;
        }
    }
}
