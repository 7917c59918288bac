/*
 * Maps a completed bike save request to the shared success state, ignoring the request's contents;
 * the verify-and-save pipeline applies it to each result of saveBikeData.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import ch.obralix.stromerble_android.domain.model.BikeRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class BikeRequestMapper<T, R> implements Function {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final BikeRequestMapper INSTANCE;

    @Override
    public final Object apply(Object o) {
        return BikeRequestMapper.apply((BikeRequest) o);
    }

    private static PinSettingViewState.SuccessState apply(@NotNull BikeRequest it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return PinSettingViewState.SuccessState.INSTANCE;
    }

    static {
        INSTANCE = new BikeRequestMapper();
    }

    BikeRequestMapper() {
    }
}
