/*
 * Maps Bike objects to and from rows of the bike table in a Room database. Writes go through two
 * statements set up in the constructor: an INSERT OR REPLACE adapter whose bind method copies 33
 * Bike properties into numbered placeholders, and a shared DELETE by id. Each write runs inside
 * its own transaction on the shared RoomDatabase. Reads return RxJava Single values whose Callable
 * runs the query only when subscribed, builds each Bike column by column and closes the cursor
 * afterwards. Dates pass through one BikeTypeConverters instance in both directions, and nullable
 * Booleans are stored as 1, 0 or NULL.
 */
package ch.obralix.stromerble_android.data.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import ch.obralix.stromerble_android.domain.model.Bike;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BikeDao over one RoomDatabase. The column names in the SQL strings, the placeholder
 * indices in bind and the names passed to getColumnIndexOrThrow must all agree, so a renamed or
 * added Bike column has to be changed in every one of these places.
 */
public final class BikeDaoImpl implements BikeDao {
  /**
   * Database that every method uses for transactions and queries. It is also handed to both
   * statement adapters, so they prepare their SQL against the same connection.
   */
  private final RoomDatabase __db;
  /**
   * One converter instance shared by the insert binding and all three readers. It turns the two
   * Date properties into Long values for storage and turns stored Long values back into Date.
   */
  private final BikeTypeConverters __bikeTypeConverters = new BikeTypeConverters();
  /**
   * Insert adapter created once in the constructor and reused by every insertBike call, so the
   * INSERT text is prepared from createQuery rather than rebuilt per call.
   */
  private final EntityInsertionAdapter<Bike> __insertionAdapterOfBike;
  /**
   * Shared DELETE statement. deleteById takes it with acquire() and must hand it back with
   * release() so the next call can reuse it.
   */
  private final SharedSQLiteStatement __deletionAdapterOfBike;

  /**
   * Builds both write statements up front; only their SQL text and binding rules are defined here,
   * and no database work happens until a DAO method is called.
   */
  public BikeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter closes over __bikeTypeConverters, which is initialised at its
    // declaration, so it is already set before bind can run.
    this.__insertionAdapterOfBike = new EntityInsertionAdapter<Bike>(__db) {
      @Override
      public final String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that clashes on a unique or primary key
        // constraint and then insert the new one, so insertBike also serves to overwrite a stored
        // bike. The 33 placeholders are filled by bind in exactly this column order: placeholder 1
        // is id and placeholder 33 is suiTargetVersion.
        return "INSERT OR REPLACE INTO `bike`(`id`,`portalBikeId`,`updatedAt`,`diffFrom`,`syncPortalDataPending`,`batteryCharge`,`bluetoothAlias`,`bluetoothAddress`,`bikeModel`,`vin`,`frameColor`,`frameSize`,`frameType`,`bikeInTheftMode`,`bikeLocked`,`tuningSpeed`,`tuningTorque`,`tuningAgility`,`timeFormat`,`languageCode`,`distanceUnit`,`autoStandbyTime`,`autoLockEnabled`,`brakeSensor`,`torqueSensor`,`tripDistance`,`tripTime`,`tripEnergy`,`totalDistace`,`totalTime`,`totalEnergy`,`suiCurrentVersion`,`suiTargetVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Bike into the insert statement. Each nullable property is null-checked first.
      // When null, it goes through bindNull(index). Otherwise it uses the typed bind call, so no
      // null reaches the typed overloads.
      @Override
      public final void bind(SupportSQLiteStatement stmt, Bike value) {
        // A null id is bound as SQL NULL. When id is the table's INTEGER PRIMARY KEY, SQLite then
        // assigns the value itself, and insertBike returns it as the new row id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPortalBikeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPortalBikeId());
        }
        final Long _tmp;
        // The converter may itself return null, so the null check below applies to its result and
        // not to the Date. A null updatedAt therefore ends up as NULL through the converter's
        // output.
        _tmp = __bikeTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Same two-step path as updatedAt: Date to Long through the converter, then NULL or
        // bindLong at placeholder 4.
        final Long _tmp_1;
        _tmp_1 = __bikeTypeConverters.toLong(value.getDiffFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        // syncPortalDataPending is a primitive boolean, so there is no null branch. true is stored
        // as 1 and false as 0, and the readers map any nonzero value back to true.
        final int _tmp_2;
        _tmp_2 = value.getSyncPortalDataPending() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // Float values go through bindDouble, since the statement has no float binder. The readers
        // take them back with getFloat, so the stored double is narrowed to float again on the way
        // out.
        if (value.getBatteryCharge() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getBatteryCharge());
        }
        if (value.getBluetoothAlias() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBluetoothAlias());
        }
        if (value.getBluetoothAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBluetoothAddress());
        }
        // bikeModel is bound as a long here but read back with getShort, so only values that fit a
        // short come back unchanged.
        if (value.getBikeModel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBikeModel());
        }
        if (value.getVin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVin());
        }
        if (value.getFrameColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFrameColor());
        }
        if (value.getFrameSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFrameSize());
        }
        if (value.getFrameType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFrameType());
        }
        // Nullable Boolean becomes a nullable Integer before binding: null gives NULL, true gives
        // 1, false gives 0. For example, a bike with bikeInTheftMode false stores 0 at placeholder
        // 14, and the readers turn that 0 back into false, not null.
        final Integer _tmp_3;
        final Boolean _tmp_4 = value.getBikeInTheftMode();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_4 ? 1 : 0;
        }
        // The Integer from the previous step is checked again, so only the null case reaches
        // bindNull and the 1 or 0 reaches bindLong.
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        final Integer _tmp_5;
        final Boolean _tmp_6 = value.getBikeLocked();
        if (_tmp_6 == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmp_6 ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        // The three tuning values are bound as longs at 16 to 18 and come back through getShort in
        // the readers, with NULL preserved as null in both directions.
        if (value.getTuningSpeed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTuningSpeed());
        }
        if (value.getTuningTorque() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTuningTorque());
        }
        if (value.getTuningAgility() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTuningAgility());
        }
        // timeFormat and distanceUnit follow the same long-in, short-out pattern at placeholders
        // 19 and 21. languageCode, between them at 20, is stored as text.
        if (value.getTimeFormat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTimeFormat());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLanguageCode());
        }
        if (value.getDistanceUnit() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDistanceUnit());
        }
        // autoStandbyTime is bound as a long but read back with getInt, so the stored value has to
        // fit an int to come back intact.
        if (value.getAutoStandbyTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAutoStandbyTime());
        }
        final Integer _tmp_7;
        final Boolean _tmp_8 = value.getAutoLockEnabled();
        if (_tmp_8 == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _tmp_8 ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_7);
        }
        // Both sensor values are Float properties stored with bindDouble at 24 and 25, with NULL
        // kept for missing readings.
        if (value.getBrakeSensor() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getBrakeSensor());
        }
        if (value.getTorqueSensor() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getTorqueSensor());
        }
        // Trip distance and time are Long values bound at 26 and 27. Trip energy at 28 is a Float
        // stored through bindDouble.
        if (value.getTripDistance() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getTripDistance());
        }
        if (value.getTripTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getTripTime());
        }
        if (value.getTripEnergy() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getTripEnergy());
        }
        // The column and accessor are both spelled totalDistace. The SQL column list and the
        // reader's getColumnIndexOrThrow("totalDistace") use the same spelling, so all three must
        // change together.
        if (value.getTotalDistace() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getTotalDistace());
        }
        if (value.getTotalTime() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getTotalTime());
        }
        if (value.getTotalEnergy() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getTotalEnergy());
        }
        // The last two placeholders, 32 and 33, carry string properties. Together they close the
        // 33-value list declared in createQuery.
        if (value.getSuiCurrentVersion() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSuiCurrentVersion());
        }
        // Placeholder 33 must stay the highest index. A new column needs both a new placeholder in
        // createQuery and a new binding here.
        if (value.getSuiTargetVersion() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSuiTargetVersion());
        }
      }
    };
    // SharedSQLiteStatement lets repeated deleteById calls reuse one prepared statement instead of
    // compiling the DELETE each time. That reuse is why acquire and release are paired in
    // deleteById.
    this.__deletionAdapterOfBike = new SharedSQLiteStatement(__db) {
      @Override
      public final String createQuery() {
        // Exactly one placeholder, filled with the id at index 1 in deleteById.
        return "DELETE FROM bike WHERE id = ?";
      }
    };
  }

  /**
   * Returns the row id that insertAndReturnId reports for the inserted row. With OR REPLACE this
   * is also the value returned when an existing row was overwritten, since the replacement is a
   * new insert.
   */
  @Override
  public final long insertBike(final Bike bike) {
    // beginTransaction(), setTransactionSuccessful() and endTransaction() bracket the insert.
    // setTransactionSuccessful() runs only when insertAndReturnId(bike) returns without throwing,
    // while endTransaction() runs in finally on every path. Keep setTransactionSuccessful() as the
    // last step in the try so a failing insert never reaches it.
    __db.beginTransaction();
    try {
      // bind runs inside this call. A Bike that throws from a getter, or a constraint failure,
      // leaves the try before setTransactionSuccessful, and endTransaction then rolls the insert
      // back.
      long _result = __insertionAdapterOfBike.insertAndReturnId(bike);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Follows the same begin/success/end order as insertBike, with the id as the only bound argument.
   */
  @Override
  public final int deleteById(final long id) {
    // The statement is taken from the adapter before beginTransaction() and handed back through
    // release(_stmt) in the same finally, after endTransaction(). It is therefore returned even
    // when binding or executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = __deletionAdapterOfBike.acquire();
    // The statement was acquired before the transaction opens. Any exception after this point
    // still reaches the finally block, which ends the transaction first and only then releases the
    // statement.
    __db.beginTransaction();
    try {
      // The argument index is 1-based, matching the single ? in the DELETE text.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // executeUpdateDelete returns how many rows were removed. It is 0 when no bike has the given
      // id, which is not treated as an error, and the transaction is still marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deletionAdapterOfBike.release(_stmt);
    }
  }

  /**
   * Returns every stored bike as one list. An empty table gives an empty list rather than an
   * error, unlike the two single-bike lookups below.
   */
  @Override
  public final Single<List<Bike>> getAllBikes() {
    final String _sql = "SELECT * FROM bike";
    // Zero bound arguments, since the SELECT has no placeholders. The query object is taken from
    // Room's pool here, at call time, not at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the work: nothing touches the database until the Single is subscribed,
    // and each new subscription runs call() again with the same _statement. Any exception from
    // call() reaches the subscriber as an error.
    return Single.fromCallable(new Callable<List<Bike>>() {
      @Override
      public List<Bike> call() throws Exception {
        // The query runs on whatever thread subscribes, so the scheduler chosen by the caller
        // decides where database access happens.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once, before the loop, and reused for every row.
          // getColumnIndexOrThrow throws if the table lacks a column, so a schema missing any of
          // the 33 names fails here before any Bike is built.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPortalBikeId = _cursor.getColumnIndexOrThrow("portalBikeId");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
          final int _cursorIndexOfDiffFrom = _cursor.getColumnIndexOrThrow("diffFrom");
          final int _cursorIndexOfSyncPortalDataPending = _cursor.getColumnIndexOrThrow("syncPortalDataPending");
          final int _cursorIndexOfBatteryCharge = _cursor.getColumnIndexOrThrow("batteryCharge");
          final int _cursorIndexOfBluetoothAlias = _cursor.getColumnIndexOrThrow("bluetoothAlias");
          final int _cursorIndexOfBluetoothAddress = _cursor.getColumnIndexOrThrow("bluetoothAddress");
          final int _cursorIndexOfBikeModel = _cursor.getColumnIndexOrThrow("bikeModel");
          final int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
          final int _cursorIndexOfFrameColor = _cursor.getColumnIndexOrThrow("frameColor");
          final int _cursorIndexOfFrameSize = _cursor.getColumnIndexOrThrow("frameSize");
          final int _cursorIndexOfFrameType = _cursor.getColumnIndexOrThrow("frameType");
          final int _cursorIndexOfBikeInTheftMode = _cursor.getColumnIndexOrThrow("bikeInTheftMode");
          final int _cursorIndexOfBikeLocked = _cursor.getColumnIndexOrThrow("bikeLocked");
          final int _cursorIndexOfTuningSpeed = _cursor.getColumnIndexOrThrow("tuningSpeed");
          final int _cursorIndexOfTuningTorque = _cursor.getColumnIndexOrThrow("tuningTorque");
          final int _cursorIndexOfTuningAgility = _cursor.getColumnIndexOrThrow("tuningAgility");
          final int _cursorIndexOfTimeFormat = _cursor.getColumnIndexOrThrow("timeFormat");
          final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("languageCode");
          final int _cursorIndexOfDistanceUnit = _cursor.getColumnIndexOrThrow("distanceUnit");
          final int _cursorIndexOfAutoStandbyTime = _cursor.getColumnIndexOrThrow("autoStandbyTime");
          final int _cursorIndexOfAutoLockEnabled = _cursor.getColumnIndexOrThrow("autoLockEnabled");
          final int _cursorIndexOfBrakeSensor = _cursor.getColumnIndexOrThrow("brakeSensor");
          final int _cursorIndexOfTorqueSensor = _cursor.getColumnIndexOrThrow("torqueSensor");
          final int _cursorIndexOfTripDistance = _cursor.getColumnIndexOrThrow("tripDistance");
          final int _cursorIndexOfTripTime = _cursor.getColumnIndexOrThrow("tripTime");
          final int _cursorIndexOfTripEnergy = _cursor.getColumnIndexOrThrow("tripEnergy");
          final int _cursorIndexOfTotalDistace = _cursor.getColumnIndexOrThrow("totalDistace");
          final int _cursorIndexOfTotalTime = _cursor.getColumnIndexOrThrow("totalTime");
          final int _cursorIndexOfTotalEnergy = _cursor.getColumnIndexOrThrow("totalEnergy");
          final int _cursorIndexOfSuiCurrentVersion = _cursor.getColumnIndexOrThrow("suiCurrentVersion");
          final int _cursorIndexOfSuiTargetVersion = _cursor.getColumnIndexOrThrow("suiTargetVersion");
          // The list is sized from the row count up front. A count of 0 gives an empty list, and
          // the loop below then adds nothing.
          final List<Bike> _result = new ArrayList<Bike>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits row one first and
          // returns false after the last row, which ends the loop.
          while(_cursor.moveToNext()) {
            final Bike _item;
            _item = new Bike();
            final Long _tmpId;
            // Numeric getters cannot express SQL NULL, so each nullable numeric column is checked
            // with isNull first. That keeps a missing id as null instead of turning it into a
            // number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpPortalBikeId;
            if (_cursor.isNull(_cursorIndexOfPortalBikeId)) {
              _tmpPortalBikeId = null;
            } else {
              _tmpPortalBikeId = _cursor.getLong(_cursorIndexOfPortalBikeId);
            }
            _item.setPortalBikeId(_tmpPortalBikeId);
            // The stored Long, or null, is handed to the converter, mirroring the toLong call in
            // bind. A NULL updatedAt column passes null into toDate.
            final Date _tmpUpdatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __bikeTypeConverters.toDate(_tmp);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final Date _tmpDiffFrom;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDiffFrom)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDiffFrom);
            }
            _tmpDiffFrom = __bikeTypeConverters.toDate(_tmp_1);
            _item.setDiffFrom(_tmpDiffFrom);
            // syncPortalDataPending is read with getInt and no isNull check, matching the non-null
            // binding in the insert. A stored 1 gives true, and 0 gives false.
            final boolean _tmpSyncPortalDataPending;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncPortalDataPending);
            _tmpSyncPortalDataPending = _tmp_2 != 0;
            _item.setSyncPortalDataPending(_tmpSyncPortalDataPending);
            // Battery charge comes back as a Float through getFloat, narrowing the double written
            // by bindDouble.
            final Float _tmpBatteryCharge;
            if (_cursor.isNull(_cursorIndexOfBatteryCharge)) {
              _tmpBatteryCharge = null;
            } else {
              _tmpBatteryCharge = _cursor.getFloat(_cursorIndexOfBatteryCharge);
            }
            _item.setBatteryCharge(_tmpBatteryCharge);
            // String columns are taken straight from getString with no isNull branch, unlike the
            // numeric columns above. The value is passed to the setter as returned.
            final String _tmpBluetoothAlias;
            _tmpBluetoothAlias = _cursor.getString(_cursorIndexOfBluetoothAlias);
            _item.setBluetoothAlias(_tmpBluetoothAlias);
            final String _tmpBluetoothAddress;
            _tmpBluetoothAddress = _cursor.getString(_cursorIndexOfBluetoothAddress);
            _item.setBluetoothAddress(_tmpBluetoothAddress);
            // bikeModel is read as a Short, so a value stored through bindLong only round-trips
            // when it fits 16 bits.
            final Short _tmpBikeModel;
            if (_cursor.isNull(_cursorIndexOfBikeModel)) {
              _tmpBikeModel = null;
            } else {
              _tmpBikeModel = _cursor.getShort(_cursorIndexOfBikeModel);
            }
            _item.setBikeModel(_tmpBikeModel);
            final String _tmpVin;
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
            _item.setVin(_tmpVin);
            final String _tmpFrameColor;
            _tmpFrameColor = _cursor.getString(_cursorIndexOfFrameColor);
            _item.setFrameColor(_tmpFrameColor);
            final String _tmpFrameSize;
            _tmpFrameSize = _cursor.getString(_cursorIndexOfFrameSize);
            _item.setFrameSize(_tmpFrameSize);
            final String _tmpFrameType;
            _tmpFrameType = _cursor.getString(_cursorIndexOfFrameType);
            _item.setFrameType(_tmpFrameType);
            // Reverses the tri-state binding: NULL gives null, 0 gives false, and any other
            // integer gives true. For example, a stored 1 becomes Boolean true, and a stored 0
            // becomes false, not null.
            final Boolean _tmpBikeInTheftMode;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBikeInTheftMode)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfBikeInTheftMode);
            }
            // The intermediate Integer keeps NULL apart from 0; converting straight from getInt
            // would turn a missing value into false.
            if (_tmp_3 == null) {
              _tmpBikeInTheftMode = null;
            } else {
              _tmpBikeInTheftMode = _tmp_3 != 0;
            }
            _item.setBikeInTheftMode(_tmpBikeInTheftMode);
            final Boolean _tmpBikeLocked;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBikeLocked)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBikeLocked);
            }
            if (_tmp_4 == null) {
              _tmpBikeLocked = null;
            } else {
              _tmpBikeLocked = _tmp_4 != 0;
            }
            _item.setBikeLocked(_tmpBikeLocked);
            final Short _tmpTuningSpeed;
            if (_cursor.isNull(_cursorIndexOfTuningSpeed)) {
              _tmpTuningSpeed = null;
            } else {
              _tmpTuningSpeed = _cursor.getShort(_cursorIndexOfTuningSpeed);
            }
            _item.setTuningSpeed(_tmpTuningSpeed);
            final Short _tmpTuningTorque;
            if (_cursor.isNull(_cursorIndexOfTuningTorque)) {
              _tmpTuningTorque = null;
            } else {
              _tmpTuningTorque = _cursor.getShort(_cursorIndexOfTuningTorque);
            }
            _item.setTuningTorque(_tmpTuningTorque);
            final Short _tmpTuningAgility;
            if (_cursor.isNull(_cursorIndexOfTuningAgility)) {
              _tmpTuningAgility = null;
            } else {
              _tmpTuningAgility = _cursor.getShort(_cursorIndexOfTuningAgility);
            }
            _item.setTuningAgility(_tmpTuningAgility);
            final Short _tmpTimeFormat;
            if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
              _tmpTimeFormat = null;
            } else {
              _tmpTimeFormat = _cursor.getShort(_cursorIndexOfTimeFormat);
            }
            _item.setTimeFormat(_tmpTimeFormat);
            final String _tmpLanguageCode;
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            _item.setLanguageCode(_tmpLanguageCode);
            final Short _tmpDistanceUnit;
            if (_cursor.isNull(_cursorIndexOfDistanceUnit)) {
              _tmpDistanceUnit = null;
            } else {
              _tmpDistanceUnit = _cursor.getShort(_cursorIndexOfDistanceUnit);
            }
            _item.setDistanceUnit(_tmpDistanceUnit);
            // autoStandbyTime is the only column here read with getInt as an Integer. The tuning
            // and format fields use getShort.
            final Integer _tmpAutoStandbyTime;
            if (_cursor.isNull(_cursorIndexOfAutoStandbyTime)) {
              _tmpAutoStandbyTime = null;
            } else {
              _tmpAutoStandbyTime = _cursor.getInt(_cursorIndexOfAutoStandbyTime);
            }
            _item.setAutoStandbyTime(_tmpAutoStandbyTime);
            final Boolean _tmpAutoLockEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAutoLockEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAutoLockEnabled);
            }
            if (_tmp_5 == null) {
              _tmpAutoLockEnabled = null;
            } else {
              _tmpAutoLockEnabled = _tmp_5 != 0;
            }
            _item.setAutoLockEnabled(_tmpAutoLockEnabled);
            final Float _tmpBrakeSensor;
            if (_cursor.isNull(_cursorIndexOfBrakeSensor)) {
              _tmpBrakeSensor = null;
            } else {
              _tmpBrakeSensor = _cursor.getFloat(_cursorIndexOfBrakeSensor);
            }
            _item.setBrakeSensor(_tmpBrakeSensor);
            final Float _tmpTorqueSensor;
            if (_cursor.isNull(_cursorIndexOfTorqueSensor)) {
              _tmpTorqueSensor = null;
            } else {
              _tmpTorqueSensor = _cursor.getFloat(_cursorIndexOfTorqueSensor);
            }
            _item.setTorqueSensor(_tmpTorqueSensor);
            // Trip and total distance and time use getLong and keep the full range written by
            // bindLong.
            final Long _tmpTripDistance;
            if (_cursor.isNull(_cursorIndexOfTripDistance)) {
              _tmpTripDistance = null;
            } else {
              _tmpTripDistance = _cursor.getLong(_cursorIndexOfTripDistance);
            }
            _item.setTripDistance(_tmpTripDistance);
            final Long _tmpTripTime;
            if (_cursor.isNull(_cursorIndexOfTripTime)) {
              _tmpTripTime = null;
            } else {
              _tmpTripTime = _cursor.getLong(_cursorIndexOfTripTime);
            }
            _item.setTripTime(_tmpTripTime);
            // Energy values come back with getFloat, like the other Float properties, with NULL
            // preserved as null.
            final Float _tmpTripEnergy;
            if (_cursor.isNull(_cursorIndexOfTripEnergy)) {
              _tmpTripEnergy = null;
            } else {
              _tmpTripEnergy = _cursor.getFloat(_cursorIndexOfTripEnergy);
            }
            _item.setTripEnergy(_tmpTripEnergy);
            final Long _tmpTotalDistace;
            if (_cursor.isNull(_cursorIndexOfTotalDistace)) {
              _tmpTotalDistace = null;
            } else {
              _tmpTotalDistace = _cursor.getLong(_cursorIndexOfTotalDistace);
            }
            _item.setTotalDistace(_tmpTotalDistace);
            final Long _tmpTotalTime;
            if (_cursor.isNull(_cursorIndexOfTotalTime)) {
              _tmpTotalTime = null;
            } else {
              _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
            }
            _item.setTotalTime(_tmpTotalTime);
            final Float _tmpTotalEnergy;
            if (_cursor.isNull(_cursorIndexOfTotalEnergy)) {
              _tmpTotalEnergy = null;
            } else {
              _tmpTotalEnergy = _cursor.getFloat(_cursorIndexOfTotalEnergy);
            }
            _item.setTotalEnergy(_tmpTotalEnergy);
            // The two version strings are read last, matching the end of the insert's column list.
            final String _tmpSuiCurrentVersion;
            _tmpSuiCurrentVersion = _cursor.getString(_cursorIndexOfSuiCurrentVersion);
            _item.setSuiCurrentVersion(_tmpSuiCurrentVersion);
            final String _tmpSuiTargetVersion;
            _tmpSuiTargetVersion = _cursor.getString(_cursorIndexOfSuiTargetVersion);
            _item.setSuiTargetVersion(_tmpSuiTargetVersion);
            // Rows are added in cursor order. The query has no ORDER BY, so the list order is
            // whatever order SQLite returns.
            _result.add(_item);
          }
          // The list is returned from inside the try, so the finally block still closes the cursor
          // before the Single emits it.
          return _result;
        } finally {
          // Closing here also covers the case where getColumnIndexOrThrow or a setter throws
          // partway through the rows.
          _cursor.close();
        }
      }

      // _statement is created once per getAllBikes() call and reused by every call() on this
      // Callable. That is why it is released only from finalize, when the Callable itself is
      // reclaimed, and not at the end of call().
      @Override
      protected final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one bike by id. If no row matches, the Single fails with EmptyResultSetException
   * instead of emitting a value.
   */
  @Override
  public final Single<Bike> getBikeById(final long id) {
    // Only the WHERE clause differs from getAllBikes; the column mapping that follows is the same.
    final String _sql = "SELECT * FROM bike WHERE id = ?";
    // One bound argument, to match the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when getBikeById is called, not when the Single is subscribed. Every
    // later subscription re-runs the query with this same id.
    _statement.bindLong(_argIndex, id);
    // As with getAllBikes, the query runs only on subscription, and exceptions from call() reach
    // the subscriber as errors.
    return Single.fromCallable(new Callable<Bike>() {
      @Override
      public Bike call() throws Exception {
        // Each call() opens a new cursor from the same pre-bound _statement.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The same 33 column lookups as in getAllBikes. A missing column throws here, before the
          // row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPortalBikeId = _cursor.getColumnIndexOrThrow("portalBikeId");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
          final int _cursorIndexOfDiffFrom = _cursor.getColumnIndexOrThrow("diffFrom");
          final int _cursorIndexOfSyncPortalDataPending = _cursor.getColumnIndexOrThrow("syncPortalDataPending");
          final int _cursorIndexOfBatteryCharge = _cursor.getColumnIndexOrThrow("batteryCharge");
          final int _cursorIndexOfBluetoothAlias = _cursor.getColumnIndexOrThrow("bluetoothAlias");
          final int _cursorIndexOfBluetoothAddress = _cursor.getColumnIndexOrThrow("bluetoothAddress");
          final int _cursorIndexOfBikeModel = _cursor.getColumnIndexOrThrow("bikeModel");
          final int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
          final int _cursorIndexOfFrameColor = _cursor.getColumnIndexOrThrow("frameColor");
          final int _cursorIndexOfFrameSize = _cursor.getColumnIndexOrThrow("frameSize");
          final int _cursorIndexOfFrameType = _cursor.getColumnIndexOrThrow("frameType");
          final int _cursorIndexOfBikeInTheftMode = _cursor.getColumnIndexOrThrow("bikeInTheftMode");
          final int _cursorIndexOfBikeLocked = _cursor.getColumnIndexOrThrow("bikeLocked");
          final int _cursorIndexOfTuningSpeed = _cursor.getColumnIndexOrThrow("tuningSpeed");
          final int _cursorIndexOfTuningTorque = _cursor.getColumnIndexOrThrow("tuningTorque");
          final int _cursorIndexOfTuningAgility = _cursor.getColumnIndexOrThrow("tuningAgility");
          final int _cursorIndexOfTimeFormat = _cursor.getColumnIndexOrThrow("timeFormat");
          final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("languageCode");
          final int _cursorIndexOfDistanceUnit = _cursor.getColumnIndexOrThrow("distanceUnit");
          final int _cursorIndexOfAutoStandbyTime = _cursor.getColumnIndexOrThrow("autoStandbyTime");
          final int _cursorIndexOfAutoLockEnabled = _cursor.getColumnIndexOrThrow("autoLockEnabled");
          final int _cursorIndexOfBrakeSensor = _cursor.getColumnIndexOrThrow("brakeSensor");
          final int _cursorIndexOfTorqueSensor = _cursor.getColumnIndexOrThrow("torqueSensor");
          final int _cursorIndexOfTripDistance = _cursor.getColumnIndexOrThrow("tripDistance");
          final int _cursorIndexOfTripTime = _cursor.getColumnIndexOrThrow("tripTime");
          final int _cursorIndexOfTripEnergy = _cursor.getColumnIndexOrThrow("tripEnergy");
          final int _cursorIndexOfTotalDistace = _cursor.getColumnIndexOrThrow("totalDistace");
          final int _cursorIndexOfTotalTime = _cursor.getColumnIndexOrThrow("totalTime");
          final int _cursorIndexOfTotalEnergy = _cursor.getColumnIndexOrThrow("totalEnergy");
          final int _cursorIndexOfSuiCurrentVersion = _cursor.getColumnIndexOrThrow("suiCurrentVersion");
          final int _cursorIndexOfSuiTargetVersion = _cursor.getColumnIndexOrThrow("suiTargetVersion");
          // _result stays null unless a row exists, and that null is what selects the exception
          // path after mapping.
          final Bike _result;
          // Only the first row is mapped. Any further rows that match the same id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Bike();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpPortalBikeId;
            if (_cursor.isNull(_cursorIndexOfPortalBikeId)) {
              _tmpPortalBikeId = null;
            } else {
              _tmpPortalBikeId = _cursor.getLong(_cursorIndexOfPortalBikeId);
            }
            _result.setPortalBikeId(_tmpPortalBikeId);
            final Date _tmpUpdatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __bikeTypeConverters.toDate(_tmp);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final Date _tmpDiffFrom;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDiffFrom)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDiffFrom);
            }
            _tmpDiffFrom = __bikeTypeConverters.toDate(_tmp_1);
            _result.setDiffFrom(_tmpDiffFrom);
            final boolean _tmpSyncPortalDataPending;
            final int _tmp_2;
            // Same rule as in the list reader: 0 maps to false, any nonzero value maps to true,
            // and there is no null case.
            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncPortalDataPending);
            _tmpSyncPortalDataPending = _tmp_2 != 0;
            _result.setSyncPortalDataPending(_tmpSyncPortalDataPending);
            final Float _tmpBatteryCharge;
            if (_cursor.isNull(_cursorIndexOfBatteryCharge)) {
              _tmpBatteryCharge = null;
            } else {
              _tmpBatteryCharge = _cursor.getFloat(_cursorIndexOfBatteryCharge);
            }
            _result.setBatteryCharge(_tmpBatteryCharge);
            final String _tmpBluetoothAlias;
            _tmpBluetoothAlias = _cursor.getString(_cursorIndexOfBluetoothAlias);
            _result.setBluetoothAlias(_tmpBluetoothAlias);
            final String _tmpBluetoothAddress;
            _tmpBluetoothAddress = _cursor.getString(_cursorIndexOfBluetoothAddress);
            _result.setBluetoothAddress(_tmpBluetoothAddress);
            final Short _tmpBikeModel;
            if (_cursor.isNull(_cursorIndexOfBikeModel)) {
              _tmpBikeModel = null;
            } else {
              _tmpBikeModel = _cursor.getShort(_cursorIndexOfBikeModel);
            }
            _result.setBikeModel(_tmpBikeModel);
            final String _tmpVin;
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
            _result.setVin(_tmpVin);
            final String _tmpFrameColor;
            _tmpFrameColor = _cursor.getString(_cursorIndexOfFrameColor);
            _result.setFrameColor(_tmpFrameColor);
            final String _tmpFrameSize;
            _tmpFrameSize = _cursor.getString(_cursorIndexOfFrameSize);
            _result.setFrameSize(_tmpFrameSize);
            final String _tmpFrameType;
            _tmpFrameType = _cursor.getString(_cursorIndexOfFrameType);
            _result.setFrameType(_tmpFrameType);
            // Same tri-state decode as in getAllBikes. A NULL bikeInTheftMode stays null on the
            // returned Bike.
            final Boolean _tmpBikeInTheftMode;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBikeInTheftMode)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfBikeInTheftMode);
            }
            if (_tmp_3 == null) {
              _tmpBikeInTheftMode = null;
            } else {
              _tmpBikeInTheftMode = _tmp_3 != 0;
            }
            _result.setBikeInTheftMode(_tmpBikeInTheftMode);
            final Boolean _tmpBikeLocked;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBikeLocked)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBikeLocked);
            }
            if (_tmp_4 == null) {
              _tmpBikeLocked = null;
            } else {
              _tmpBikeLocked = _tmp_4 != 0;
            }
            _result.setBikeLocked(_tmpBikeLocked);
            final Short _tmpTuningSpeed;
            if (_cursor.isNull(_cursorIndexOfTuningSpeed)) {
              _tmpTuningSpeed = null;
            } else {
              _tmpTuningSpeed = _cursor.getShort(_cursorIndexOfTuningSpeed);
            }
            _result.setTuningSpeed(_tmpTuningSpeed);
            final Short _tmpTuningTorque;
            if (_cursor.isNull(_cursorIndexOfTuningTorque)) {
              _tmpTuningTorque = null;
            } else {
              _tmpTuningTorque = _cursor.getShort(_cursorIndexOfTuningTorque);
            }
            _result.setTuningTorque(_tmpTuningTorque);
            final Short _tmpTuningAgility;
            if (_cursor.isNull(_cursorIndexOfTuningAgility)) {
              _tmpTuningAgility = null;
            } else {
              _tmpTuningAgility = _cursor.getShort(_cursorIndexOfTuningAgility);
            }
            _result.setTuningAgility(_tmpTuningAgility);
            final Short _tmpTimeFormat;
            if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
              _tmpTimeFormat = null;
            } else {
              _tmpTimeFormat = _cursor.getShort(_cursorIndexOfTimeFormat);
            }
            _result.setTimeFormat(_tmpTimeFormat);
            final String _tmpLanguageCode;
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            _result.setLanguageCode(_tmpLanguageCode);
            final Short _tmpDistanceUnit;
            if (_cursor.isNull(_cursorIndexOfDistanceUnit)) {
              _tmpDistanceUnit = null;
            } else {
              _tmpDistanceUnit = _cursor.getShort(_cursorIndexOfDistanceUnit);
            }
            _result.setDistanceUnit(_tmpDistanceUnit);
            final Integer _tmpAutoStandbyTime;
            if (_cursor.isNull(_cursorIndexOfAutoStandbyTime)) {
              _tmpAutoStandbyTime = null;
            } else {
              _tmpAutoStandbyTime = _cursor.getInt(_cursorIndexOfAutoStandbyTime);
            }
            _result.setAutoStandbyTime(_tmpAutoStandbyTime);
            final Boolean _tmpAutoLockEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAutoLockEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAutoLockEnabled);
            }
            if (_tmp_5 == null) {
              _tmpAutoLockEnabled = null;
            } else {
              _tmpAutoLockEnabled = _tmp_5 != 0;
            }
            _result.setAutoLockEnabled(_tmpAutoLockEnabled);
            final Float _tmpBrakeSensor;
            if (_cursor.isNull(_cursorIndexOfBrakeSensor)) {
              _tmpBrakeSensor = null;
            } else {
              _tmpBrakeSensor = _cursor.getFloat(_cursorIndexOfBrakeSensor);
            }
            _result.setBrakeSensor(_tmpBrakeSensor);
            final Float _tmpTorqueSensor;
            if (_cursor.isNull(_cursorIndexOfTorqueSensor)) {
              _tmpTorqueSensor = null;
            } else {
              _tmpTorqueSensor = _cursor.getFloat(_cursorIndexOfTorqueSensor);
            }
            _result.setTorqueSensor(_tmpTorqueSensor);
            final Long _tmpTripDistance;
            if (_cursor.isNull(_cursorIndexOfTripDistance)) {
              _tmpTripDistance = null;
            } else {
              _tmpTripDistance = _cursor.getLong(_cursorIndexOfTripDistance);
            }
            _result.setTripDistance(_tmpTripDistance);
            final Long _tmpTripTime;
            if (_cursor.isNull(_cursorIndexOfTripTime)) {
              _tmpTripTime = null;
            } else {
              _tmpTripTime = _cursor.getLong(_cursorIndexOfTripTime);
            }
            _result.setTripTime(_tmpTripTime);
            final Float _tmpTripEnergy;
            if (_cursor.isNull(_cursorIndexOfTripEnergy)) {
              _tmpTripEnergy = null;
            } else {
              _tmpTripEnergy = _cursor.getFloat(_cursorIndexOfTripEnergy);
            }
            _result.setTripEnergy(_tmpTripEnergy);
            final Long _tmpTotalDistace;
            if (_cursor.isNull(_cursorIndexOfTotalDistace)) {
              _tmpTotalDistace = null;
            } else {
              _tmpTotalDistace = _cursor.getLong(_cursorIndexOfTotalDistace);
            }
            _result.setTotalDistace(_tmpTotalDistace);
            final Long _tmpTotalTime;
            if (_cursor.isNull(_cursorIndexOfTotalTime)) {
              _tmpTotalTime = null;
            } else {
              _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
            }
            _result.setTotalTime(_tmpTotalTime);
            final Float _tmpTotalEnergy;
            if (_cursor.isNull(_cursorIndexOfTotalEnergy)) {
              _tmpTotalEnergy = null;
            } else {
              _tmpTotalEnergy = _cursor.getFloat(_cursorIndexOfTotalEnergy);
            }
            _result.setTotalEnergy(_tmpTotalEnergy);
            final String _tmpSuiCurrentVersion;
            _tmpSuiCurrentVersion = _cursor.getString(_cursorIndexOfSuiCurrentVersion);
            _result.setSuiCurrentVersion(_tmpSuiCurrentVersion);
            final String _tmpSuiTargetVersion;
            _tmpSuiTargetVersion = _cursor.getString(_cursorIndexOfSuiTargetVersion);
            _result.setSuiTargetVersion(_tmpSuiTargetVersion);
          } else {
            // No row means no Bike; this null is never emitted, because the check below turns it
            // into an exception.
            _result = null;
          }
          // A Single cannot emit null, so an empty result is reported as an error. Subscribers
          // must handle EmptyResultSetException to tell a missing bike from a found one.
          if(_result != null) {
            return _result;
          } else {
            // The exception message appends _statement.getSql() to the fixed prefix.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          // The cursor closes on both paths: after a successful mapping and after the
          // EmptyResultSetException is thrown.
          _cursor.close();
        }
      }

      // Same release-on-finalize rule as in getAllBikes. The bound id stays in _statement until
      // the Callable is reclaimed.
      @Override
      protected final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one bike by its bluetoothAddress. The single-row and error behaviour is the same as
   * getBikeById, but the key is a string that may be null.
   */
  @Override
  public final Single<Bike> getBikeByMac(final String mac) {
    // No ORDER BY. If several rows share the address, which one comes first is up to SQLite.
    final String _sql = "SELECT * FROM bike WHERE bluetoothAddress = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, "= NULL" is never true, so a null mac matches no row and the Single always fails
    // with EmptyResultSetException.
    if (mac == null) {
      // mark the argument as bound to NULL
      _statement.bindNull(_argIndex);
    } else {
      // A non-null mac is compared as text, so the match is exact and case-sensitive under
      // SQLite's default collation; the caller must pass the address in the same form it was
      // stored.
      _statement.bindString( _argIndex, mac);
    }
    // Deferred like the other readers: the bound mac is fixed now, and the query runs on each
    // subscription.
    return Single.fromCallable(new Callable<Bike>() {
      @Override
      public Bike call() throws Exception {
        // Each subscription opens a new cursor from the same bound statement and closes it in
        // finally.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name, so a change in the table's column order does
          // not affect the mapping.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPortalBikeId = _cursor.getColumnIndexOrThrow("portalBikeId");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
          final int _cursorIndexOfDiffFrom = _cursor.getColumnIndexOrThrow("diffFrom");
          final int _cursorIndexOfSyncPortalDataPending = _cursor.getColumnIndexOrThrow("syncPortalDataPending");
          final int _cursorIndexOfBatteryCharge = _cursor.getColumnIndexOrThrow("batteryCharge");
          final int _cursorIndexOfBluetoothAlias = _cursor.getColumnIndexOrThrow("bluetoothAlias");
          final int _cursorIndexOfBluetoothAddress = _cursor.getColumnIndexOrThrow("bluetoothAddress");
          final int _cursorIndexOfBikeModel = _cursor.getColumnIndexOrThrow("bikeModel");
          final int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
          final int _cursorIndexOfFrameColor = _cursor.getColumnIndexOrThrow("frameColor");
          final int _cursorIndexOfFrameSize = _cursor.getColumnIndexOrThrow("frameSize");
          final int _cursorIndexOfFrameType = _cursor.getColumnIndexOrThrow("frameType");
          final int _cursorIndexOfBikeInTheftMode = _cursor.getColumnIndexOrThrow("bikeInTheftMode");
          final int _cursorIndexOfBikeLocked = _cursor.getColumnIndexOrThrow("bikeLocked");
          final int _cursorIndexOfTuningSpeed = _cursor.getColumnIndexOrThrow("tuningSpeed");
          final int _cursorIndexOfTuningTorque = _cursor.getColumnIndexOrThrow("tuningTorque");
          final int _cursorIndexOfTuningAgility = _cursor.getColumnIndexOrThrow("tuningAgility");
          final int _cursorIndexOfTimeFormat = _cursor.getColumnIndexOrThrow("timeFormat");
          final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("languageCode");
          final int _cursorIndexOfDistanceUnit = _cursor.getColumnIndexOrThrow("distanceUnit");
          final int _cursorIndexOfAutoStandbyTime = _cursor.getColumnIndexOrThrow("autoStandbyTime");
          final int _cursorIndexOfAutoLockEnabled = _cursor.getColumnIndexOrThrow("autoLockEnabled");
          final int _cursorIndexOfBrakeSensor = _cursor.getColumnIndexOrThrow("brakeSensor");
          final int _cursorIndexOfTorqueSensor = _cursor.getColumnIndexOrThrow("torqueSensor");
          final int _cursorIndexOfTripDistance = _cursor.getColumnIndexOrThrow("tripDistance");
          final int _cursorIndexOfTripTime = _cursor.getColumnIndexOrThrow("tripTime");
          final int _cursorIndexOfTripEnergy = _cursor.getColumnIndexOrThrow("tripEnergy");
          final int _cursorIndexOfTotalDistace = _cursor.getColumnIndexOrThrow("totalDistace");
          final int _cursorIndexOfTotalTime = _cursor.getColumnIndexOrThrow("totalTime");
          final int _cursorIndexOfTotalEnergy = _cursor.getColumnIndexOrThrow("totalEnergy");
          final int _cursorIndexOfSuiCurrentVersion = _cursor.getColumnIndexOrThrow("suiCurrentVersion");
          final int _cursorIndexOfSuiTargetVersion = _cursor.getColumnIndexOrThrow("suiTargetVersion");
          final Bike _result;
          // Only the first matching row is turned into a Bike.
          if(_cursor.moveToFirst()) {
            _result = new Bike();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpPortalBikeId;
            if (_cursor.isNull(_cursorIndexOfPortalBikeId)) {
              _tmpPortalBikeId = null;
            } else {
              _tmpPortalBikeId = _cursor.getLong(_cursorIndexOfPortalBikeId);
            }
            _result.setPortalBikeId(_tmpPortalBikeId);
            final Date _tmpUpdatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __bikeTypeConverters.toDate(_tmp);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final Date _tmpDiffFrom;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDiffFrom)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDiffFrom);
            }
            _tmpDiffFrom = __bikeTypeConverters.toDate(_tmp_1);
            _result.setDiffFrom(_tmpDiffFrom);
            final boolean _tmpSyncPortalDataPending;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncPortalDataPending);
            // A stored 0 yields false; any other integer, such as 1, yields true.
            _tmpSyncPortalDataPending = _tmp_2 != 0;
            _result.setSyncPortalDataPending(_tmpSyncPortalDataPending);
            final Float _tmpBatteryCharge;
            if (_cursor.isNull(_cursorIndexOfBatteryCharge)) {
              _tmpBatteryCharge = null;
            } else {
              _tmpBatteryCharge = _cursor.getFloat(_cursorIndexOfBatteryCharge);
            }
            _result.setBatteryCharge(_tmpBatteryCharge);
            final String _tmpBluetoothAlias;
            _tmpBluetoothAlias = _cursor.getString(_cursorIndexOfBluetoothAlias);
            _result.setBluetoothAlias(_tmpBluetoothAlias);
            // The returned bluetoothAddress is read back from the row, not copied from the mac
            // argument.
            final String _tmpBluetoothAddress;
            _tmpBluetoothAddress = _cursor.getString(_cursorIndexOfBluetoothAddress);
            _result.setBluetoothAddress(_tmpBluetoothAddress);
            final Short _tmpBikeModel;
            if (_cursor.isNull(_cursorIndexOfBikeModel)) {
              _tmpBikeModel = null;
            } else {
              _tmpBikeModel = _cursor.getShort(_cursorIndexOfBikeModel);
            }
            _result.setBikeModel(_tmpBikeModel);
            final String _tmpVin;
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
            _result.setVin(_tmpVin);
            final String _tmpFrameColor;
            _tmpFrameColor = _cursor.getString(_cursorIndexOfFrameColor);
            _result.setFrameColor(_tmpFrameColor);
            final String _tmpFrameSize;
            _tmpFrameSize = _cursor.getString(_cursorIndexOfFrameSize);
            _result.setFrameSize(_tmpFrameSize);
            final String _tmpFrameType;
            _tmpFrameType = _cursor.getString(_cursorIndexOfFrameType);
            _result.setFrameType(_tmpFrameType);
            final Boolean _tmpBikeInTheftMode;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBikeInTheftMode)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfBikeInTheftMode);
            }
            if (_tmp_3 == null) {
              _tmpBikeInTheftMode = null;
            } else {
              _tmpBikeInTheftMode = _tmp_3 != 0;
            }
            _result.setBikeInTheftMode(_tmpBikeInTheftMode);
            final Boolean _tmpBikeLocked;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBikeLocked)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBikeLocked);
            }
            if (_tmp_4 == null) {
              _tmpBikeLocked = null;
            } else {
              _tmpBikeLocked = _tmp_4 != 0;
            }
            _result.setBikeLocked(_tmpBikeLocked);
            final Short _tmpTuningSpeed;
            if (_cursor.isNull(_cursorIndexOfTuningSpeed)) {
              _tmpTuningSpeed = null;
            } else {
              _tmpTuningSpeed = _cursor.getShort(_cursorIndexOfTuningSpeed);
            }
            _result.setTuningSpeed(_tmpTuningSpeed);
            final Short _tmpTuningTorque;
            if (_cursor.isNull(_cursorIndexOfTuningTorque)) {
              _tmpTuningTorque = null;
            } else {
              _tmpTuningTorque = _cursor.getShort(_cursorIndexOfTuningTorque);
            }
            _result.setTuningTorque(_tmpTuningTorque);
            final Short _tmpTuningAgility;
            if (_cursor.isNull(_cursorIndexOfTuningAgility)) {
              _tmpTuningAgility = null;
            } else {
              _tmpTuningAgility = _cursor.getShort(_cursorIndexOfTuningAgility);
            }
            _result.setTuningAgility(_tmpTuningAgility);
            final Short _tmpTimeFormat;
            if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
              _tmpTimeFormat = null;
            } else {
              _tmpTimeFormat = _cursor.getShort(_cursorIndexOfTimeFormat);
            }
            _result.setTimeFormat(_tmpTimeFormat);
            final String _tmpLanguageCode;
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            _result.setLanguageCode(_tmpLanguageCode);
            final Short _tmpDistanceUnit;
            if (_cursor.isNull(_cursorIndexOfDistanceUnit)) {
              _tmpDistanceUnit = null;
            } else {
              _tmpDistanceUnit = _cursor.getShort(_cursorIndexOfDistanceUnit);
            }
            _result.setDistanceUnit(_tmpDistanceUnit);
            final Integer _tmpAutoStandbyTime;
            if (_cursor.isNull(_cursorIndexOfAutoStandbyTime)) {
              _tmpAutoStandbyTime = null;
            } else {
              _tmpAutoStandbyTime = _cursor.getInt(_cursorIndexOfAutoStandbyTime);
            }
            _result.setAutoStandbyTime(_tmpAutoStandbyTime);
            final Boolean _tmpAutoLockEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAutoLockEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAutoLockEnabled);
            }
            // A NULL autoLockEnabled stays null; 0 becomes false and any other integer becomes
            // true.
            if (_tmp_5 == null) {
              _tmpAutoLockEnabled = null;
            } else {
              _tmpAutoLockEnabled = _tmp_5 != 0;
            }
            _result.setAutoLockEnabled(_tmpAutoLockEnabled);
            final Float _tmpBrakeSensor;
            if (_cursor.isNull(_cursorIndexOfBrakeSensor)) {
              _tmpBrakeSensor = null;
            } else {
              _tmpBrakeSensor = _cursor.getFloat(_cursorIndexOfBrakeSensor);
            }
            _result.setBrakeSensor(_tmpBrakeSensor);
            final Float _tmpTorqueSensor;
            if (_cursor.isNull(_cursorIndexOfTorqueSensor)) {
              _tmpTorqueSensor = null;
            } else {
              _tmpTorqueSensor = _cursor.getFloat(_cursorIndexOfTorqueSensor);
            }
            _result.setTorqueSensor(_tmpTorqueSensor);
            final Long _tmpTripDistance;
            if (_cursor.isNull(_cursorIndexOfTripDistance)) {
              _tmpTripDistance = null;
            } else {
              _tmpTripDistance = _cursor.getLong(_cursorIndexOfTripDistance);
            }
            _result.setTripDistance(_tmpTripDistance);
            final Long _tmpTripTime;
            if (_cursor.isNull(_cursorIndexOfTripTime)) {
              _tmpTripTime = null;
            } else {
              _tmpTripTime = _cursor.getLong(_cursorIndexOfTripTime);
            }
            _result.setTripTime(_tmpTripTime);
            final Float _tmpTripEnergy;
            if (_cursor.isNull(_cursorIndexOfTripEnergy)) {
              _tmpTripEnergy = null;
            } else {
              _tmpTripEnergy = _cursor.getFloat(_cursorIndexOfTripEnergy);
            }
            _result.setTripEnergy(_tmpTripEnergy);
            final Long _tmpTotalDistace;
            if (_cursor.isNull(_cursorIndexOfTotalDistace)) {
              _tmpTotalDistace = null;
            } else {
              _tmpTotalDistace = _cursor.getLong(_cursorIndexOfTotalDistace);
            }
            _result.setTotalDistace(_tmpTotalDistace);
            final Long _tmpTotalTime;
            if (_cursor.isNull(_cursorIndexOfTotalTime)) {
              _tmpTotalTime = null;
            } else {
              _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
            }
            _result.setTotalTime(_tmpTotalTime);
            final Float _tmpTotalEnergy;
            if (_cursor.isNull(_cursorIndexOfTotalEnergy)) {
              _tmpTotalEnergy = null;
            } else {
              _tmpTotalEnergy = _cursor.getFloat(_cursorIndexOfTotalEnergy);
            }
            _result.setTotalEnergy(_tmpTotalEnergy);
            final String _tmpSuiCurrentVersion;
            _tmpSuiCurrentVersion = _cursor.getString(_cursorIndexOfSuiCurrentVersion);
            _result.setSuiCurrentVersion(_tmpSuiCurrentVersion);
            final String _tmpSuiTargetVersion;
            _tmpSuiTargetVersion = _cursor.getString(_cursorIndexOfSuiTargetVersion);
            _result.setSuiTargetVersion(_tmpSuiTargetVersion);
          } else {
            // Selecting null here sends control into the exception branch below, in place of
            // emitting a value.
            _result = null;
          }
          if(_result != null) {
            return _result;
          } else {
            // The message includes the SQL text with its placeholder, not the mac value, so the
            // address does not appear in the error.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          // Closing in finally keeps the cursor from staying open when the empty-result exception
          // propagates.
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is reclaimed. Until then, every subscription
      // can re-run the lookup with the same bound mac.
      @Override
      protected final void finalize() {
        _statement.release();
      }
    });
  }
}
