/*
 * Wraps one StromerAppComponent as a raw Provider, so its Object result must be cast by the caller
 * to ContactFragmentModule.Builder.BaseBuilder.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.ContactFragmentModule;

import javax.inject.Provider;

/**
 * get() creates ContactInjectorBuilder. This provider backs contactProvider, the ContactFragment
 * entry in injectorMap.
 */
final class ContactSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    ContactSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    /**
     * The builder is an inner class of the component, so component.new binds it to this instance.
     */
    private ContactFragmentModule.Builder.BaseBuilder newInstance() {
        return component.new ContactInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
