/*
 * Wraps one StromerAppComponent as a raw Provider. Its builder is an inner class of that
 * component, so it is created with component.new and stays bound to that instance.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.BikeFragmentModule;

import javax.inject.Provider;

/**
 * Backs bikeFragmentProvider. Each get() creates a new BikeFragmentInjectorBuilder for one
 * BikeFragment.
 */
final class BikeFragmentSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    BikeFragmentSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private BikeFragmentModule.Builder.BaseBuilder newInstance() {
        return component.new BikeFragmentInjectorBuilder();
    }

    /**
     * The raw Provider returns Object, so callers must cast the result to the builder type.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
