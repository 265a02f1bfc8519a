package unnamed;

import java.net.HttpURLConnection;

/**
 * Two-argument header callback for an HttpURLConnection; the id picks replace or append semantics.
 */
public final class HeaderSetter extends o.x.c.j implements o.x.b.p {

    public final int id;

    public final Object target;

    public HeaderSetter(int id, Object target) {
        super(2);
        this.id = id;

        this.target = target;
    }

    // Id 0 replaces the header value, id 1 adds another value.
    @Override
    public final Object i(Object first, Object second) {
        switch (this.id) {
            case 0: {
                String values = (String) second;
                String key = (String) first;
                // Both key and value must be non-null; either being null throws before the
                // connection is touched.
                if (key == null) {
                    o.x.c.i.h("key");
                    throw null;
                } else if (values == null) {
                    o.x.c.i.h("values");
                    throw null;
                } else {
                    ((HttpURLConnection) this.target).setRequestProperty(key, values);
                    return o.q.a;
                }
            }
            // Adding keeps earlier values for the same key, so repeated calls send several values.
            case 1: {
                String headerValue = (String) second;
                String key = (String) first;
                if (key == null) {
                    o.x.c.i.h("key");
                    throw null;
                } else if (headerValue == null) {
                    o.x.c.i.h("value");
                    throw null;
                } else {
                    ((HttpURLConnection) this.target).addRequestProperty(key, headerValue);
                    return o.q.a;
                }
            }
            default:
                // Any other id throws.
                throw null;
        }
    }
}
