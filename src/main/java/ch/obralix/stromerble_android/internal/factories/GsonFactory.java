/*
 * Supplies a Gson whose date handling uses one fixed pattern, so Date values are written and read
 * in that form. get(), provideGson and gson each build a new GsonBuilder with that pattern, so
 * every call returns a separate Gson object with the same configuration.
 */
package ch.obralix.stromerble_android.internal.factories;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class GsonFactory implements Factory<Gson> {
    private final APIModule module;

    public GsonFactory(APIModule module) {
        this.module = module;
    }

    @Override
    public final Gson get() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // The pattern follows SimpleDateFormat: a four-digit year, a literal T between date and
        // time, 24-hour clock, three-digit milliseconds, and X for an ISO 8601 zone written as Z
        // or an hour offset such as +01.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
        Gson gson = gsonBuilder.create();
        // The label string appears only in the error message, and only when create() returned
        // null.
        Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n          \u2026                .create()");
        return Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    }

    private static GsonFactory create(APIModule module) {
        return new GsonFactory(module);
    }

    private static Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
        Gson gson = gsonBuilder.create();
        Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n          \u2026                .create()");
        return Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    }

    private static Gson gson() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
        Gson gson = gsonBuilder.create();
        Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n          \u2026                .create()");
        return Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    }
}
