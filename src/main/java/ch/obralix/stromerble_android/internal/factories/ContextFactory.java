/*
 * Exposes the Application bound in the component builder as the app's Context: get() takes it from
 * the provider and returns it unchanged after a null check. APIModule relies on this Context to
 * read the base URL string and the timeout integer from resources, and to build ManualBikeAPI.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    /**
     * Takes a provider rather than the Application itself, so the instance is looked up again each
     * time get() is called.
     */
    public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    private Context fetchContext() {
        Application application = this.applicationProvider.get();
        return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    }

    private static ContextFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new ContextFactory(module, applicationProvider);
    }

    private static Context provideContext(Application application) {
        return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        // The check throws only if the provider yields null. This Context lives for the whole process, so holding it pins no
        // activity.
        return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    }
}
