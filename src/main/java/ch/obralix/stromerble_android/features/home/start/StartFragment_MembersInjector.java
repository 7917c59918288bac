/*
 * Dagger injector that sets a StartFragment's viewModelFactory field from the provider it was
 * built with.
 */
package ch.obralix.stromerble_android.features.home.start;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartFragment_MembersInjector implements MembersInjector {
    /**
     * Source of the factory; read on every injection and never cached here.
     */
    private final Provider<ViewModelProvider.Factory> viewModelProvider;

    @Override
    public final void injectMembers(Object obj) {
        // The cast throws ClassCastException if the object is not a StartFragment.
        StartFragment startFragment = (StartFragment) obj;
        StartFragment_MembersInjector startFragment_MembersInjector = this;
        startFragment.viewModelFactory = startFragment_MembersInjector.viewModelProvider.get();
    }

    private StartFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    private static MembersInjector<StartFragment> create(Provider<ViewModelProvider.Factory> viewModelProvider) {
        return new StartFragment_MembersInjector(viewModelProvider);
    }

    private void injectFactory(StartFragment startFragment) {
        // Same assignment as injectMembers, but without the cast.
        startFragment.viewModelFactory = this.viewModelProvider.get();
    }
}
