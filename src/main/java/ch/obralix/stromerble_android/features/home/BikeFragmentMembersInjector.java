/*
 * Dagger members injector that sets the viewModelFactory field which BikeFragment.onCreateView
 * passes to ViewModelProviders.
 */
package ch.obralix.stromerble_android.features.home;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a BikeFragment. Passing any other object to injectMembers throws
 * ClassCastException. get() is called once per injection.
 */
public final class BikeFragmentMembersInjector implements MembersInjector {
    /**
     * A Provider is held rather than a factory, so whether injections share one factory depends on
     * that Provider.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    @Override
    public final void injectMembers(Object arg) {
        ((BikeFragment) arg).viewModelFactory = this.viewModelFactory.get();
    }

    private BikeFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    private static MembersInjector<BikeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new BikeFragmentMembersInjector(viewModelFactory);
    }

    private void injectMembers(BikeFragment instance) {
        instance.viewModelFactory = this.viewModelFactory.get();
    }
}
