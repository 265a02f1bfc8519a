package app.verify.viewmodel;

import y.p.e0_2;
import y.p.w_2;

/**
 * Base view model holding a shared loading flag for screens to observe.
 */
public class BaseVm extends e0_2 {
    public final w_2<Boolean> loading;

    public BaseVm() {
        this.loading = new w_2<>();
    }

    @Override
    public void b() {
    }
}
