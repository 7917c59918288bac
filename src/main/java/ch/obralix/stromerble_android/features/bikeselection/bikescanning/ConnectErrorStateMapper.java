/*
 * Wraps any failure from the bike read in an ErrorState that carries the throwable, so
 * ReadBikeFunction ends with a state instead of an error.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

final class ConnectErrorStateMapper implements Function<Throwable, BikePairingViewState.ErrorState> {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final ConnectErrorStateMapper INSTANCE = new ConnectErrorStateMapper();

    ConnectErrorStateMapper() {
    }

    @Override
    public final BikePairingViewState.ErrorState apply(@NotNull Throwable t) {
        return new BikePairingViewState.ErrorState(t);
    }
}
