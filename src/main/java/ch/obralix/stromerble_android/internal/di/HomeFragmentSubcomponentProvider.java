package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.HomeActivityModule;

import javax.inject.Provider;

/**
 * Backs homeFeatureProvider, the StartFragment entry. Each get() creates a fresh
 * HomeFeatureInjectorBuilder.
 */
final class HomeFragmentSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    HomeFragmentSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private HomeActivityModule.Builder.BaseBuilder newInstance() {
        return component.new HomeFeatureInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
