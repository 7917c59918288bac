/*
 * Wraps BehaviorSubject.onNext of one subject as a one-argument Kotlin function. Each state passed
 * to invoke is pushed into that subject, and the caller gets Unit back.
 */
package ch.obralix.stromerble_android.features.home.instructions.firmware;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

final class FirmwareUpdateViewModel$1 extends FunctionReference implements Function1 {

    @Override
    public final Object invoke(Object input) {
        // A value that is not a FirmwareUpdateState fails this cast before it reaches the subject.
        FirmwareUpdateState state = (FirmwareUpdateState) input;
        invoke(state);
        return Unit.INSTANCE;
    }

    private void invoke(@NotNull FirmwareUpdateState p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((BehaviorSubject) this.receiver).onNext(p1);
    }

    FirmwareUpdateViewModel$1(BehaviorSubject subject) {
        // Passes arity 1 and the subject as the bound receiver, which the private invoke reads
        // back as this.receiver.
        super(1, subject);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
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
