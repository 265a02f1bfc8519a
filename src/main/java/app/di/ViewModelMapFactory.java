/*
 * Wraps the map of ViewModel classes to their providers, read afresh from mapProvider, in a
 * ViewModelFactory.
 */
package app.di;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelMapFactory implements Provider {

    public final Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> mapProvider;

    public ViewModelMapFactory(Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> mapProvider2) {
        this.mapProvider = mapProvider2;
    }

    @Override
    public Object get() {
        Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> map = this.mapProvider.get();
        // A new ViewModelFactory is made on each call, so two get() results are never the same
        // object.
        return new ViewModelFactory(map);
    }
}
