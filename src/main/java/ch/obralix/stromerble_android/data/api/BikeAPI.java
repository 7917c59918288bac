package ch.obralix.stromerble_android.data.api;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'J\u0018\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\b0\u00032\b\b\u0001\u0010\t\u001a\u00020\nH'J\"\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f2\b\b\u0001\u0010\u000e\u001a\u00020\u00062\b\b\u0001\u0010\u000f\u001a\u00020\u0010H'\u00a8\u0006\u0011"}, d2 = {"Lch/obralix/stromerble_android/data/api/BikeAPI;", "", "getServiceInfo", "Lio/reactivex/Single;", "Lch/obralix/stromerble_android/data/api/model/ServiceBook;", "portalBikeId", "", "registrationWithBluetoothAddress", "Lch/obralix/stromerble_android/data/api/model/BikeRegistrationResponseModel;", "bluetoothAddress", "", "requestDiff", "Lio/reactivex/Maybe;", "Lch/obralix/stromerble_android/data/api/model/BikeDiffResponseModel;", "bikeId", "requestModel", "Lch/obralix/stromerble_android/data/api/model/BikeDiffRequestModel;", "app_prodRelease"})
public abstract interface BikeAPI {
    @POST(value = "bike/{bike_id}/omnib/data/")
    @NotNull
    public abstract io.reactivex.Maybe<ch.obralix.stromerble_android.data.api.model.BikeDiffResponseModel> requestDiff(@Path(value = "bike_id") long bikeId, @Body
    @NotNull
    ch.obralix.stromerble_android.data.api.model.BikeDiffRequestModel requestModel);

    @GET(value = "bike/{bike_id}/service_info")
    @NotNull
    public abstract io.reactivex.Single<ch.obralix.stromerble_android.data.api.model.ServiceBook> getServiceInfo(@Path(value = "bike_id")
    long portalBikeId);

    @GET(value = "bike/id/")
    @NotNull
    public abstract io.reactivex.Single<ch.obralix.stromerble_android.data.api.model.BikeRegistrationResponseModel> registrationWithBluetoothAddress(@Query(value = "bluetooth_address")
    @NotNull
    java.lang.String bluetoothAddress);
}
