/*
 * Fills the injected fields of an InstructionsActivity from two Dagger providers. injectMembers
 * casts the given object, then takes a fragment injector and a bike API repository from the
 * providers and assigns them to the activity's fragmentInjector and apiService fields.
 * injectFields does the same for an activity that is already typed.
 */
package ch.obralix.stromerble_android.features.home.instructions;

import android.support.v4.app.Fragment;

import ch.obralix.stromerble_android.data.api.BikeApiRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InstructionsActivityMembersInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<BikeApiRepository> apiServiceProvider;

    @Override
    public final void injectMembers(Object instance) {
        // Any object that is not an InstructionsActivity fails this cast. Each call asks the
        // providers again rather than reusing earlier values.
        InstructionsActivity activity = (InstructionsActivity) instance;
        activity.fragmentInjector = this.fragmentInjectorProvider.get();
        activity.apiService = this.apiServiceProvider.get();
    }

    private InstructionsActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<BikeApiRepository> apiServiceProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    private static MembersInjector<InstructionsActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<BikeApiRepository> apiServiceProvider) {
        return new InstructionsActivityMembersInjector(fragmentInjectorProvider, apiServiceProvider);
    }

    private void injectFields(InstructionsActivity activity) {
        activity.fragmentInjector = this.fragmentInjectorProvider.get();
        activity.apiService = this.apiServiceProvider.get();
    }
}
