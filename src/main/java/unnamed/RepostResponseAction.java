/*
 * Callback that takes a RepostResponse for a RepostFragment target. Id 0 asks for storage read and
 * write permissions through the fragment's RxPermissions. It passes each result, with the fragment
 * and response, to a PermissionCallback, and adds the subscription to the fragment's
 * CompositeDisposable. Id 1 passes the response to showDeleteDialog. Both ids reject a null
 * response and return Unit.
 */
package unnamed;

import repost.list.PermissionCallback;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.telnonia.followly.data.remote.model.response.repost.RepostResponse;
import com.telnonia.followly.ui.repost.RepostFragment;

public final class RepostResponseAction extends Lambda<Object> implements Function1<Object, Object> {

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
                    Intrinsics.checkNotNullParameter(response, "it");
                    throw null;
                }
                // target must be the RepostFragment, or this cast fails.
                RepostFragment fragment = (RepostFragment) this.target;
                RxPermissions permissions = fragment.getPermissions().getValue();
                // ensureEach emits one Permission result per name, in this order, whether granted
                // or denied.
                String[] requested = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                // A null RxPermissions throws NullPointerException before any request is made.
                if (permissions == null) {
                    throw null;
                }
                // Requests storage access, then handles the response once granted.
                Disposable disposable = Observable.just(RxPermissions.TRIGGER)
                        .compose(permissions.ensureEach(requested))
                        .subscribe(new PermissionCallback(fragment, response));
                CompositeDisposable disposables = fragment.getDisposables();
                Intrinsics.checkNotNullExpressionValue(disposable, "it");
                if (disposables == null) {
                    Intrinsics.checkNotNullParameter(disposables, "$this$plusAssign");
                    throw null;
                }
                // Holding the subscription here lets the fragment dispose it with its other work;
                // if the composite is already disposed, add disposes it at once.
                disposables.add(disposable);
                return Unit.INSTANCE;
            }
            case 1: {
                RepostResponse response = (RepostResponse) value;
                if (response == null) {
                    Intrinsics.checkNotNullParameter(response, "it");
                    throw null;
                }
                ((RepostFragment) this.target).showDeleteDialog(response);
                return Unit.INSTANCE;
            }
            default:
                // Ids other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }
}
