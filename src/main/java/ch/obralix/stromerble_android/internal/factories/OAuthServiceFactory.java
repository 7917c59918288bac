/*
 * Builds the OAuthService from a prepared AuthorizationRequest, an AppAuth AuthorizationService
 * and a UserRepository. The sibling factories show that the request needs an endpoint
 * configuration and the repository needs SharedPreferences and a BleService, so one get() reaches
 * through providers whose products have further dependencies of their own. The instance helper,
 * the static helper and get() all follow the same steps: resolve, check, construct.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.data.auth.UserRepository;
import ch.obralix.stromerble_android.domain.OAuthService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;

public final class OAuthServiceFactory implements Factory {
    private final AuthModule module;
    /**
     * Supplies the request that carries the client id, redirect and scope. It is passed to the
     * OAuthService as is.
     */
    private final Provider<AuthorizationRequest> authorizationRequestProvider;
    /**
     * Supplies the AppAuth service. A new OAuthService is built per call, so whether OAuthServices
     * share one AuthorizationService depends on this provider.
     */
    private final Provider<AuthorizationService> authorizationServiceProvider;
    /**
     * Supplies the repository. As UserRepositoryFactory shows, building one needs
     * SharedPreferences and a BleService.
     */
    private final Provider<UserRepository> userRepoProvider;

    public OAuthServiceFactory(AuthModule module,
                                          Provider<AuthorizationRequest> authorizationRequestProvider,
                                          Provider<AuthorizationService> authorizationServiceProvider,
                                          Provider<UserRepository> userRepoProvider) {
        this.module = module;
        this.authorizationRequestProvider = authorizationRequestProvider;
        this.authorizationServiceProvider = authorizationServiceProvider;
        this.userRepoProvider = userRepoProvider;
    }

    private OAuthService buildOAuthService() {
        // All three providers are resolved first, in field order, and only then checked. A null
        // request is therefore reported only after the service and the repository have already
        // been obtained.
        AuthorizationRequest authorizationRequest = this.authorizationRequestProvider.get();
        AuthorizationService authorizationService = this.authorizationServiceProvider.get();
        UserRepository userRepo = this.userRepoProvider.get();
        Intrinsics.checkParameterIsNotNull(authorizationRequest, "authorizationRequest");
        Intrinsics.checkParameterIsNotNull(authorizationService, "authorizationService");
        Intrinsics.checkParameterIsNotNull(userRepo, "userRepo");
        return Preconditions.checkNotNull(new OAuthService(authorizationRequest, authorizationService, userRepo), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static OAuthServiceFactory create(AuthModule module,
                                                         Provider<AuthorizationRequest> authorizationRequestProvider,
                                                         Provider<AuthorizationService> authorizationServiceProvider,
                                                         Provider<UserRepository> userRepoProvider) {
        return new OAuthServiceFactory(module, authorizationRequestProvider, authorizationServiceProvider, userRepoProvider);
    }

    /**
     * Static form for callers that already hold the three dependencies. No providers are involved,
     * so the resolve-before-check ordering does not arise.
     */
    private static OAuthService provideOAuthService(AuthorizationRequest authorizationRequest,
                                                               AuthorizationService authorizationService,
                                                               UserRepository userRepo) {
        Intrinsics.checkParameterIsNotNull(authorizationRequest, "authorizationRequest");
        Intrinsics.checkParameterIsNotNull(authorizationService, "authorizationService");
        Intrinsics.checkParameterIsNotNull(userRepo, "userRepo");
        return Preconditions.checkNotNull(new OAuthService(authorizationRequest, authorizationService, userRepo), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * get() repeats buildOAuthService inline and returns a new OAuthService per call.
     * Dependency changes must be made in all three copies.
     */
    @Override
    public Object get() {
        AuthorizationRequest authorizationRequest = this.authorizationRequestProvider.get();
        AuthorizationService authorizationService = this.authorizationServiceProvider.get();
        UserRepository userRepo = this.userRepoProvider.get();
        Intrinsics.checkParameterIsNotNull(authorizationRequest, "authorizationRequest");
        Intrinsics.checkParameterIsNotNull(authorizationService, "authorizationService");
        Intrinsics.checkParameterIsNotNull(userRepo, "userRepo");
        // The null check on a freshly constructed OAuthService cannot fail; it enforces the
        // non-null @Provides contract in the same form as the other factories.
        return (OAuthService)Preconditions.checkNotNull(new OAuthService(authorizationRequest, authorizationService, userRepo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
