package ch.obralix.stromerble_android.data.api;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'\u00a8\u0006\u0007"}, d2 = {"Lch/obralix/stromerble_android/data/api/AppAPI;", "", "statusForVersionAndLanguage", "Lio/reactivex/Maybe;", "Lch/obralix/stromerble_android/data/api/model/AppStatusResponseModel;", "appVersion", "", "app_prodRelease"})
public abstract interface AppAPI {
    @GET(value = "app_status")
    @NotNull
    public abstract io.reactivex.Maybe<ch.obralix.stromerble_android.data.api.model.AppStatusResponseModel> statusForVersionAndLanguage(@Query(value = "app_version")
    @NotNull
    java.lang.String appVersion);
}
