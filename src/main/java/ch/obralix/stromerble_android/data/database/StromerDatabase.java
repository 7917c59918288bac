package ch.obralix.stromerble_android.data.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.RoomDatabase;

import ch.obralix.stromerble_android.domain.model.Bike;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b'\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H&\u00a8\u0006\u0005", d2 = {"Lch/obralix/stromerble_android/data/database/StromerDatabase;", "Landroid/arch/persistence/room/RoomDatabase;", "()V", "bikeDao", "Lch/obralix/stromerble_android/data/database/BikeDao;", "app_prodRelease"})
@Database(entities = {Bike.class}, version = 1, exportSchema = false)
@TypeConverters(value = {BikeTypeConverters.class})
public abstract class StromerDatabase extends RoomDatabase {
    @NotNull
    public abstract BikeDao bikeDao();
}
