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

    /**
     * Minutes added to the current time when requestBikeDiff stamps the bike's diffFrom.
     */
    private final BikeAPI bikeAPI;
    private final UserAPI userAPI;

    public final AppAPI appAPI;

    final int diffTimeoutInMin;



    public BikeApiRepository(@NotNull AppAPI appAPI,
                             @NotNull BikeAPI bikeAPI,
                             @NotNull UserAPI userAPI,
                             int diffTimeoutInMin) {
        Intrinsics.b(appAPI, "appAPI");
        Intrinsics.b(bikeAPI, "bikeAPI");
        Intrinsics.b(userAPI, "userAPI");
        this.appAPI = appAPI;
        this.bikeAPI = bikeAPI;
        this.userAPI = userAPI;
        this.diffTimeoutInMin = diffTimeoutInMin;
    }

    /**
     * Needs a Bluetooth address: without one this throws IllegalStateException at call time,
     * before any request is built, not through the returned Single. BikeRegistrationMapper writes
     * the response into the same Bike passed in.
     */
    @NotNull
    public final Single<Bike> registerBike(@NotNull Bike bike) {
        Intrinsics.b(bike, "bike");
        String bluetoothAddress = bike.getBluetoothAddress();
        if (bluetoothAddress == null) {
            throw new IllegalStateException("No bluetoothAddress found on Bike");
        }
        BikeAPI bikeAPI = this.bikeAPI;
        Single registration = bikeAPI.registrationWithBluetoothAddress(bluetoothAddress).b((Consumer) RegistrationResponseLogger.INSTANCE).b(Schedulers.b()).c((Function) new BikeRegistrationMapper(bike));
        Intrinsics.a(registration, "bikeAPI.registrationWith…   bike\n                }");
        return registration;
    }

    /**
     * Needs both bluetoothAddress and portalBikeId; BikeRegistrationMapper is what sets
     * portalBikeId, so a bike goes through registerBike first. The totals and versions sent are
     * read from the bike as it is now.
     */
    @NotNull
    public final Single<Bike> requestBikeDiff(@NotNull Bike bike) {
        Intrinsics.b(bike, "bike");
        String bluetoothAddress = bike.getBluetoothAddress();
        if (bluetoothAddress == null) {
            Intrinsics.a();
        }
        BikeDiffRequestModel bikeDiffRequestModel = new BikeDiffRequestModel(bluetoothAddress, bike.getBluetoothAlias(), bike.getFrameType(), bike.getFrameSize(), bike.getFrameColor(), bike.getBikeModel(), bike.getSuiCurrentVersion(), bike.getTotalDistace(), bike.getTotalTime(), bike.getTotalEnergy());
        BikeAPI bikeAPI = this.bikeAPI;
        Long portalBikeId = bike.getPortalBikeId();
        if (portalBikeId == null) {
            Intrinsics.a();
        }
        BikeApiRepository bikeApiRepository = this;
        // BikeDiffApplier changes and returns the passed-in bike, and DiffErrorLogger turns a
        // Throwable into that same bike, so the same instance is handed on in both cases.
        Single diff = bikeAPI.requestDiff(portalBikeId, bikeDiffRequestModel).b((Function) new BikeDiffApplier(bike)).b(bike).b((Consumer) new Consumer<Bike>() {
            @Override
            public final void accept(Bike bike) {
                Calendar instance = Calendar.getInstance();
                Intrinsics.a(instance, "calendar");
                instance.setTime(new Date());
                // 12 is Calendar.MINUTE
                instance.add(12, bikeApiRepository.diffTimeoutInMin);
                bike.setDiffFrom(instance.getTime());
            }
        }).d((Function) new DiffErrorLogger(bike));
        Intrinsics.a(diff, "bikeAPI.requestDiff(bike…   bike\n                }");
        return diff;
    }

    @NotNull
    public final Single<ServiceBook> fetchServiceInfo(long bikeId) {
        // ServiceInfoErrorLogger only reads the Throwable and returns nothing, so it cannot
        // replace the service book.
        Single serviceInfo = this.bikeAPI.getServiceInfo(bikeId).c((Consumer) ServiceInfoErrorLogger.INSTANCE);
        Intrinsics.a(serviceInfo, "bikeAPI.getServiceInfo(b…      }\n                }");
        return serviceInfo;
    }

    /**
     * Subscribes the status request on the scheduler given to MaybeSubscribeOn; onAssembly applies
     * any registered RxJava assembly hook.
     */
    @NotNull
    private Maybe<AppStatusResponseModel> fetchAppStatus(@NotNull String appVersion) {
        Intrinsics.b(appVersion, "appVersion");
        Maybe source = this.appAPI.statusForVersionAndLanguage(appVersion);
        Scheduler scheduler = Schedulers.b();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        Maybe status = RxJavaPlugins.onAssembly(new MaybeSubscribeOn(source, scheduler));
        Intrinsics.a(status, "appAPI.statusForVersionA…scribeOn(Schedulers.io())");
        return status;
    }
}
