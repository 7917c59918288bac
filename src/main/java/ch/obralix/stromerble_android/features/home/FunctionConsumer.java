/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer: accept hands each item to it and
 * drops the result.
 */
package ch.obralix.stromerble_android.features.home;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
public final class FunctionConsumer implements Consumer {
    private final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // Throws if the function returns null.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(obj), "invoke(...)");
    }
}
