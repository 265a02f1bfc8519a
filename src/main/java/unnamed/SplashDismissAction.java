package unnamed;

import app.splash.SplashViewModel;

import com.telnonia.followly.ui.splash.SplashActivity;

import sdk.verify.core.common.util.AppUtils;

/**
 * Dialog button callback for the splash screen; id 0 retries registration, id 1 closes the app
 * screen.
 */
public final class SplashDismissAction extends o.x.c.j implements o.x.b.l {

    public final int id;

    public final Object target;

    public SplashDismissAction(int id, Object target) {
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
                if (dialog == null) {
                    o.x.c.i.h("dialog");
                    throw null;
                }
                // Dismissing before registerAndInit keeps the retry from running with the old
                // dialog still on screen.
                dialog.dismiss();
                ((SplashViewModel) ((SplashActivity) this.target).viewModel.getValue()).registerAndInit(
                        AppUtils.getPrimaryParam((SplashActivity) this.target),
                        AppUtils.getSecondaryParam((SplashActivity) this.target));
                return o.q.a;
            }
            case 1: {
                e.a.a.d dialog = (e.a.a.d) value;
                if (dialog == null) {
                    o.x.c.i.h("dialog");
                    throw null;
                }
                dialog.dismiss();
                ((SplashActivity) this.target).finish();
                return o.q.a;
            }
            default:
                // Only ids 0 and 1 are valid.
                throw null;
        }
    }
}
