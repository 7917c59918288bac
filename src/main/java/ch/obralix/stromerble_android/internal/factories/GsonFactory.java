package ch.obralix.stromerble_android.internal.factories;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides a Gson with a fixed date pattern. get(), provideGson() and gson() repeat the same
 * steps, so a change to one must be made to all three.
 */
public final class GsonFactory implements Factory<Gson> {
    private final APIModule module;

    public GsonFactory(APIModule module) {
        this.module = module;
    }

    @Override
    public final Gson get() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // The pattern is written straight into field h, which is read back below as datePattern.
        // In date-pattern syntax the quoted 'Z' is a literal letter, not a zone field, and SSS is
        // three-digit milliseconds.
        gsonBuilder.h = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        // builds the Gson instance from the builder's settings, adding date adapters for the pattern or styles
        List factories = new ArrayList<>(gsonBuilder.e.size() + gsonBuilder.f.size() + 3);
        // The capacity above is the size of e plus the size of f plus 3, one slot per date factory
        // added below. With e and f both empty, it is 3.
        factories.addAll(gsonBuilder.e);
        // Only the copy in factories is reversed, so e keeps its own order for the Gson
        // constructor, which also receives e.
        Collections.reverse(factories);
        // f is copied before reversing for the same reason. The list ends up as e reversed, then f
        // reversed, then the date factories. For example, e=[A,B] and f=[C] give [B,A,C] followed
        // by the date entries.
        ArrayList hierarchyFactories = new ArrayList<>(gsonBuilder.f);
        Collections.reverse(hierarchyFactories);
        factories.addAll(hierarchyFactories);
        String datePattern = gsonBuilder.h;
        int dateStyle = gsonBuilder.i_3;
        int timeStyle = gsonBuilder.j;
        com.google.gson.a_2 timestampAdapter;
        com.google.gson.a_2 sqlDateAdapter;
        com.google.gson.a_2 dateAdapter;
        // A blank or whitespace-only pattern falls through to the style branch. Because h is set
        // to a non-blank pattern above, this branch is the one taken here.
        if (datePattern != null && !"".equals(datePattern.trim())) {
            dateAdapter = new com.google.gson.a_2(Date.class, datePattern);
            timestampAdapter = new com.google.gson.a_2(Timestamp.class, datePattern);
            sqlDateAdapter = new com.google.gson.a_2(java.sql.Date.class, datePattern);
            // Date, Timestamp and java.sql.Date are registered separately, each with its own
            // adapter instance, so each type is matched on its own.
            factories.add(com.google.gson.internal.bind.i.a(Date.class, dateAdapter));
            factories.add(com.google.gson.internal.bind.i.a(Timestamp.class, timestampAdapter));
            factories.add(com.google.gson.internal.bind.i.a(java.sql.Date.class, sqlDateAdapter));
        } else if (dateStyle != 2 && timeStyle != 2) {
            dateAdapter = new com.google.gson.a_2(Date.class, dateStyle, timeStyle);
            timestampAdapter = new com.google.gson.a_2(Timestamp.class, dateStyle, timeStyle);
            sqlDateAdapter = new com.google.gson.a_2(java.sql.Date.class, dateStyle, timeStyle);
            factories.add(com.google.gson.internal.bind.i.a(Date.class, dateAdapter));
            factories.add(com.google.gson.internal.bind.i.a(Timestamp.class, timestampAdapter));
            factories.add(com.google.gson.internal.bind.i.a(java.sql.Date.class, sqlDateAdapter));
        }
        // The arguments are positional and must follow the Gson constructor's order. e and f are
        // passed unchanged alongside the combined factories list.
        Gson gson = new Gson(gsonBuilder.a, gsonBuilder.c, gsonBuilder.d_3, gsonBuilder.g, gsonBuilder.k, gsonBuilder.o,
                gsonBuilder.m, gsonBuilder.n, gsonBuilder.p, gsonBuilder.l, gsonBuilder.b, gsonBuilder.h, gsonBuilder.i_3,
                gsonBuilder.j, gsonBuilder.e, gsonBuilder.f, factories);
        Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n          \u2026                .create()");
        return Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    }

    private static GsonFactory create(APIModule module) {
        return new GsonFactory(module);
    }

    private static Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.h = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        List factories = new ArrayList<>(gsonBuilder.e.size() + gsonBuilder.f.size() + 3);
        factories.addAll(gsonBuilder.e);
        Collections.reverse(factories);
        ArrayList hierarchyFactories = new ArrayList<>(gsonBuilder.f);
        Collections.reverse(hierarchyFactories);
        factories.addAll(hierarchyFactories);
        String datePattern = gsonBuilder.h;
        int dateStyle = gsonBuilder.i_3;
        int timeStyle = gsonBuilder.j;
        com.google.gson.a_2 timestampAdapter;
        com.google.gson.a_2 sqlDateAdapter;
        com.google.gson.a_2 dateAdapter;
        if (datePattern != null && !"".equals(datePattern.trim())) {
            dateAdapter = new com.google.gson.a_2(Date.class, datePattern);
            timestampAdapter = new com.google.gson.a_2(Timestamp.class, datePattern);
            sqlDateAdapter = new com.google.gson.a_2(java.sql.Date.class, datePattern);
            factories.add(com.google.gson.internal.bind.i.a(Date.class, dateAdapter));
            factories.add(com.google.gson.internal.bind.i.a(Timestamp.class, timestampAdapter));
            factories.add(com.google.gson.internal.bind.i.a(java.sql.Date.class, sqlDateAdapter));
        } else if (dateStyle != 2 && timeStyle != 2) {
            dateAdapter = new com.google.gson.a_2(Date.class, dateStyle, timeStyle);
            timestampAdapter = new com.google.gson.a_2(Timestamp.class, dateStyle, timeStyle);
            sqlDateAdapter = new com.google.gson.a_2(java.sql.Date.class, dateStyle, timeStyle);
            factories.add(com.google.gson.internal.bind.i.a(Date.class, dateAdapter));
            factories.add(com.google.gson.internal.bind.i.a(Timestamp.class, timestampAdapter));
            factories.add(com.google.gson.internal.bind.i.a(java.sql.Date.class, sqlDateAdapter));
        }
        Gson gson = new Gson(gsonBuilder.a, gsonBuilder.c, gsonBuilder.d_3, gsonBuilder.g, gsonBuilder.k, gsonBuilder.o,
                gsonBuilder.m, gsonBuilder.n, gsonBuilder.p, gsonBuilder.l, gsonBuilder.b, gsonBuilder.h, gsonBuilder.i_3,
                gsonBuilder.j, gsonBuilder.e, gsonBuilder.f, factories);
        Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n          \u2026                .create()");
        return Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    }

    private static Gson gson() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.h = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        List factories = new ArrayList<>(gsonBuilder.e.size() + gsonBuilder.f.size() + 3);
        factories.addAll(gsonBuilder.e);
        Collections.reverse(factories);
        ArrayList hierarchyFactories = new ArrayList<>(gsonBuilder.f);
        Collections.reverse(hierarchyFactories);
        factories.addAll(hierarchyFactories);
        String datePattern = gsonBuilder.h;
        int dateStyle = gsonBuilder.i_3;
        int timeStyle = gsonBuilder.j;
        com.google.gson.a_2 timestampAdapter;
        com.google.gson.a_2 sqlDateAdapter;
        com.google.gson.a_2 dateAdapter;
        if (datePattern != null && !"".equals(datePattern.trim())) {
            dateAdapter = new com.google.gson.a_2(Date.class, datePattern);
            timestampAdapter = new com.google.gson.a_2(Timestamp.class, datePattern);
            sqlDateAdapter = new com.google.gson.a_2(java.sql.Date.class, datePattern);
            factories.add(com.google.gson.internal.bind.i.a(Date.class, dateAdapter));
            factories.add(com.google.gson.internal.bind.i.a(Timestamp.class, timestampAdapter));
            factories.add(com.google.gson.internal.bind.i.a(java.sql.Date.class, sqlDateAdapter));
        } else if (dateStyle != 2 && timeStyle != 2) {
            dateAdapter = new com.google.gson.a_2(Date.class, dateStyle, timeStyle);
            timestampAdapter = new com.google.gson.a_2(Timestamp.class, dateStyle, timeStyle);
            sqlDateAdapter = new com.google.gson.a_2(java.sql.Date.class, dateStyle, timeStyle);
            factories.add(com.google.gson.internal.bind.i.a(Date.class, dateAdapter));
            factories.add(com.google.gson.internal.bind.i.a(Timestamp.class, timestampAdapter));
            factories.add(com.google.gson.internal.bind.i.a(java.sql.Date.class, sqlDateAdapter));
        }
        Gson gson = new Gson(gsonBuilder.a, gsonBuilder.c, gsonBuilder.d_3, gsonBuilder.g, gsonBuilder.k, gsonBuilder.o,
                gsonBuilder.m, gsonBuilder.n, gsonBuilder.p, gsonBuilder.l, gsonBuilder.b, gsonBuilder.h, gsonBuilder.i_3,
                gsonBuilder.j, gsonBuilder.e, gsonBuilder.f, factories);
        Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n          \u2026                .create()");
        return Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    }
}
