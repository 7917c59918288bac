/*
 * Fills the view model factory field of a PinSettingFragment from a Dagger provider, calling
 * provider.get() once per injection.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinSettingFragmentMembersInjector
implements MembersInjector {
    private final Provider<ViewModelProvider.Factory> provider;

    private PinSettingFragmentMembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.provider = provider;
    }

    /**
     * Any instance that is not a PinSettingFragment fails the cast with a ClassCastException
     * before the provider is touched.
     */
    @Override
    public final void injectMembers(Object instance) {
        ((PinSettingFragment) instance).viewModelFactory = provider.get();
    }

    private void injectFields(PinSettingFragment pinSettingFragment) {
        pinSettingFragment.viewModelFactory = provider.get();
    }

    /**
     * Only wraps the provider, so building the injector fetches no factory yet.
     */
    private static MembersInjector<PinSettingFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new PinSettingFragmentMembersInjector(provider);
    }
}
