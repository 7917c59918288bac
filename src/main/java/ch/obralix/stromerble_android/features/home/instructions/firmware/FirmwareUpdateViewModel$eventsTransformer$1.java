/*
 * Publish selector that splits the shared event stream by type and merges the resulting state
 * streams into one.
 */
package ch.obralix.stromerble_android.features.home.instructions.firmware;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class FirmwareUpdateViewModel$eventsTransformer$1 implements Function {

    @Override
    public final Object apply(Object input) {
        Observable shared = (Observable) input;
        return this.applyEvents(shared);
    }

    @NotNull
    private Observable<FirmwareUpdateState> applyEvents(@NotNull Observable<FirmwareUpdateEvent> shared) {
        Intrinsics.checkParameterIsNotNull(shared, "shared");
        shared.doOnNext((Consumer) FirmwareUpdateViewModel$eventsTransformer$1$1.INSTANCE);
        final FirmwareUpdateViewModel viewModel = eventsTransformer.viewModel;
        // ofType keeps only FetchBikeEvent items, so every other event is dropped and yields no
        // state. Each entry of this list is merged, so with one entry the output equals that
        // branch's states.
        Iterable sources = (Iterable) CollectionsKt.listOf(shared.ofType(FirmwareUpdateEvent.FetchBikeEvent.class)
                .compose(FirmwareUpdateViewModel.access$fetchBikeTransformer(viewModel)));
        return Observable.merge(sources);
    }

    FirmwareUpdateViewModel$eventsTransformer$1(EventsTransformer eventsTransformer) {
        this.eventsTransformer = eventsTransformer;
    }

    /**
     * Gives access to the view model, whose fetchBikeTransformer builds the branch.
     */
    final EventsTransformer eventsTransformer;
}
