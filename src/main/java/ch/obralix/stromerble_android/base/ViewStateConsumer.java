/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so that accept passes each emitted
 * value to the function and throws if the function returns null.
 */
package ch.obralix.stromerble_android.base;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class ViewStateConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 consumer;

    ViewStateConsumer(kotlin.jvm.functions.Function1 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object t) {
        Intrinsics.checkExpressionValueIsNotNull(consumer.invoke(t), "invoke(...)");
    }
}
