/*
 * Looks up the provider registered for the requested view model class and returns what it
 * supplies. An unregistered class fails with IllegalArgumentException.
 */
package ch.obralix.stromerble_android.internal;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/** Creates each view model the screens ask for from the provider registered for its class. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The lookup is by exact class, so a subclass or supertype of a registered class is not
        // found.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) throw new IllegalArgumentException("Unknown view model class " + modelClass);
        // The unchecked cast holds only if each provider returns an instance of its key class.
        return (T) creator.get();
    }
}
