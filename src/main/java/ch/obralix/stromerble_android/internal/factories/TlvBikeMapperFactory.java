/*
 * Supplies a TlvBikeMapper, which needs no dependencies, so the factory holds only its module.
 * Each get() returns a new mapper, and the two private static helpers build it the same way.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.data.tlv.TlvBikeMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TlvBikeMapperFactory implements Factory {
    private final AppModule module;

    public TlvBikeMapperFactory(AppModule module) {
        this.module = module;
    }

    private static TlvBikeMapperFactory create(AppModule module) {
        return new TlvBikeMapperFactory(module);
    }

    private static TlvBikeMapper provideTlvBikeMapper() {
        return Preconditions.checkNotNull(new TlvBikeMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static TlvBikeMapper buildTlvBikeMapper() {
        return Preconditions.checkNotNull(new TlvBikeMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // The null check on a freshly created mapper cannot fail; it keeps the @Provides contract
        // form shared with the other factories.
        return (TlvBikeMapper)Preconditions.checkNotNull(new TlvBikeMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
