package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.HomeFragmentModule;

import javax.inject.Provider;

/**
 * Backs homeFragmentProvider. Each get() creates a new HomeFragmentInjectorBuilder for one
 * BikeFragment.
 */
final class HomeFeatureSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    HomeFeatureSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private HomeFragmentModule.Builder.BaseBuilder newInstance() {
        return component.new HomeFragmentInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
