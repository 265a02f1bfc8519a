package app.binding;

import android.content.Context;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public final class BinderComponentProvider {

    /**
     * The app's default binding component, as DataBindingUtil holds it (null until one is set).
     */
    public static DataBindingComponent getBinderComponent(Context context) {
        return DataBindingUtil.getDefaultComponent();
    }

}
