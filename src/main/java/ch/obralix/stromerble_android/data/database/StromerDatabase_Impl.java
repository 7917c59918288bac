/*
 * Builds the SQLite open helper for the bike database. A RoomOpenHelper delegate creates the bike
 * table, its unique bluetoothAddress index and room_master_table, drops the bike table, and after
 * a migration checks that the bike table on disk matches the expected shape, throwing if it does
 * not. When the database opens, the opened database is stored and the invalidation tracker started
 * before registered callbacks run. clearAllTables empties the bike table, and bikeDao hands out
 * one shared BikeDaoImpl created on first use.
 */
package ch.obralix.stromerble_android.data.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StromerDatabase_Impl extends StromerDatabase {
    /**
     * Volatile so that the unlocked first read in bikeDao sees an instance that was fully built
     * inside the synchronized block.
     */
    private volatile BikeDao bikeDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 here matches version = 1 on StromerDatabase. The first string passed after the
        // delegate equals the identity_hash that createAllTables writes into room_master_table,
        // and RoomOpenHelper compares that stored value when the database opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected final void validateMigration(SupportSQLiteDatabase db) {
                // Capacity 33 matches the 33 columns below. In each Column the third argument is
                // the NOT NULL flag and the fourth is the primary-key position, so only id has 1
                // and every other column has 0.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(33);
                columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                columns.put("portalBikeId", new TableInfo.Column("portalBikeId", "INTEGER", false, 0));
                columns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0));
                columns.put("diffFrom", new TableInfo.Column("diffFrom", "INTEGER", false, 0));
                // Only syncPortalDataPending and bluetoothAddress are marked not-null, matching
                // the two NOT NULL columns in createAllTables; the two places must change together
                // or validation fails.
                columns.put("syncPortalDataPending", new TableInfo.Column("syncPortalDataPending", "INTEGER", true, 0));
                columns.put("batteryCharge", new TableInfo.Column("batteryCharge", "REAL", false, 0));
                columns.put("bluetoothAlias", new TableInfo.Column("bluetoothAlias", "TEXT", false, 0));
                columns.put("bluetoothAddress", new TableInfo.Column("bluetoothAddress", "TEXT", true, 0));
                columns.put("bikeModel", new TableInfo.Column("bikeModel", "INTEGER", false, 0));
                columns.put("vin", new TableInfo.Column("vin", "TEXT", false, 0));
                columns.put("frameColor", new TableInfo.Column("frameColor", "TEXT", false, 0));
                columns.put("frameSize", new TableInfo.Column("frameSize", "TEXT", false, 0));
                columns.put("frameType", new TableInfo.Column("frameType", "TEXT", false, 0));
                columns.put("bikeInTheftMode", new TableInfo.Column("bikeInTheftMode", "INTEGER", false, 0));
                columns.put("bikeLocked", new TableInfo.Column("bikeLocked", "INTEGER", false, 0));
                columns.put("tuningSpeed", new TableInfo.Column("tuningSpeed", "INTEGER", false, 0));
                columns.put("tuningTorque", new TableInfo.Column("tuningTorque", "INTEGER", false, 0));
                columns.put("tuningAgility", new TableInfo.Column("tuningAgility", "INTEGER", false, 0));
                columns.put("timeFormat", new TableInfo.Column("timeFormat", "INTEGER", false, 0));
                columns.put("languageCode", new TableInfo.Column("languageCode", "TEXT", false, 0));
                columns.put("distanceUnit", new TableInfo.Column("distanceUnit", "INTEGER", false, 0));
                columns.put("autoStandbyTime", new TableInfo.Column("autoStandbyTime", "INTEGER", false, 0));
                columns.put("autoLockEnabled", new TableInfo.Column("autoLockEnabled", "INTEGER", false, 0));
                columns.put("brakeSensor", new TableInfo.Column("brakeSensor", "REAL", false, 0));
                columns.put("torqueSensor", new TableInfo.Column("torqueSensor", "REAL", false, 0));
                columns.put("tripDistance", new TableInfo.Column("tripDistance", "INTEGER", false, 0));
                columns.put("tripTime", new TableInfo.Column("tripTime", "INTEGER", false, 0));
                columns.put("tripEnergy", new TableInfo.Column("tripEnergy", "REAL", false, 0));
                // The name totalDistace must be spelled exactly as in the CREATE TABLE statement,
                // because TableInfo comparison matches columns by name.
                columns.put("totalDistace", new TableInfo.Column("totalDistace", "INTEGER", false, 0));
                columns.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", false, 0));
                columns.put("totalEnergy", new TableInfo.Column("totalEnergy", "REAL", false, 0));
                columns.put("suiCurrentVersion", new TableInfo.Column("suiCurrentVersion", "TEXT", false, 0));
                columns.put("suiTargetVersion", new TableInfo.Column("suiTargetVersion", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(1);
                // The unique index allows at most one bike per bluetoothAddress, so getBikeByMac
                // returns a single row. With onConflict = REPLACE, inserting a bike with a
                // known address replaces the old row.
                indices.add(new TableInfo.Index("index_bike_bluetoothAddress", true,
                        Arrays.asList(new String[]{"bluetoothAddress"})));
                // TableInfo equality compares columns, foreign keys and indices, so a missing
                // unique index fails validation just as a wrong column type would.
                TableInfo expected = new TableInfo("bike", columns, foreignKeys, indices);
                TableInfo read = TableInfo.read(db, "bike");
                StringBuilder stringBuilder;
                // On a mismatch, the exception text holds both the expected and the found table
                // description, which shows which column or index differs.
                if (!expected.equals(read)) {
                    stringBuilder = new StringBuilder("Migration didn't properly handle bike(ch.obralix.stromerble_android.domain.model.Bike).\n Expected:\n");
                    stringBuilder.append(expected);
                    stringBuilder.append("\n Found:\n");
                    stringBuilder.append(read);
                    throw new IllegalStateException(stringBuilder.toString());
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes the statement harmless when the table is already present;
                // its columns, types and NOT NULL markers must mirror the map in
                // validateMigration.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bike` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `portalBikeId` INTEGER, `updatedAt` INTEGER, `diffFrom` INTEGER, `syncPortalDataPending` INTEGER NOT NULL, `batteryCharge` REAL, `bluetoothAlias` TEXT, `bluetoothAddress` TEXT NOT NULL, `bikeModel` INTEGER, `vin` TEXT, `frameColor` TEXT, `frameSize` TEXT, `frameType` TEXT, `bikeInTheftMode` INTEGER, `bikeLocked` INTEGER, `tuningSpeed` INTEGER, `tuningTorque` INTEGER, `tuningAgility` INTEGER, `timeFormat` INTEGER, `languageCode` TEXT, `distanceUnit` INTEGER, `autoStandbyTime` INTEGER, `autoLockEnabled` INTEGER, `brakeSensor` REAL, `torqueSensor` REAL, `tripDistance` INTEGER, `tripTime` INTEGER, `tripEnergy` REAL, `totalDistace` INTEGER, `totalTime` INTEGER, `totalEnergy` REAL, `suiCurrentVersion` TEXT, `suiTargetVersion` TEXT)");
                db.execSQL("CREATE UNIQUE INDEX `index_bike_bluetoothAddress` ON `bike` (`bluetoothAddress`)");
                // room_master_table holds a single row with id 42, and INSERT OR REPLACE
                // overwrites that row instead of adding another.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0e5c985bb8e69528dca667d1c538b824\")");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Only the bike table is dropped here; room_master_table is not touched.
                db.execSQL("DROP TABLE IF EXISTS `bike`");
            }

            @Override
            protected final void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is null when no callbacks were registered, so the loop is skipped.
                if (StromerDatabase_Impl.this.mCallbacks != null) {
                    int size = StromerDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        StromerDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set first so the invalidation tracker and the callbacks that follow
                // already work on the open database.
                StromerDatabase_Impl.this.mDatabase = db;
                internalInitInvalidationTracker(db);
                if (StromerDatabase_Impl.this.mCallbacks != null) {
                    int size = StromerDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        StromerDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }
        }, "0e5c985bb8e69528dca667d1c538b824", "a5fb320c847d52853758bd9ea12a97ef");
        // The RoomOpenHelper is passed in as the SQLite callback, so the factory's create, upgrade
        // and open events reach the delegate above.
        Context context = configuration.context;
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Only the bike table is tracked, so observers are notified after writes to bike.
        return new InvalidationTracker(this, "bike");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because deleting and vacuuming block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction; endTransaction in finally rolls it back if
            // setTransactionSuccessful was not reached.
            super.beginTransaction();
            db.execSQL("DELETE FROM `bike`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint writes pending log pages into the main file first. VACUUM
            // cannot run inside a transaction, so it is skipped while an outer transaction is
            // still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final BikeDao bikeDao() {
        // Fast path without locking once the DAO exists.
        if (this.bikeDao != null) {
            return this.bikeDao;
        }
        BikeDao bikeDao;
        synchronized (this) {
            // Checking again under the lock means two threads that both passed the first check
            // still create only one BikeDaoImpl.
            if (this.bikeDao == null) {
                this.bikeDao = new BikeDaoImpl(this);
            }
            bikeDao = this.bikeDao;
        }
        return bikeDao;
    }
}
