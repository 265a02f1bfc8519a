package app.binding;

import android.content.Context;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

public final class BinderComponentProvider {

    /**
     * The result of d is cast with no check. Any other type throws ClassCastException.
     */
    public static DataBindingComponent getBinderComponent(Context context) {
        return (DataBindingComponent) Glide.with(context);
    }

}
