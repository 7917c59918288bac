/*
 * Fills the view model factory field of a DetailSettingsFragment from a Dagger provider.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailSettingsMembersInjector
implements MembersInjector {
    /**
     * Nothing is fetched from this provider until a fragment is injected.
     */
    private final Provider<ViewModelProvider.Factory> provider;

    private DetailSettingsMembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.provider = provider;
    }

    /**
     * The argument must be a DetailSettingsFragment, since any other type fails the cast with a
     * ClassCastException. Each call runs provider.get() again, so whether fragments share one
     * factory depends on the provider's scoping.
     */
    @Override
    public final void injectMembers(Object instance) {
        ((DetailSettingsFragment) instance).viewModelFactory = provider.get();
    }

    private void injectFields(DetailSettingsFragment fragment) {
        fragment.viewModelFactory = provider.get();
    }

    private static MembersInjector<DetailSettingsFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new DetailSettingsMembersInjector(provider);
    }
}
