package unnamed;

import repost.list.PermissionCallback;

import com.telnonia.followly.data.remote.model.response.repost.RepostResponse;
import com.telnonia.followly.ui.repost.RepostFragment;

/**
 * Callback for a repost item; id 0 saves after storage permission, id 1 asks to delete the item.
 */
public final class RepostResponseAction extends o.x.c.j implements o.x.b.l {

    public final int id;

    public final Object target;

    public RepostResponseAction(int id, Object target) {
        super(1);
        this.id = id;

        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0: {
                RepostResponse response = (RepostResponse) value;
                if (response == null) {
                    o.x.c.i.h("it");
                    throw null;
                }
                RepostFragment fragment = (RepostFragment) this.target;
                e.o.a.i permissions = (e.o.a.i) fragment.permissions.getValue();
                // Both read and write storage permissions are requested together before the
                // response is handled.
                String[] requested = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                if (permissions == null) {
                    throw null;
                }
                // Requests storage access, then handles the response once granted.
                d0.a.y.b disposable = d0.a.l.just(e.o.a.i.c)
                        .compose(new e.o.a.g(permissions, requested))
                        .subscribe(new PermissionCallback(fragment, response));
                // The subscription is added to the fragment's disposables so it is released with
                // the fragment.
                d0.a.y.a disposables = fragment.getDisposables();
                o.x.c.i.b(disposable, "it");
                if (disposables == null) {
                    o.x.c.i.h("$this$plusAssign");
                    throw null;
                }
                disposables.b(disposable);
                return o.q.a;
            }
            case 1: {
                RepostResponse response = (RepostResponse) value;
                if (response == null) {
                    o.x.c.i.h("it");
                    throw null;
                }
                // Deletion is confirmed through a dialog rather than performed here.
                RepostFragment.showDeleteDialog((RepostFragment) this.target, response);
                return o.q.a;
            }
            default:
                // Ids other than 0 and 1 throw.
                throw null;
        }
    }
}
