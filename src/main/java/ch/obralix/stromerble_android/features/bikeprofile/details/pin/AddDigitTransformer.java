/*
 * Turns each digit-entry event into the next PIN screen state. For every event it reads the view
 * model's current state from its state subject. It passes that state and the event's digit to
 * PinSettingViewModel.addDigit, which either grows an input state's digit set in place or starts a
 * fresh first input. The result flows back through the event pipeline into the same subject, so
 * each event builds on the state left by the one before it.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class AddDigitTransformer<Upstream, Downstream> implements ObservableTransformer<PinSettingViewEvent.AddDigitEvent, PinSettingViewState> {
    /**
     * Owning view model, which supplies both the current state and the digit-adding rule.
     */
    final PinSettingViewModel viewModel;

    @Override
    public final ObservableSource apply(Observable addDigitEvent) {
        Intrinsics.checkParameterIsNotNull(addDigitEvent, "addDigitEvent");
        return (ObservableSource) addDigitEvent.map((Function) new Function() {
            @Override
            public final Object apply(Object o) {
                PinSettingViewEvent.AddDigitEvent event = (PinSettingViewEvent.AddDigitEvent) o;
                Intrinsics.checkParameterIsNotNull(event, "it");
                PinSettingViewModel model = viewModel;
                // Reads the subject's latest value rather than keeping state here, so the digit
                // lands on whatever state was emitted last, including states produced by continue
                // events.
                Object value = PinSettingViewModel.getStateSubject(viewModel).getValue();
                // An empty subject fails with a NullPointerException, but the view model's
                // startWith pushes the idle state into the subject before any event is mapped.
                if (value == null) Intrinsics.throwNpe();
                Intrinsics.checkExpressionValueIsNotNull(value, "state.value!!");
                // Example: with a minimum length of 4 and a first input holding 1, 2, 3, digit 7
                // returns that same object, now holding four digits and marked complete.
                return PinSettingViewModel.addDigit(model, (PinSettingViewState) value, event.digit);
            }

            private PinSettingViewState apply(@NotNull PinSettingViewEvent.AddDigitEvent it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                PinSettingViewModel model = viewModel;
                Object value = PinSettingViewModel.getStateSubject(viewModel).getValue();
                if (value == null) Intrinsics.throwNpe();
                Intrinsics.checkExpressionValueIsNotNull(value, "state.value!!");
                return PinSettingViewModel.addDigit(model, (PinSettingViewState) value, it.digit);
            }
        });
    }

    /**
     * Typed form of the same mapping as apply.
     */
    private Observable<PinSettingViewState> transform(@NotNull Observable<PinSettingViewEvent.AddDigitEvent> addDigitEvent) {
        Intrinsics.checkParameterIsNotNull(addDigitEvent, "addDigitEvent");
        return addDigitEvent.map((Function) new Function() {
            @Override
            public final Object apply(Object o) {
                PinSettingViewEvent.AddDigitEvent event = (PinSettingViewEvent.AddDigitEvent) o;
                Intrinsics.checkParameterIsNotNull(event, "it");
                PinSettingViewModel model = viewModel;
                Object value = PinSettingViewModel.getStateSubject(viewModel).getValue();
                if (value == null) Intrinsics.throwNpe();
                Intrinsics.checkExpressionValueIsNotNull(value, "state.value!!");
                return PinSettingViewModel.addDigit(model, (PinSettingViewState) value, event.digit);
            }

            private PinSettingViewState apply(@NotNull PinSettingViewEvent.AddDigitEvent it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                PinSettingViewModel model = viewModel;
                Object value = PinSettingViewModel.getStateSubject(viewModel).getValue();
                if (value == null) Intrinsics.throwNpe();
                Intrinsics.checkExpressionValueIsNotNull(value, "state.value!!");
                return PinSettingViewModel.addDigit(model, (PinSettingViewState) value, it.digit);
            }
        });
    }

    AddDigitTransformer(PinSettingViewModel model) {
        this.viewModel = model;
    }
}
