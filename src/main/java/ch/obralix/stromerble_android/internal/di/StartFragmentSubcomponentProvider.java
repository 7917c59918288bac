/*
 * Wraps one StromerAppComponent as a raw Provider, so its Object result must be cast by the caller
 * to StartFragmentModule.Builder.BaseBuilder.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.StartFragmentModule;

import javax.inject.Provider;

/**
 * Backs startFragmentProvider, the StartFragment entry. Each get() creates a fresh
 * StartFragmentInjectorBuilder.
 */
final class StartFragmentSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    StartFragmentSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    /**
     * Being an inner class, the builder is created with component.new and keeps this component as
     * its enclosing instance.
     */
    private StartFragmentModule.Builder.BaseBuilder newInstance() {
        return component.new StartFragmentInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
