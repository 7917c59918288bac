/*
 * Drives the PIN setting screen as a loop from events to states. The constructor sends the base
 * class's event stream through EventsTransformer, which splits it into digit and continue events.
 * It starts the result with the idle state and pushes every resulting state into the state
 * subject. The helper transformers read that same subject to find the state an event applies to,
 * so the subject is both the pipeline's output and its input. The static accessors give those
 * package classes reach into this class's private members.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import ch.obralix.stromerble_android.base.BaseEventViewModel;
import ch.obralix.stromerble_android.domain.BikeService;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the PIN input and handles all the logic.
 * Sets the pin on the bike.
 *
 * The minimum length for the PIN is indicated by the [minimumPinLength].
 */
@ExperimentalUnsignedTypes
public final class PinSettingViewModel extends BaseEventViewModel<PinSettingViewEvent, PinSettingViewState> {

    /**
     * Digit count at or above which an input state is marked complete; with a value of 1 or less,
     * the first digit already completes an entry.
     */
    private final int minimumPinLength;
    /**
     * Target of the PIN save request, reached by VerifyAndSaveTransformer through getBikeService.
     */
    private final BikeService bikeService;

    public PinSettingViewModel(int minimumPinLength, @NotNull BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        this.minimumPinLength = minimumPinLength;
        this.bikeService = bikeService;

        CompositeDisposable compositeDisposable = this.compositeDisposable;

        // startWith emits the idle state before any event is handled, which gives the state
        // subject a value that AddDigitTransformer and ContinueTransformer can read.
        Observable<PinSettingViewState> stateObservable = this.events
                .compose((ObservableTransformer) new EventsTransformer(this))
                .startWith(PinSettingViewState.IdleState.INSTANCE);


        final BehaviorSubject<PinSettingViewState> state = this.state;

        // Function reference to state::onNext
        final class StateOnNextReference extends FunctionReference implements Function1 {
            /**
             * Binds a one-argument reference to the given subject.
             */
            StateOnNextReference(BehaviorSubject receiver) {
                super(1, receiver);
            }

            /**
             * Pushes a state into the subject and returns Unit, as a Kotlin Function1 must; a null
             * state fails the parameter check first.
             */
            @Override
            public final Object invoke(Object o) {
                PinSettingViewState newState = (PinSettingViewState) o;
                Intrinsics.checkParameterIsNotNull(newState, "p1");
                ((BehaviorSubject) receiver).onNext(newState);
                return Unit.INSTANCE;
            }

            private void invoke(@NotNull PinSettingViewState p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((BehaviorSubject) receiver).onNext(p1);
            }

            /**
             * Owner, name and signature describe the reference as BehaviorSubject.onNext for
             * Kotlin reflection.
             */
            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BehaviorSubject.class);
            }

            @Override
            public final String getName() {
                return "onNext";
            }

            @Override
            public final String getSignature() {
                return "onNext(Ljava/lang/Object;)V";
            }
        }

        // Subscribing here starts the pipeline at once, so both fields are assigned above it; the
        // disposable goes into the base class's composite, so disposing that composite ends the
        // subscription.
        compositeDisposable.add(stateObservable.subscribe(new PinSettingFunctionConsumer(
                (Function1) new StateOnNextReference(state)
        )));
    }

    private ObservableTransformer<PinSettingViewEvent, PinSettingViewState> eventsTransformer() {
        return (ObservableTransformer) new EventsTransformer(this);
    }

    private ObservableTransformer<PinSettingViewEvent.AddDigitEvent, PinSettingViewState> addDigitTransformer() {
        return (ObservableTransformer) new AddDigitTransformer(this);
    }

    private ObservableTransformer<PinSettingViewEvent.ContinueEvent, PinSettingViewState> continueTransformer() {
        return (ObservableTransformer) new ContinueTransformer(this);
    }

    private ObservableTransformer<PinSettingViewAction.VerifyAndSavePinAction, PinSettingViewState> verifyAndSaveTransformer() {
        return (ObservableTransformer) new VerifyAndSaveTransformer(this);
    }

    /**
     * Same rule as the static addDigit below, reading the field directly.
     */
    private final PinSettingViewState addDigit(PinSettingViewState previousState, int digit) {
        boolean firstInput = previousState instanceof PinSettingViewState.FirstInputState;
        if (firstInput) {
            PinSettingViewState.FirstInputState firstInputState = (PinSettingViewState.FirstInputState) previousState;
            firstInputState.digits.add(digit);
            firstInputState.complete = firstInputState.digits.size() >= minimumPinLength;
            return previousState;
        } else if (previousState instanceof PinSettingViewState.PinSecondInputState) {
            PinSettingViewState.PinSecondInputState
                    secondInputState = (PinSettingViewState.PinSecondInputState) previousState;
            secondInputState.secondDigits.add(digit);
            secondInputState.complete = secondInputState.secondDigits.size() >= minimumPinLength;
            return previousState;
        } else {
            LinkedHashSet set = SetsKt.linkedSetOf(digit);
            return (PinSettingViewState) new PinSettingViewState.FirstInputState(set,
                    set.size() >= minimumPinLength);
        }
    }

    public static final BikeService getBikeService(PinSettingViewModel model) {
        return model.bikeService;
    }

    public static final BehaviorSubject getStateSubject(PinSettingViewModel model) {
        return model.state;
    }

    /**
     * Applies one digit to the previous state. An input state is changed in place: its set gains
     * the digit, its complete flag is recomputed, and the same object is returned. Any other
     * state, such as idle, wrong PIN or a save error, starts a new first input holding only this
     * digit. Sets ignore repeats: with a minimum of 4, entering 1, 2, 1, 3 leaves {1, 2, 3}, and
     * complete stays false.
     */
    public static final PinSettingViewState addDigit(PinSettingViewModel model, PinSettingViewState previousState, int digit) {
        boolean firstInput = previousState instanceof PinSettingViewState.FirstInputState;
        if (firstInput) {
            PinSettingViewState.FirstInputState firstInputState = (PinSettingViewState.FirstInputState) previousState;
            firstInputState.digits.add(digit);
            firstInputState.complete = firstInputState.digits.size() >= model.minimumPinLength;
            return previousState;
        } else if (previousState instanceof PinSettingViewState.PinSecondInputState) {
            PinSettingViewState.PinSecondInputState
                    secondInputState = (PinSettingViewState.PinSecondInputState) previousState;
            secondInputState.secondDigits.add(digit);
            secondInputState.complete = secondInputState.secondDigits.size() >= model.minimumPinLength;
            return previousState;
        } else {
            // linkedSetOf keeps entry order, which the later comparison and joining of the PIN
            // rely on.
            LinkedHashSet set = SetsKt.linkedSetOf(digit);
            return (PinSettingViewState) new PinSettingViewState.FirstInputState(set,
                    set.size() >= model.minimumPinLength);
        }
    }

    /**
     * These static bridges let the package's transformer classes build each other through this
     * model.
     */
    public static final ObservableTransformer addDigitTransformer(PinSettingViewModel model) {
        return model.addDigitTransformer();
    }

    public static final ObservableTransformer continueTransformer(PinSettingViewModel model) {
        return model.continueTransformer();
    }

    public static final ObservableTransformer verifyAndSaveTransformer(PinSettingViewModel model) {
        return model.verifyAndSaveTransformer();
    }
}
