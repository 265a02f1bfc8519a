package unnamed;

import com.telnonia.followly.ui.login.LoginActivity;

/**
 * Dialog button callback that shares one class between two behaviours; the id passed in fixes
 * which branch invoke runs for the life of the instance.
 */
public final class LoginDismissAction extends o.x.c.j implements o.x.b.l {

    public final int id;

    public final Object target;

    public LoginDismissAction(int id, Object target) {
        super(1);
        this.id = id;

        this.target = target;
    }

    // The id selects which dialog button this action handles.
    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0: {
                e.a.a.d dialog = (e.a.a.d) value;
                // A null dialog is rejected before dismiss, so a callback without its dialog fails
                // at once.
                if (dialog == null) {
                    o.x.c.i.h("dialog");
                    throw null;
                }
                dialog.dismiss();
                // The dialog is dismissed first, then the connection is retried on the owning
                // activity.
                LoginActivity.refreshConnection((LoginActivity) this.target);
                return o.q.a;
            }
            case 1: {
                e.a.a.d dialog = (e.a.a.d) value;
                if (dialog == null) {
                    o.x.c.i.h("dialog");
                    throw null;
                }
                dialog.dismiss();
                ((LoginActivity) this.target).finish();
                return o.q.a;
            }
            default:
                // Any id other than 0 or 1 throws, so only those two ids are valid.
                throw null;
        }
    }
}
