/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, forwarding every accepted value to
 * it unchanged.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an RxJava consumer.
 */
@Metadata(k=3, mv={1, 1, 13}, bv={1, 0, 3})
final class PinSettingFunctionConsumer
implements Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object value) {
        // The function's return value is ignored, since accept returns void.
        this.function.invoke(value);
    }

    PinSettingFunctionConsumer(Function1 function) {
        this.function = function;
    }
}
