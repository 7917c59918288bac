package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.PairingModule;

import javax.inject.Provider;

/**
 * get() creates FeatureBInjectorBuilder. This provider backs featureBProvider, the HelpFragment
 * entry in injectorMap.
 */
final class FeatureBSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    FeatureBSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private PairingModule.Builder.BaseBuilder newInstance() {
        return component.new FeatureBInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
