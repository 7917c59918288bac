/*
 * Room converters that store a Date column as epoch milliseconds and read it back; null stays null
 * in both directions.
 */
package ch.obralix.stromerble_android.data.database

import android.arch.persistence.room.TypeConverter
import java.util.Date

/** Dates are stored as epoch milliseconds. */
class BikeTypeConverters {
    @TypeConverter
    fun toLong(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(millis: Long?): Date? = millis?.let { Date(it) }
}
