/*
 * Wraps a Kotlin one-argument function so RxJava can hand it each emitted item through accept.
 */
package ch.obralix.stromerble_android.domain;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
@Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3}
)
final class FunctionConsumer implements Consumer {
   private final Function1 function;

   FunctionConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object t) {
      // The function's result is discarded, but the Kotlin check throws if it returns null, so it
      // must return a value such as Unit.
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
   }
}
