package ch.obralix.stromerble_android.internal.factories;

import android.content.Context;
import ch.obralix.stromerble_android.data.api.ManualBikeAPI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies a ManualBikeAPI built around the provided Context. A new ManualBikeAPI is made on every
 * get().
 */
public final class ManualBikeApiFactory implements Factory<ManualBikeAPI> {
    private final APIModule module;
    private final Provider<Context> contextProvider;

    public ManualBikeApiFactory(APIModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ManualBikeAPI get() {
        // The Context comes from its provider on each call, so which Context the API holds
        // depends on that binding.
        Context context = contextProvider.get();

        // A null Context throws here, naming "context", before ManualBikeAPI is constructed.
        Intrinsics.checkParameterIsNotNull(context, "context");
        return Preconditions.checkNotNull(new ManualBikeAPI(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ManualBikeAPI provideManualBikeApi() {
        Context context = contextProvider.get();

        Intrinsics.checkParameterIsNotNull(context, "context");
        return Preconditions.checkNotNull(new ManualBikeAPI(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static ManualBikeApiFactory create(APIModule module, Provider<Context> contextProvider) {
        return new ManualBikeApiFactory(module, contextProvider);
    }

    private static ManualBikeAPI manualBikeApi(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return Preconditions.checkNotNull(new ManualBikeAPI(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
