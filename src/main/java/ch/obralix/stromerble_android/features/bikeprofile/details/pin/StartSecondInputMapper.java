/*
 * Builds the state for entering the PIN a second time once the first entry is confirmed.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import io.reactivex.functions.Function;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class StartSecondInputMapper<T, R> implements Function {
    public static final StartSecondInputMapper INSTANCE;

    @Override
    public final Object apply(Object o) {
        return StartSecondInputMapper.apply((PinSettingViewAction.StartSecondInputAction) o);
    }

    private static PinSettingViewState.PinSecondInputState apply(@NotNull PinSettingViewAction.StartSecondInputAction it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The second entry starts empty and incomplete, so addDigit counts only new digits toward
        // the minimum length.
        LinkedHashSet<Integer> secondDigits = new LinkedHashSet<Integer>();
        // The first entry's set is passed on as the same reference and kept for the comparison
        // made when saving.
        LinkedHashSet<Integer> firstDigits = it.firstDigits;
        return new PinSettingViewState.PinSecondInputState(secondDigits, firstDigits, false);
    }

    static {
        INSTANCE = new StartSecondInputMapper();
    }

    StartSecondInputMapper() {
    }
}
