/*
 * Decides whether an incoming event may start a pipeline by looking at the latest value of the
 * view model's state subject.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import io.reactivex.functions.Predicate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class EventStateFilter implements Predicate<BikePairingEvent> {
    final BikePairingViewModel viewModel;

    EventStateFilter(BikePairingViewModel bikePairingViewModel) {
        this.viewModel = bikePairingViewModel;
    }

    @Override
    public final boolean test(@NotNull BikePairingEvent bikePairingEvent) {
        boolean shouldForward = true;
        // getValue returns null before any state has been pushed. Null matches none of the
        // branches, so in that case the event is forwarded.
        BikePairingViewState bikePairingViewState = (BikePairingViewState) BikePairingViewModel.accessState(this.viewModel).getValue();
        if (Intrinsics.areEqual(bikePairingViewState, BikePairingViewState.DisconnectedState.INSTANCE)) {
            shouldForward = true;
        } else if (Intrinsics.areEqual(bikePairingViewState, BikePairingViewState.ConnectedState.INSTANCE)) {
            // While connecting or connected every event is dropped, whatever its type. For
            // example, a ScanBikesEvent during ConnectingState returns false and the running
            // connection is kept.
            shouldForward = false;
        } else if (bikePairingViewState instanceof BikePairingViewState.ConnectingState) {
            shouldForward = false;
        } else if (bikePairingViewState instanceof BikePairingViewState.ScanningState) {
            // Scanning, timeout and error states accept events, so a connect event during a scan
            // cancels that scan through switchMap.
            shouldForward = true;
        } else if (Intrinsics.areEqual(bikePairingViewState, BikePairingViewState.ScanningTimeoutState.INSTANCE)) {
            shouldForward = true;
        } else if (bikePairingViewState instanceof BikePairingViewState.ErrorState) {
            shouldForward = true;
        } else if (bikePairingViewState != null) {
            // A state type missing from this chain throws, so any new state subclass must be added
            // here.
            throw new NoWhenBranchMatchedException();
        }
        new StringBuilder("Filtering Event ").append(bikePairingEvent).append(" for currentstate: ").append(bikePairingViewState).append(" with result: ").append(shouldForward);
        return shouldForward;
    }
}
