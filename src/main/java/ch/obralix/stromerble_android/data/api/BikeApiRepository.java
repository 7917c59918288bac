/*
 * Turns calls to the bike and app backends into Rx streams that fill in and return the domain Bike
 * passed in, changing that same instance. registerBike needs a Bluetooth address. Its mapper fills
 * portalBikeId, which requestBikeDiff needs along with the address. requestBikeDiff merges the
 * diff into the bike and sets diffFrom diffTimeoutInMin minutes ahead. If the diff request fails,
 * the stream still succeeds and emits the bike. Service info and app status are plain fetches
 * whose results are passed through.
 */
package ch.obralix.stromerble_android.data.api;

import ch.obralix.stromerble_android.data.api.model.AppStatusResponseModel;
import ch.obralix.stromerble_android.data.api.model.BikeDiffRequestModel;
import ch.obralix.stromerble_android.data.api.model.ServiceBook;
import ch.obralix.stromerble_android.domain.model.Bike;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/*
 * Calls to the app and bike backend APIs.
 */
public final class BikeApiRepository {

    private final BikeAPI bikeAPI;
    private final UserAPI userAPI;

    public final AppAPI appAPI;

    /**
     * Minutes added to the current time to give the bike's diffFrom after a successful diff. Zero
     * gives the current time and a negative value gives a past time.
     */
    final int diffTimeoutInMin;



    public BikeApiRepository(@NotNull AppAPI appAPI,
                             @NotNull BikeAPI bikeAPI,
                             @NotNull UserAPI userAPI,
                             int diffTimeoutInMin) {
        // Each API must be non-null; checkParameterIsNotNull throws on null, while
        // diffTimeoutInMin is not checked.
        Intrinsics.checkParameterIsNotNull(appAPI, "appAPI");
        Intrinsics.checkParameterIsNotNull(bikeAPI, "bikeAPI");
        Intrinsics.checkParameterIsNotNull(userAPI, "userAPI");
        this.appAPI = appAPI;
        this.bikeAPI = bikeAPI;
        this.userAPI = userAPI;
        this.diffTimeoutInMin = diffTimeoutInMin;
    }

    @NotNull
    public final Single<Bike> registerBike(@NotNull Bike bike) {
        Intrinsics.checkParameterIsNotNull(bike, "bike");
        String bluetoothAddress = bike.getBluetoothAddress();
        // Throws at call time, before any stream exists, so the caller gets an exception and not
        // an errored Single.
        if (bluetoothAddress == null) {
            throw new IllegalStateException("No bluetoothAddress found on Bike");
        }
        // The response first passes through the shared consumer, then is mapped onto this same
        // bike on the IO scheduler, so the emitted Bike is the argument itself, now updated.
        Single registration = this.bikeAPI.registrationWithBluetoothAddress(bluetoothAddress).doOnSuccess((Consumer) RegistrationResponseLogger.INSTANCE).subscribeOn(Schedulers.io()).map((Function) new BikeRegistrationMapper(bike));
        Intrinsics.checkExpressionValueIsNotNull(registration, "bikeAPI.registrationWith…   bike\n                }");
        return registration;
    }

    @NotNull
    public final Single<Bike> requestBikeDiff(@NotNull Bike bike) {
        Intrinsics.checkParameterIsNotNull(bike, "bike");
        String bluetoothAddress = bike.getBluetoothAddress();
        if (bluetoothAddress == null) {
            // A bike without an address fails here with a NullPointerException, unlike
            // registerBike's IllegalStateException.
            Intrinsics.throwNpe();
        }
        BikeDiffRequestModel bikeDiffRequestModel = new BikeDiffRequestModel(bluetoothAddress, bike.getBluetoothAlias(), bike.getFrameType(), bike.getFrameSize(), bike.getFrameColor(), bike.getBikeModel(), bike.getSuiCurrentVersion(), bike.getTotalDistace(), bike.getTotalTime(), bike.getTotalEnergy());
        Long portalBikeId = bike.getPortalBikeId();
        if (portalBikeId == null) {
            // portalBikeId is only present once something such as registration has set it, so an
            // unregistered bike throws here at call time.
            Intrinsics.throwNpe();
        }
        // toSingle(bike) emits the unchanged bike if the diff Maybe completes empty, and
        // doOnSuccess stamps diffFrom in both cases. onErrorReturn sits after doOnSuccess, so a
        // failure emits the bike without a new diffFrom. With 30 minutes, a success at 10:00 sets
        // diffFrom to 10:30.
        Single diff = this.bikeAPI.requestDiff(portalBikeId, bikeDiffRequestModel).map((Function) new BikeDiffApplier(bike)).toSingle(bike).doOnSuccess((Consumer) new Consumer<Bike>() {
            @Override
            public final void accept(Bike bike) {
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
                calendar.setTime(new Date());
                calendar.add(Calendar.MINUTE, diffTimeoutInMin);
                bike.setDiffFrom(calendar.getTime());
            }
        }).onErrorReturn((Function) new DiffErrorLogger(bike));
        Intrinsics.checkExpressionValueIsNotNull(diff, "bikeAPI.requestDiff(bike…   bike\n                }");
        return diff;
    }

    @NotNull
    public final Single<ServiceBook> fetchServiceInfo(long bikeId) {
        // doOnError only observes the error; the subscriber still receives it as a failure.
        Single serviceInfo = this.bikeAPI.getServiceInfo(bikeId).doOnError((Consumer) ServiceInfoErrorLogger.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(serviceInfo, "bikeAPI.getServiceInfo(b…      }\n                }");
        return serviceInfo;
    }

    @NotNull
    private Maybe<AppStatusResponseModel> fetchAppStatus(@NotNull String appVersion) {
        Intrinsics.checkParameterIsNotNull(appVersion, "appVersion");
        Maybe source = this.appAPI.statusForVersionAndLanguage(appVersion);
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // Same as source.subscribeOn(Schedulers.io()): the status request is subscribed on the IO
        // scheduler, and RxJavaPlugins assembly hooks still see the new operator.
        Maybe status = RxJavaPlugins.onAssembly(new MaybeSubscribeOn(source, scheduler));
        Intrinsics.checkExpressionValueIsNotNull(status, "appAPI.statusForVersionA…scribeOn(Schedulers.io())");
        return status;
    }
}
