/*
 * Supplies a fresh ServiceBookInjectorBuilder, created inside the stored StromerAppComponent, on
 * each get(). The component keys it by ServiceBookFragment, and the resulting injector sets only
 * the ViewModel factory.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.ServiceBookModule;

import javax.inject.Provider;

final class ServiceBookSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    ServiceBookSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private ServiceBookModule.Builder.BaseBuilder newInstance() {
        return component.new ServiceBookInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
