package ch.obralix.stromerble_android.domain;

import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u00a2\u0006\u0002\b\u0007", d2 = {"<anonymous>", "", "p1", "Lch/obralix/stromerble_android/data/ble/BLEConnectionState;", "Lkotlin/ParameterName;", "name", "p0", "invoke"})
final class ConnectionStateNextAdapter
    extends FunctionReference implements Function1 {
  @Override
  public final Object
  invoke(Object o) {
    BLEConnectionState state = (BLEConnectionState) o;
    Intrinsics.checkParameterIsNotNull(state, "p1");
    ((BehaviorSubject) this.receiver).onNext(state);
    return Unit.INSTANCE;
  }

  private void
  forwardState(@NotNull BLEConnectionState p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    ((BehaviorSubject) this.receiver).onNext(p1);
  }

  ConnectionStateNextAdapter(BehaviorSubject subject)  { super(1, subject); }

  @Override public final kotlin.reflect.KDeclarationContainer getOwner() { return Reflection.getOrCreateKotlinClass(BehaviorSubject.class); }
  @Override public final String           getName() { return "onNext"; }
  @Override public final String           getSignature() { return "onNext(Ljava/lang/Object;)V"; }
}
