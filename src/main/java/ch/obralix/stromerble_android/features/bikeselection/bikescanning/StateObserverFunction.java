/*
 * Function reference that passes each value it is invoked with to a BehaviorSubject's onNext. The
 * view model wraps it in FunctionConsumer to push each emitted state into its state subject.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

// Reference to the state subject's onNext
final class StateObserverFunction extends FunctionReference implements Function1 {
    StateObserverFunction(BehaviorSubject subject) {
        // Arity 1, with the subject stored as the bound receiver that the private invoke uses.
        super(1, subject);
    }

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

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException for a value that is not a BikePairingViewState.
        invoke((BikePairingViewState) p1);
        return Unit.INSTANCE;
    }

    private void invoke(@NotNull BikePairingViewState p1) {
        ((BehaviorSubject) this.receiver).onNext(p1);
    }
}
