/*
 * Opens the app's Room database under a fixed file name, with destructive migration fallback and
 * main-thread queries enabled. get() runs a full Room build on each call and keeps nothing, so
 * repeated calls yield separate database objects over the same file. The private helpers contain
 * the same build and must stay in step with it, including the name and both builder settings.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import ch.obralix.stromerble_android.data.database.StromerDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class StromerDatabaseFactory implements Factory {
    private final AppModule module;
    /**
     * Context passed to Room, which uses it to place the database file in the app's database
     * directory.
     */
    private final Provider<Context> contextProvider;

    public StromerDatabaseFactory(AppModule module,
                                  Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    private StromerDatabase buildStromerDatabase() {
        Context context = this.contextProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Room uses this as the file name. All three build paths use the same literal, and
        // changing it in only one of them would open a different, empty file on that path.
        String name = "stromer-db";
        if (name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else {
            RoomDatabase.Builder builder = Room.databaseBuilder(context, StromerDatabase.class, name);
            // If the stored schema version has no migration path to the version the database class
            // declares, Room drops and recreates the tables instead of failing, so existing rows
            // are lost on such an upgrade.
            builder.fallbackToDestructiveMigration();
            // Turns off Room's check that rejects queries on the main thread, so callers may run
            // queries synchronously from UI code.
            builder.allowMainThreadQueries();
            // The builder methods above change the builder in place, which is why their return
            // values can be ignored before build().
            RoomDatabase instance = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(instance, "Room.databaseBuilder(con\u2026\n                .build()");
            // The builder is used as a raw type, so build() gives back RoomDatabase and must be
            // cast to the concrete database class that was passed to databaseBuilder.
            return Preconditions.checkNotNull((StromerDatabase) instance, "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    private static StromerDatabaseFactory create(AppModule module,
                                                 Provider<Context> contextProvider) {
        return new StromerDatabaseFactory(module, contextProvider);
    }

    private static StromerDatabase provideStromerDatabase(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String name = "stromer-db";
        if (name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else {
            RoomDatabase.Builder builder = Room.databaseBuilder(context, StromerDatabase.class, name);
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            RoomDatabase instance = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(instance, "Room.databaseBuilder(con\u2026\n                .build()");
            return Preconditions.checkNotNull((StromerDatabase) instance, "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        String name = "stromer-db";
        if (name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else {
            RoomDatabase.Builder builder = Room.databaseBuilder(context,
                    StromerDatabase.class, name);
            // Same two settings as in the helpers; a change to migration or threading behaviour
            // has to be applied on all three paths.
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            RoomDatabase instance = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(instance, "Room.databaseBuilder(con\u2026\n                .build()");
            return (StromerDatabase) Preconditions.checkNotNull((StromerDatabase) instance, "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
