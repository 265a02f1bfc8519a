package app.ui.dialog;

import o.q;
import o.x.b.l;
import o.x.c.i;
import o.x.c.j;

public final class BooleanVisibilityHandler extends j implements l {

    public BooleanVisibilityHandler(BaseFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        Boolean visible = (Boolean) value;
        // A null value matches neither branch and leaves the loading state unchanged.
        if (i.a(visible, Boolean.TRUE)) {
            this.owner.showLoading();
        } else if (i.a(visible, Boolean.FALSE)) {
            this.owner.hideLoading();
        }

        return q.a;
    }

    public final BaseFragment owner;
}
