package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Depending on the last state, the [ContinueEvent] can do two different steps:
 * - start editing the second pin
 * - verify the second pin and try to save the new pin.
 */
@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewAction;", "<anonymous parameter 0>", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewEvent$ContinueEvent;", "latestState", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewState;", "apply"})
final class ContinueCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction {
    public static final ContinueCombiner INSTANCE;

    @Override
    public final Object apply(Object event, Object latestState) {
        return ContinueCombiner.apply((PinSettingViewEvent.ContinueEvent) event, (PinSettingViewState) latestState);
    }

    private static PinSettingViewAction apply(@NotNull PinSettingViewEvent.ContinueEvent continueEvent, @NotNull PinSettingViewState latestState) {
            Intrinsics.checkParameterIsNotNull(continueEvent, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(latestState, "latestState");
        if (latestState instanceof PinSettingViewState.FirstInputState) {
             return (PinSettingViewAction) new PinSettingViewAction.StartSecondInputAction(((PinSettingViewState.FirstInputState) latestState).digits);
        }
        if (!(latestState instanceof PinSettingViewState.PinSecondInputState)) {
            throw new IllegalStateException("This Operation is not supported!");
        }
        PinSettingViewState.PinSecondInputState secondInputState;
         return (PinSettingViewAction) new PinSettingViewAction.VerifyAndSavePinAction((secondInputState = (PinSettingViewState.PinSecondInputState) latestState).firstDigits, secondInputState.secondDigits);
    }

    static {
        INSTANCE = new ContinueCombiner();
    }

    ContinueCombiner() {
    }
}
