/*
 * Serves ViewModelProvider requests by finding a provider for the requested class and returning
 * whatever that provider yields. An unmapped class fails loudly rather than falling back to
 * reflection.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates the app's view models from the class-to-provider map that AppComponent builds.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // An exact class match is tried first; the scan below runs only on a miss.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // A subclass of a mapped class (or the other way round) is served by that entry.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // Passes when the mapped class is the requested class or a subclass of it, so
                // asking for a base class returns a mapped subclass. With several matches, the
                // first in the map's iteration order wins.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // Unchecked cast: a provider registered under a class must yield an instance of that
        // class, or the caller gets a ClassCastException.
        return (T) creator.get();
    }
}
