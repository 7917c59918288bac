/*
 * Wraps one StromerAppComponent as a raw Provider, so its Object result must be cast by the caller
 * to HelpFragmentModule.Builder.BaseBuilder.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.HelpFragmentModule;

import javax.inject.Provider;

/**
 * get() creates HelpInjectorBuilder. This provider backs helpProvider, the HelpFragment
 * entry in injectorMap.
 */
final class HelpSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    HelpSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    /**
     * The builder is an inner class, so component.new ties it to this component instance.
     */
    private HelpFragmentModule.Builder.BaseBuilder newInstance() {
        return component.new HelpInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
