/*
 * Wraps one StromerAppComponent as a raw Provider, so callers must cast its Object result to
 * LegalNoticeFragmentModule.Builder.BaseBuilder.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.LegalNoticeFragmentModule;

import javax.inject.Provider;

/**
 * get() creates LegalNoticeInjectorBuilder. This provider backs legalNoticeProvider, the
 * LegalNoticeFragment entry in injectorMap.
 */
final class LegalNoticeSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    LegalNoticeSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    /**
     * The builder is an inner class of the component, so it is created through component.new and
     * bound to that instance.
     */
    private LegalNoticeFragmentModule.Builder.BaseBuilder newInstance() {
        return component.new LegalNoticeInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
