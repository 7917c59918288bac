/*
 * Loads the bike for a connected device and reduces the outcome to one view state. The stored bike
 * is looked up by MAC address on the io scheduler. If that lookup fails in a way EmptyResultFilter
 * accepts, a new empty Bike is used instead. The bike then goes through BikeService's load, read,
 * connecting, error and reset steps before it is mapped on the main thread.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import android.bluetooth.BluetoothDevice;

import ch.obralix.stromerble_android.data.database.BikeRepository;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.BikeLoadAction;
import ch.obralix.stromerble_android.domain.ResetFlagAction;
import ch.obralix.stromerble_android.domain.model.Bike;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.fuseable.FuseToMaybe;
import io.reactivex.internal.operators.maybe.MaybeFromSingle;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

final class ReadBikeFunction implements Function<BluetoothDevice, Single<BikePairingViewState>> {
    final ConnectionStateFunction connectionStateFunction;

    ReadBikeFunction(ConnectionStateFunction connectionStateFunction) {
        this.connectionStateFunction = connectionStateFunction;
    }

    @Override
    public final Single<BikePairingViewState> apply(@NotNull BluetoothDevice device) {
        BikeService bikeService = BikePairingViewModel.accessBikeService(
                this.connectionStateFunction.connectFunction.transformer.viewModel);
        String address = device.getAddress();
        BikeRepository bikeRepository = bikeService.bikeRepository;
        // The database lookup is subscribed on the io scheduler, so it runs off the main thread.
        Single bikeByMac = bikeRepository.bikeDao.getBikeByMac(address).subscribeOn(Schedulers.io());
        // Converts the stored bike lookup into a Maybe
        Maybe storedBike = (bikeByMac instanceof FuseToMaybe ? ((FuseToMaybe) bikeByMac).fuseToMaybe()
                : RxJavaPlugins.onAssembly(new MaybeFromSingle(bikeByMac))).onErrorComplete(new BikeRepository.EmptyResultFilter(address));
        // Before this, onErrorComplete with EmptyResultFilter turned only the errors it accepts
        // into an empty completion, and toSingle then supplies the new Bike. doFinally runs
        // ResetFlagAction on success, on error and on disposal, so it also runs when switchMap
        // cancels this read.
        Single readBike = storedBike.toSingle(new Bike()).doOnSuccess(new BikeLoadAction(bikeService))
                .flatMap(new BikeService.ReadBikeMapper(bikeService)).doOnSuccess(new BikeService.HandleBikeConnecting(bikeService))
                .doOnEvent(new BikeService.HandleBikeError(bikeService)).doFinally(new ResetFlagAction(bikeService));
        // onErrorReturn makes the returned Single never fail: any error from the lookup or the
        // read becomes ErrorState, so the connect pipeline keeps running.
        return readBike.observeOn(AndroidSchedulers.mainThread()).map(ConnectedStateMapper.INSTANCE)
                .onErrorReturn(ConnectErrorStateMapper.INSTANCE);
    }
}
