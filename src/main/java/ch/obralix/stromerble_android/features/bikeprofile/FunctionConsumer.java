/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so that it can receive the values a
 * stream emits.
 */
package ch.obralix.stromerble_android.features.bikeprofile;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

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
   public final void accept(Object value) {
      // The function's return value is discarded, and any exception it throws propagates out of
      // accept.
      this.function.invoke(value);
   }
}
