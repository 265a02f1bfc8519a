/*
 * Base ViewModel that gives each screen model a loading flag. The flag starts with no value, and
 * onCleared adds no extra cleanup.
 */
package app.verify.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class BaseVm extends ViewModel {
    public final MutableLiveData<Boolean> loading;

    public BaseVm() {
        this.loading = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
    }
}
