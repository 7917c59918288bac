/*
 * Turns a failed PIN save into an error state carrying the throwable, so onErrorReturn in the save
 * pipeline emits a state instead of ending the stream with an error.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ErrorSavePinMapper<T, R> implements Function {
    public static final ErrorSavePinMapper INSTANCE;

    @Override
    public final Object apply(Object o) {
        return ErrorSavePinMapper.apply((Throwable) o);
    }

    private static PinSettingViewState.ErrorStateSavePin apply(@NotNull Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        return new PinSettingViewState.ErrorStateSavePin(t, true);
    }

    static {
        INSTANCE = new ErrorSavePinMapper();
    }

    ErrorSavePinMapper() {
    }
}
