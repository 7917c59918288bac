/*
 * Turns firmware update events into screen states. The constructor subscribes the inherited events
 * stream through EventsTransformer and pushes every resulting state into the inherited state
 * subject. The static access methods let the helper transformer classes reach the private bike
 * service and build a FetchBikeTransformer.
 */
package ch.obralix.stromerble_android.features.home.instructions.firmware;

import ch.obralix.stromerble_android.base.BaseEventViewModel;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.home.FunctionConsumer;

import io.reactivex.ObservableTransformer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FirmwareUpdateViewModel extends BaseEventViewModel<FirmwareUpdateEvent, FirmwareUpdateState> {
    private final BikeService bikeService;

    public FirmwareUpdateViewModel(@NotNull BikeService bikeService) {
        Intrinsics.checkParameterIsNotNull(bikeService, "bikeService");
        this.bikeService = bikeService;
        // Incoming events are turned into states and pushed into the state stream
        this.compositeDisposable.add(this.events.compose(new EventsTransformer(this))
                .subscribe(new FunctionConsumer(new FirmwareUpdateViewModel$1(this.state))));
    }

    /**
     * FetchBikeTransformer reads the service through this method on each fetch, because
     * bikeService is private.
     */
    public static final BikeService access$getBikeService$p(FirmwareUpdateViewModel viewModel) {
        return viewModel.bikeService;
    }

    /**
     * Each call builds a new transformer, and none is cached.
     */
    private final ObservableTransformer<FirmwareUpdateEvent, FirmwareUpdateState> eventsTransformer() {
        return new EventsTransformer(this);
    }

    private final ObservableTransformer<FirmwareUpdateEvent.FetchBikeEvent, FirmwareUpdateState> fetchBikeTransformer() {
        return new FetchBikeTransformer(this);
    }

    public static final ObservableTransformer access$fetchBikeTransformer(FirmwareUpdateViewModel viewModel) {
        return new FetchBikeTransformer(viewModel);
    }
}
