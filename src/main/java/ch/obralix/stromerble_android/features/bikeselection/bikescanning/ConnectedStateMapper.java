/*
 * Maps a successfully read bike to the single ConnectedState value; the bike itself is not carried
 * into the state.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import ch.obralix.stromerble_android.domain.model.Bike;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

final class ConnectedStateMapper implements Function<Bike, BikePairingViewState.ConnectedState> {
    public static final ConnectedStateMapper INSTANCE = new ConnectedStateMapper();

    ConnectedStateMapper() {
    }

    @Override
    public final BikePairingViewState.ConnectedState apply(@NotNull Bike bike) {
        new StringBuilder("Returned Bike: ").append(bike.getBluetoothAlias());
        // ConnectedState is a shared instance, so EventStateFilter can match it by equality.
        return BikePairingViewState.ConnectedState.INSTANCE;
    }
}
