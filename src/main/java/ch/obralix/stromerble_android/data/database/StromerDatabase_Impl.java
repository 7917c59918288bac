package ch.obralix.stromerble_android.data.database;

import android.arch.persistence.room.d_2;
import android.arch.persistence.room.n;
import android.arch.persistence.room.x;
import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StromerDatabase_Impl extends StromerDatabase {
    private volatile BikeDao bikeDao;

    @Override
    public final android.arch.persistence.a.d b(d_2 configuration) {
        x openHelper = new x(configuration, new x.a_2() {
            @Override
            public final void d(android.arch.persistence.a.c_2 db) {
                HashMap<String, android.arch.persistence.room.d.b_2.a_2> hashMap = new HashMap<>(33);
                hashMap.put("id", new android.arch.persistence.room.d.b_2.a_2("id", "INTEGER", false, 1));
                hashMap.put("portalBikeId", new android.arch.persistence.room.d.b_2.a_2("portalBikeId", "INTEGER", false, 0));
                hashMap.put("updatedAt", new android.arch.persistence.room.d.b_2.a_2("updatedAt", "INTEGER", false, 0));
                hashMap.put("diffFrom", new android.arch.persistence.room.d.b_2.a_2("diffFrom", "INTEGER", false, 0));
                hashMap.put("syncPortalDataPending", new android.arch.persistence.room.d.b_2.a_2("syncPortalDataPending", "INTEGER", true, 0));
                hashMap.put("batteryCharge", new android.arch.persistence.room.d.b_2.a_2("batteryCharge", "REAL", false, 0));
                hashMap.put("bluetoothAlias", new android.arch.persistence.room.d.b_2.a_2("bluetoothAlias", "TEXT", false, 0));
                hashMap.put("bluetoothAddress", new android.arch.persistence.room.d.b_2.a_2("bluetoothAddress", "TEXT", true, 0));
                hashMap.put("bikeModel", new android.arch.persistence.room.d.b_2.a_2("bikeModel", "INTEGER", false, 0));
                hashMap.put("vin", new android.arch.persistence.room.d.b_2.a_2("vin", "TEXT", false, 0));
                hashMap.put("frameColor", new android.arch.persistence.room.d.b_2.a_2("frameColor", "TEXT", false, 0));
                hashMap.put("frameSize", new android.arch.persistence.room.d.b_2.a_2("frameSize", "TEXT", false, 0));
                hashMap.put("frameType", new android.arch.persistence.room.d.b_2.a_2("frameType", "TEXT", false, 0));
                hashMap.put("bikeInTheftMode", new android.arch.persistence.room.d.b_2.a_2("bikeInTheftMode", "INTEGER", false, 0));
                hashMap.put("bikeLocked", new android.arch.persistence.room.d.b_2.a_2("bikeLocked", "INTEGER", false, 0));
                hashMap.put("tuningSpeed", new android.arch.persistence.room.d.b_2.a_2("tuningSpeed", "INTEGER", false, 0));
                hashMap.put("tuningTorque", new android.arch.persistence.room.d.b_2.a_2("tuningTorque", "INTEGER", false, 0));
                hashMap.put("tuningAgility", new android.arch.persistence.room.d.b_2.a_2("tuningAgility", "INTEGER", false, 0));
                hashMap.put("timeFormat", new android.arch.persistence.room.d.b_2.a_2("timeFormat", "INTEGER", false, 0));
                hashMap.put("languageCode", new android.arch.persistence.room.d.b_2.a_2("languageCode", "TEXT", false, 0));
                hashMap.put("distanceUnit", new android.arch.persistence.room.d.b_2.a_2("distanceUnit", "INTEGER", false, 0));
                hashMap.put("autoStandbyTime", new android.arch.persistence.room.d.b_2.a_2("autoStandbyTime", "INTEGER", false, 0));
                hashMap.put("autoLockEnabled", new android.arch.persistence.room.d.b_2.a_2("autoLockEnabled", "INTEGER", false, 0));
                hashMap.put("brakeSensor", new android.arch.persistence.room.d.b_2.a_2("brakeSensor", "REAL", false, 0));
                hashMap.put("torqueSensor", new android.arch.persistence.room.d.b_2.a_2("torqueSensor", "REAL", false, 0));
                hashMap.put("tripDistance", new android.arch.persistence.room.d.b_2.a_2("tripDistance", "INTEGER", false, 0));
                hashMap.put("tripTime", new android.arch.persistence.room.d.b_2.a_2("tripTime", "INTEGER", false, 0));
                hashMap.put("tripEnergy", new android.arch.persistence.room.d.b_2.a_2("tripEnergy", "REAL", false, 0));
                hashMap.put("totalDistace", new android.arch.persistence.room.d.b_2.a_2("totalDistace", "INTEGER", false, 0));
                hashMap.put("totalTime", new android.arch.persistence.room.d.b_2.a_2("totalTime", "INTEGER", false, 0));
                hashMap.put("totalEnergy", new android.arch.persistence.room.d.b_2.a_2("totalEnergy", "REAL", false, 0));
                hashMap.put("suiCurrentVersion", new android.arch.persistence.room.d.b_2.a_2("suiCurrentVersion", "TEXT", false, 0));
                hashMap.put("suiTargetVersion", new android.arch.persistence.room.d.b_2.a_2("suiTargetVersion", "TEXT", false, 0));
                HashSet<android.arch.persistence.room.d.b_2.b_3> foreignKeys = new HashSet<>(0);
                HashSet<android.arch.persistence.room.d.b_2.d> indices = new HashSet<>(1);
                // The unique index allows at most one bike per bluetoothAddress, so getBikeByMac
                // returns a single row. With onConflict = 1 (REPLACE), inserting a bike with a
                // known address replaces the old row.
                indices.add(new android.arch.persistence.room.d.b_2.d("index_bike_bluetoothAddress", true,
                        Arrays.asList(new String[]{"bluetoothAddress"})));
                android.arch.persistence.room.d.b_2 tableInfo = new android.arch.persistence.room.d.b_2("bike", hashMap, foreignKeys, indices);
                android.arch.persistence.room.d.b_2 expected = tableInfo;
                Map<String, android.arch.persistence.room.d.b_2.a_2> existingColumns = android.arch.persistence.room.d.b_2.b(db, "bike");
                Set<android.arch.persistence.room.d.b_2.b_3> existingForeignKeys = android.arch.persistence.room.d.b_2.a(db, "bike");
                Set<android.arch.persistence.room.d.b_2.d> existingIndices = android.arch.persistence.room.d.b_2.c(db, "bike");
                android.arch.persistence.room.d.b_2 read = new android.arch.persistence.room.d.b_2("bike", existingColumns,
                        existingForeignKeys, existingIndices);
                StringBuilder stringBuilder;
                // Compares the bike table built from code with the one read back from disk. Any
                // difference in columns, foreign keys or indices aborts the open with both
                // descriptions in the message.
                if (!expected.equals(read)) {
                    stringBuilder = new StringBuilder("Migration didn't properly handle bike(ch.obralix.stromerble_android.domain.model.Bike).\n Expected:\n");
                    stringBuilder.append(expected);
                    stringBuilder.append("\n Found:\n");
                    stringBuilder.append(read);
                    throw new IllegalStateException(stringBuilder.toString());
                }
            }

            @Override
            public final void b(android.arch.persistence.a.c_2 db) {
                db.c("CREATE TABLE IF NOT EXISTS `bike` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `portalBikeId` INTEGER, `updatedAt` INTEGER, `diffFrom` INTEGER, `syncPortalDataPending` INTEGER NOT NULL, `batteryCharge` REAL, `bluetoothAlias` TEXT, `bluetoothAddress` TEXT NOT NULL, `bikeModel` INTEGER, `vin` TEXT, `frameColor` TEXT, `frameSize` TEXT, `frameType` TEXT, `bikeInTheftMode` INTEGER, `bikeLocked` INTEGER, `tuningSpeed` INTEGER, `tuningTorque` INTEGER, `tuningAgility` INTEGER, `timeFormat` INTEGER, `languageCode` TEXT, `distanceUnit` INTEGER, `autoStandbyTime` INTEGER, `autoLockEnabled` INTEGER, `brakeSensor` REAL, `torqueSensor` REAL, `tripDistance` INTEGER, `tripTime` INTEGER, `tripEnergy` REAL, `totalDistace` INTEGER, `totalTime` INTEGER, `totalEnergy` REAL, `suiCurrentVersion` TEXT, `suiTargetVersion` TEXT)");
                db.c("CREATE UNIQUE INDEX `index_bike_bluetoothAddress` ON `bike` (`bluetoothAddress`)");
                db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, the same value passed to the open helper below,
                // so the stored schema can be checked against this build.
                db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0e5c985bb8e69528dca667d1c538b824\")");
            }

            @Override
            public final void a(android.arch.persistence.a.c_2 db) {
                // Drops only bike; room_master_table is left in place.
                db.c("DROP TABLE IF EXISTS `bike`");
            }

            @Override
            public final void a() {
                if (StromerDatabase_Impl.this.f != null) {
                    int size = StromerDatabase_Impl.this.f.size();
                    for (int i = 0; i < size; i++) {
                        StromerDatabase_Impl.this.f.get(i);
                    }
                }
            }

            @Override
            public final void c(android.arch.persistence.a.c_2 db) {
                StromerDatabase_Impl.this.b = db;
                initInvalidationTracker(StromerDatabase_Impl.this, db);
                if (StromerDatabase_Impl.this.f != null) {
                    int size = StromerDatabase_Impl.this.f.size();
                    for (int i = 0; i < size; i++) {
                        StromerDatabase_Impl.this.f.get(i);
                    }
                }
            }
        }, "0e5c985bb8e69528dca667d1c538b824", "a5fb320c847d52853758bd9ea12a97ef");
        Context context = configuration.b;
        android.arch.persistence.a.d.b_2.a_2 builder = new android.arch.persistence.a.d.b_2.a_2(context);
        builder.b = configuration.c;
        builder.c = openHelper;
        if (builder.c == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        } else if (builder.a == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else {
            return configuration.a.a(new android.arch.persistence.a.d.b_2(builder.a, builder.b, builder.c));
        }
    }

    @Override
    public final n a() {
        // Invalidation tracking covers only the bike table.
        return new n(this, "bike");
    }

    @Override
    public final void b() {
        super.d();
        android.arch.persistence.a.c_2 db = c.b();
        try {
            super.e();
            // Deletes rows instead of dropping the table, so the schema, unique index and master
            // table stay in place.
            db.c("DELETE FROM `bike`");
            super.g();
        } finally {
            super.f();
            // The full WAL checkpoint runs after the transaction ends, so the deletion reaches the
            // main database file before any VACUUM.
            db.b("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.e()) {
                db.c("VACUUM");
            }
        }
    }

    @Override
    public final BikeDao bikeDao() {
        // Double-checked lazy init. The volatile field lets this unlocked read see only a fully
        // constructed BikeDaoImpl, and the synchronized block ensures one instance is created.
        if (this.bikeDao != null) {
            return this.bikeDao;
        }
        BikeDao bikeDao;
        synchronized (this) {
            if (this.bikeDao == null) {
                this.bikeDao = new BikeDaoImpl(this);
            }
            bikeDao = this.bikeDao;
        }
        return bikeDao;
    }

    /**
     * Creates the temporary modification log table and triggers the invalidation tracker relies on,
     * unless the tracker has already been initialized.
     */
    static void initInvalidationTracker(StromerDatabase_Impl impl, android.arch.persistence.a.c_2 db) {
        n tracker = impl.d;
        synchronized (tracker) {
            if (tracker.f) {
                Log.e("ROOM", "Invalidation tracker is initialized twice :/.");
                return;
            }
            db.a();
            try {
                // Keeps temporary tables in memory and lets triggers fire recursively for the
                // modification log.
                db.c("PRAGMA temp_store = MEMORY;");
                db.c("PRAGMA recursive_triggers='ON';");
                // A TEMP table lives per connection, so it is created here on every open.
                // AUTOINCREMENT gives each logged change a strictly increasing version.
                db.c("CREATE TEMP TABLE room_table_modification_log(version INTEGER PRIMARY KEY AUTOINCREMENT, table_id INTEGER)");
                db.d();
            } finally {
                db.c();
            }
            tracker.a(db);
            // Precompiled pruning statement that keeps only the newest version per table_id. Rows
            // (1, t0), (2, t0), (3, t1) are reduced to versions 2 and 3.
            tracker.g = db.a("DELETE FROM room_table_modification_log WHERE version NOT IN( SELECT MAX(version) FROM room_table_modification_log GROUP BY table_id)");
            tracker.f = true;
        }
    }
}
