/*
 * Each accept forwards the emitted value to the wrapped function once and discards whatever it
 * returns.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin one-argument function to an Rx consumer.
@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class FunctionConsumer implements Consumer {
  private final Function1 function;

  FunctionConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    // A null return from the function makes this check throw IllegalStateException, so the wrapped
    // function must return a non-null value.
    Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
  }
}
