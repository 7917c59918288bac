package ch.obralix.stromerble_android.features.home.instructions.firmware;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.k.b.ad;
import kotlin.k.b.bh;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards each state it receives to the subject given at construction.
 */
final class FirmwareUpdateViewModel$1 extends ad implements Function1 {

    @Override
    public final Object invoke(Object input) {
        // Input that is not a FirmwareUpdateState throws ClassCastException; null fails the check
        // below.
        FirmwareUpdateState state = (FirmwareUpdateState) input;
        invoke(state);
        return Unit.INSTANCE;
    }

    private void invoke(@NotNull FirmwareUpdateState p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((io.reactivex.m.b_2) this.a).a(p1);
    }

    FirmwareUpdateViewModel$1(io.reactivex.m.b_2 subject) {
        super(subject);
    }

    @Override
    public final kotlin.reflect.e a() {
        return bh.a(io.reactivex.m.b_2.class);
    }

    /**
     * These report the target as onNext, with its JVM signature.
     */
    @Override
    public final String b() {
        return "onNext";
    }

    @Override
    public final String c() {
        return "onNext(Ljava/lang/Object;)V";
    }
}
