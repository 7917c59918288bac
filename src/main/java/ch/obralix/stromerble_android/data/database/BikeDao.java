package ch.obralix.stromerble_android.data.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import ch.obralix.stromerble_android.domain.model.Bike;

import io.reactivex.Single;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Dao
@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\bg\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H'J\u0014\u0010\u0006\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u0007H'J\u0016\u0010\n\u001a\b\u0012\u0004\u0012\u00020\t0\u00072\u0006\u0010\u0004\u001a\u00020\u0005H'J\u0016\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\t0\u00072\u0006\u0010\f\u001a\u00020\rH'J\u0010\u0010\u000e\u001a\u00020\u00052\u0006\u0010\u000f\u001a\u00020\tH'\u00a8\u0006\u0010", d2 = {"Lch/obralix/stromerble_android/data/database/BikeDao;", "", "deleteById", "", "bikeID", "", "getAllBikes", "Lio/reactivex/Single;", "", "Lch/obralix/stromerble_android/domain/model/Bike;", "getBikeById", "getBikeByMac", "bluetoothAddress", "", "insertBike", "bike", "app_prodRelease"})
public interface BikeDao {
    @NotNull
    @Query(value = "SELECT * FROM bike")
    Single<List<Bike>> getAllBikes();

    @Query(value = "SELECT * FROM bike WHERE id = :bikeID")
    @NotNull
    Single<Bike> getBikeById(long bikeID);

    @Query(value = "SELECT * FROM bike WHERE bluetoothAddress = :bluetoothAddress")
    @NotNull
    Single<Bike> getBikeByMac(@NotNull String bluetoothAddress);

    @Query(value = "DELETE FROM bike WHERE id = :bikeID")
    int deleteById(long bikeID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertBike(@NotNull Bike bike);
}
