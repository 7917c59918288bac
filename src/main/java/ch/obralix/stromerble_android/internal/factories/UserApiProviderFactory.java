/*
 * Turns a Retrofit instance into a UserAPI implementation through retrofit.create. get() asks the
 * Retrofit provider anew on each call and creates a new proxy each time. The private variants
 * repeat this step, one of them taking a Retrofit directly.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.data.api.UserAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiProviderFactory implements Factory<UserAPI> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserApiProviderFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  private UserAPI provideUserApi() {
    Retrofit retrofit = retrofitProvider.get();
    UserAPI userApi = retrofit.create(UserAPI.class);
    return Preconditions.checkNotNull(userApi,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static UserApiProviderFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new UserApiProviderFactory(module, retrofitProvider);
  }

  /**
   * Skips the provider and works on the Retrofit it is given.
   */
  private static UserAPI proxyProvideUserApi(Retrofit retrofit) {
    UserAPI userApi = retrofit.create(UserAPI.class);
    return Preconditions.checkNotNull(userApi,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserAPI get() {
    Retrofit retrofit = retrofitProvider.get();
    // Retrofit checks here that UserAPI is an interface; a malformed method annotation surfaces
    // only when that method is first called, unless eager validation is enabled on the builder.
    UserAPI userApi = retrofit.create(UserAPI.class);
    return Preconditions.checkNotNull(userApi,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
