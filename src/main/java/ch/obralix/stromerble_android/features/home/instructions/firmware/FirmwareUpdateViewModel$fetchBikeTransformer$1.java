/*
 * A stateless singleton that maps each BikeRequest from the bike service to a
 * FirmwareUpdateState.InitialState wrapping it.
 */
package ch.obralix.stromerble_android.features.home.instructions.firmware;

import ch.obralix.stromerble_android.domain.model.BikeRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class FirmwareUpdateViewModel$fetchBikeTransformer$1<T, R> implements Function {
    public static final FirmwareUpdateViewModel$fetchBikeTransformer$1 INSTANCE;

    @Override
    public final Object apply(Object input) {
        // A value that is not a BikeRequest fails the cast, and a null one fails the check below,
        // so no InitialState ever wraps null.
        BikeRequest request = (BikeRequest) input;
        return mapToInitialState(request);
    }

    @NotNull
    private static FirmwareUpdateState.InitialState mapToInitialState(@NotNull BikeRequest it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new FirmwareUpdateState.InitialState(it);
    }

    static {
        // Built once here and shared through INSTANCE.
        FirmwareUpdateViewModel$fetchBikeTransformer$1 instance = new FirmwareUpdateViewModel$fetchBikeTransformer$1();
        INSTANCE = instance;
    }
}
