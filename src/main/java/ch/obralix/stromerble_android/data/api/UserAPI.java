package ch.obralix.stromerble_android.data.api;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u000e\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H'\u00a8\u0006\u0005"}, d2 = {"Lch/obralix/stromerble_android/data/api/UserAPI;", "", "getInformation", "Lio/reactivex/Single;", "Lch/obralix/stromerble_android/data/api/model/UserInformationResponseModel;", "app_prodRelease"})
public abstract interface UserAPI {
    @GET(value = "user")
    @NotNull
    public abstract io.reactivex.Single<ch.obralix.stromerble_android.data.api.model.UserInformationResponseModel> getInformation();
}
