/*
 * Sets the view-model factory on a LegalNoticeFragment from a Provider given at construction. Both
 * injectMembers and injectViewModelFactory call the provider's get on each use.
 */
package ch.obralix.stromerble_android.features.legal;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalNoticeFragment_MembersInjector implements MembersInjector {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public final void injectMembers(Object instance) {
        ((LegalNoticeFragment) instance).viewModelFactory = this.viewModelFactoryProvider.get();
    }

    private LegalNoticeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Only way to build the injector, since the constructor is private.
     */
    private static MembersInjector<LegalNoticeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LegalNoticeFragment_MembersInjector(viewModelFactoryProvider);
    }

    private void injectViewModelFactory(LegalNoticeFragment instance) {
        instance.viewModelFactory = this.viewModelFactoryProvider.get();
    }
}
