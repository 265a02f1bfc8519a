package unnamed;

import o.a.a.a.f1.b.h0_2;

/**
 * Returns one of two values from the target and refuses a null result; id 0 reads e0, id 1 reads
 * j0.
 */
public final class NonNullValueGetter extends o.x.c.j implements o.x.b.a {

    public final int id;

    public final Object target;

    public NonNullValueGetter(int id, Object target) {
        super(0);
        this.id = id;

        this.target = target;
    }

    @Override
    public final Object invoke() {
        h0_2 result;
        switch (this.id) {
            case 0:
                result = ((o.a.a.a.f1.b.b) this.target).e0();
                // A null result throws instead of being returned.
                if (result == null) {
                    o.x.c.i.g();
                    throw null;
                } else {
                    return result;
                }
            case 1:
                result = ((o.a.a.a.f1.b.b) this.target).j0();
                if (result == null) {
                    o.x.c.i.g();
                    throw null;
                } else {
                    return result;
                }
            default:
                // Any other id throws.
                throw null;
        }
    }
}
