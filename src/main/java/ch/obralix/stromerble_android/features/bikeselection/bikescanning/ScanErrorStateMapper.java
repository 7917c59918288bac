/*
 * Turns a scan failure into an ErrorState carrying the throwable, so the scan stream emits a state
 * and completes instead of failing.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

final class ScanErrorStateMapper implements Function<Throwable, BikePairingViewState.ErrorState> {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final ScanErrorStateMapper INSTANCE = new ScanErrorStateMapper();

    ScanErrorStateMapper() {
    }

    @Override
    public final BikePairingViewState.ErrorState apply(@NotNull Throwable it) {
        return new BikePairingViewState.ErrorState(it);
    }
}
