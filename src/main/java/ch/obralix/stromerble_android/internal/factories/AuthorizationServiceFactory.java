/*
 * Creates the AppAuth AuthorizationService, the object that drives the browser-based authorization
 * and token requests, from the provided Context. get() builds a new service on every call, and the
 * private helpers repeat the same two steps: a null check on the Context, then construction.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import net.openid.appauth.AuthorizationService;

public final class AuthorizationServiceFactory implements Factory {
    private final AuthModule module;
    /**
     * The Context each service is constructed with; it is null-checked before use.
     */
    private final Provider<Context> contextProvider;

    public AuthorizationServiceFactory(AuthModule module,
                                       Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    private AuthorizationService buildAuthorizationService() {
        Context context = this.contextProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        return Preconditions.checkNotNull(new AuthorizationService(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static AuthorizationServiceFactory create(AuthModule module,
                                                      Provider<Context> contextProvider) {
        return new AuthorizationServiceFactory(module, contextProvider);
    }

    private static AuthorizationService provideAuthorizationService(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return Preconditions.checkNotNull(new AuthorizationService(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Each call yields an independent service. This factory keeps no reference to it, so
        // whoever holds an instance is responsible for calling dispose() on it when finished.
        return (AuthorizationService)Preconditions.checkNotNull(new AuthorizationService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
