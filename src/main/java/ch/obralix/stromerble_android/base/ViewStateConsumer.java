package ch.obralix.stromerble_android.base;

import kotlin.aa;
import kotlin.k.b.ai;

@aa(a = 3, b = {1, 1, 13}, c = {1, 0, 3})
final class ViewStateConsumer implements io.reactivex.e.g {
    private final kotlin.k.a.b_2 consumer;

    ViewStateConsumer(kotlin.k.a.b_2 consumer) {
        this.consumer = consumer;
    }

    // Passes each emitted state to the wrapped function and discards its result.
    @Override
    public final void a(Object t) {
        ai.a(consumer.a(t), "invoke(...)");
    }
}
