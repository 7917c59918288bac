/*
 * Turns the stream of firmware update events into states by multicasting it with publish and
 * handing the shared stream to FirmwareUpdateViewModel$eventsTransformer$1, which builds one
 * branch for each event type.
 */
package ch.obralix.stromerble_android.features.home.instructions.firmware;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class EventsTransformer implements ObservableTransformer<FirmwareUpdateEvent, FirmwareUpdateState> {

    @Override
    public final ObservableSource apply(Observable upstream) {
        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
        // publish with a selector subscribes upstream once, so every branch the selector builds
        // sees the same events without resubscribing.
        return (ObservableSource) upstream.publish((Function) (new FirmwareUpdateViewModel$eventsTransformer$1(this)));
    }

    private Observable<FirmwareUpdateState> transform(@NotNull Observable<FirmwareUpdateEvent> upstream) {
        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
        return upstream.publish((Function) (new FirmwareUpdateViewModel$eventsTransformer$1(this)));
    }

    EventsTransformer(FirmwareUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final FirmwareUpdateViewModel viewModel;
}
