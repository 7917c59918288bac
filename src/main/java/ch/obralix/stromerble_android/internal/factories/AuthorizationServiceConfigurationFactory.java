/*
 * Produces the AppAuth endpoint configuration from two string resources, the authorization URL and
 * the token URL, read through the provided Context. get() is the path the framework uses, and the
 * private instance and static helpers repeat the same construction, so they must be kept
 * identical. Each call creates a new configuration object.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.content.Context;
import android.net.Uri;

import ch.stromer.omnibt.R;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import net.openid.appauth.AuthorizationServiceConfiguration;

public final class AuthorizationServiceConfigurationFactory implements Factory {
    private final AuthModule module;
    /**
     * Source of the string resources that hold both endpoint URLs.
     */
    private final Provider<Context> contextProvider;

    public AuthorizationServiceConfigurationFactory(AuthModule module,
                                                    Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    private AuthorizationServiceConfiguration buildAuthorizationServiceConfiguration() {
        Context context = this.contextProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The two-argument constructor sets only the authorization and token endpoints. Uri.parse
        // accepts any string, so a malformed resource value is not caught here.
        return Preconditions.checkNotNull(new AuthorizationServiceConfiguration(Uri.parse(context.getString(R.string.onboarding_authorizeUrl)), Uri.parse(context.getString(R.string.onboarding_tokenUrl))), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static AuthorizationServiceConfigurationFactory create(AuthModule module,
                                                                   Provider<Context> contextProvider) {
        return new AuthorizationServiceConfigurationFactory(module, contextProvider);
    }

    private static AuthorizationServiceConfiguration provideAuthorizationServiceConfiguration(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return Preconditions.checkNotNull(new AuthorizationServiceConfiguration(Uri.parse(context.getString(R.string.onboarding_authorizeUrl)), Uri.parse(context.getString(R.string.onboarding_tokenUrl))), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A missing resource makes getString throw before any configuration is created. The null
        // check after construction cannot fail for a new object, but it keeps the @Provides
        // contract explicit.
        return (AuthorizationServiceConfiguration)Preconditions.checkNotNull(new AuthorizationServiceConfiguration(Uri.parse(context.getString(R.string.onboarding_authorizeUrl)), Uri.parse(context.getString(R.string.onboarding_tokenUrl))), "Cannot return null from a non-@Nullable @Provides method");
    }
}
