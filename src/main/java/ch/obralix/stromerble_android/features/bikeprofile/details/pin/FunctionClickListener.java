/*
 * Lets a Kotlin one-argument function act as an Android click listener, passing the clicked view
 * to it on every click.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to a click listener.
 */
@Metadata(k=3, mv={1, 1, 13}, bv={1, 0, 3})
public final class FunctionClickListener
implements View.OnClickListener {
    private final Function1 function;

    @Override
    public final void onClick(View v) {
        // The function's result is discarded because onClick returns void.
        this.function.invoke(v);
    }

    public FunctionClickListener(Function1 function) {
        this.function = function;
    }
}
