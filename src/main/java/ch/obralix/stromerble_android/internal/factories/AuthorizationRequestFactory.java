/*
 * Builds an AppAuth authorization request whose client id, response type, redirect URI and scope
 * come from string resources and whose endpoints come from an AuthorizationServiceConfiguration.
 * get() is what the injection framework calls through the Factory interface. The private instance
 * and static helpers repeat the same construction, so a change to the request has to be made in
 * all three. Nothing is cached here, so every get() returns a newly built request.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.content.Context;
import android.net.Uri;

import ch.stromer.omnibt.R;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

public final class AuthorizationRequestFactory implements Factory {
    private final AuthModule module;
    /**
     * Context whose string resources hold the four values the request is built from.
     */
    private final Provider<Context> contextProvider;
    /**
     * Endpoint configuration the request is bound to, of the kind
     * AuthorizationServiceConfigurationFactory builds from the authorize and token URLs.
     */
    private final Provider<AuthorizationServiceConfiguration> configurationProvider;

    public AuthorizationRequestFactory(AuthModule module,
                                       Provider<Context> contextProvider,
                                       Provider<AuthorizationServiceConfiguration> configurationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
    }

    private AuthorizationRequest buildAuthorizationRequest() {
        Context context = this.contextProvider.get();
        AuthorizationServiceConfiguration configuration = this.configurationProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(configuration, "authorizationServiceConfiguration");
        // Client id, response type and redirect URI are required Builder arguments, and scope is
        // set afterwards. getString throws Resources.NotFoundException if any of these resources
        // is missing, and Uri.parse does not validate the redirect value.
        AuthorizationRequest request = (new net.openid.appauth.AuthorizationRequest.Builder(configuration, context.getString(R.string.onboarding_client_id), context.getString(R.string.onboarding_oauth_response_type), Uri.parse(context.getString(R.string.onboarding_redirectUrl)))).setScope(context.getString(R.string.onboarding_oauth_scope)).build();
        Intrinsics.checkExpressionValueIsNotNull(request, "AuthorizationRequest.Bui\u2026\n                .build()");
        // Preconditions.checkNotNull returns the request unchanged or throws NullPointerException
        // with the given message, enforcing the non-null @Provides contract.
        return Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
    }

    private static AuthorizationRequestFactory create(AuthModule module,
                                                      Provider<Context> context,
                                                      Provider<AuthorizationServiceConfiguration> configurationProvider) {
        return new AuthorizationRequestFactory(module, context, configurationProvider);
    }

    /**
     * Takes both dependencies directly rather than through providers, then runs the same checks
     * and the same build.
     */
    private static AuthorizationRequest provideAuthorizationRequest(Context context,
                                                                    AuthorizationServiceConfiguration configuration) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(configuration, "authorizationServiceConfiguration");
        AuthorizationRequest request = (new net.openid.appauth.AuthorizationRequest.Builder(configuration, context.getString(R.string.onboarding_client_id), context.getString(R.string.onboarding_oauth_response_type), Uri.parse(context.getString(R.string.onboarding_redirectUrl)))).setScope(context.getString(R.string.onboarding_oauth_scope)).build();
        Intrinsics.checkExpressionValueIsNotNull(request, "AuthorizationRequest.Bui\u2026\n                .build()");
        return Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Both providers run before either null check, so the configuration is already obtained
        // when a null Context makes the later check throw.
        Context context = this.contextProvider.get();
        AuthorizationServiceConfiguration configuration = this.configurationProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(configuration, "authorizationServiceConfiguration");
        AuthorizationRequest request = (new net.openid.appauth.AuthorizationRequest.Builder(configuration, context.getString(R.string.onboarding_client_id), context.getString(R.string.onboarding_oauth_response_type), Uri.parse(context.getString(R.string.onboarding_redirectUrl)))).setScope(context.getString(R.string.onboarding_oauth_scope)).build();
        Intrinsics.checkExpressionValueIsNotNull(request, "AuthorizationRequest.Bui\u2026\n                .build()");
        // The cast only narrows the result for readers; get() is declared to return Object because
        // Factory is used as a raw type here.
        return (AuthorizationRequest)Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
    }
}
