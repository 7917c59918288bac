/*
 * Builds a Retrofit client from a base URL read from string resources, a Gson converter, an RxJava
 * 2 call adapter and an OkHttpClient, each taken from its provider. get() resolves all three
 * providers and builds a new Retrofit on every call, with no caching in this class.
 * provideRetrofit repeats the same steps, and proxyProvideRetrofit does the same build from ready
 * values instead of providers.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.content.Context;

import ch.stromer.omnibt.R;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProviderFactory implements Factory<Retrofit> {
  private final APIModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitProviderFactory(
      APIModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Same steps as get(): it resolves context, Gson and client from their providers, then builds.
   */
  private Retrofit provideRetrofit() {
    Context context = contextProvider.get();
    Gson gson = gsonProvider.get();
    OkHttpClient client = clientProvider.get();
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_baseUrl))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .build();
    return Preconditions.checkNotNull(retrofit,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards its four arguments to the public constructor.
   */
  private static RetrofitProviderFactory create(
      APIModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitProviderFactory(module, contextProvider, gsonProvider, clientProvider);
  }

  /**
   * Builds from already resolved values, so no provider is consulted here.
   */
  private static Retrofit proxyProvideRetrofit(Context context, Gson gson, OkHttpClient client) {
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_baseUrl))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .build();
    return Preconditions.checkNotNull(retrofit,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    Context context = contextProvider.get();
    Gson gson = gsonProvider.get();
    OkHttpClient client = clientProvider.get();
    // Retrofit rejects a base URL whose path does not end in a slash, so the api_baseUrl string
    // must end with one or building throws IllegalArgumentException; the same holds for the other
    // two builders.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_baseUrl))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .build();
    // Enforces the non-null contract; a null would throw NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(retrofit,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
