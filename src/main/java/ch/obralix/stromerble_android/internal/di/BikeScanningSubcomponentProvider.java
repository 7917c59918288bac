/*
 * Creates a new BikeScanningInjectorBuilder tied to the stored StromerAppComponent on every get().
 * The component keys this provider by BikePairingFragment, so pairing fragments are injected
 * through it.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.BikeScanningModule;

import javax.inject.Provider;

final class BikeScanningSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    BikeScanningSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private BikeScanningModule.Builder.BaseBuilder newInstance() {
        return component.new BikeScanningInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
