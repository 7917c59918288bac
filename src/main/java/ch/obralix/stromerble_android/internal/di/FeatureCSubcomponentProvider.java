package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.ProfileModule;

import javax.inject.Provider;

/**
 * get() creates FeatureCInjectorBuilder. This provider backs featureCProvider, the
 * LegalNoticeFragment entry in injectorMap.
 */
final class FeatureCSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    FeatureCSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private ProfileModule.Builder.BaseBuilder newInstance() {
        return component.new FeatureCInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
