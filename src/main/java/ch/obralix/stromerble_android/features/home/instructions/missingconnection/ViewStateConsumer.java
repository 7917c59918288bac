/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, passing each value to it and
 * discarding the result.
 */
package ch.obralix.stromerble_android.features.home.instructions.missingconnection;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3}
)
final class ViewStateConsumer implements Consumer {
   private final Function1 function;

   ViewStateConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // Throws if the function returns null.
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
   }
}
