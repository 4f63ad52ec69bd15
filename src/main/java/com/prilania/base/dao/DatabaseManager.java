/*
 * Builds one Room database file, app.db, that holds the Bill and Birthday tables, and hands out
 * one DAO for each table. Date fields are stored as Long milliseconds since the epoch through
 * DateConverter, and getInstance builds the database only on its first call.
 */
package com.prilania.base.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.prilania.base.entitys.Bill;
import com.prilania.base.entitys.Birthday;

import java.util.Date;

/**
 * The app's one database, of bills and birthdays. The screens query it on the main thread.
 */
@Database(entities = {Bill.class, Birthday.class}, version = 1, exportSchema = false)
@TypeConverters(DatabaseManager.DateConverter.class)
public abstract class DatabaseManager extends RoomDatabase {

    private static DatabaseManager instance;

    // The method is synchronized so that two threads calling at once cannot build two databases.
    // The application context is used so the single instance keeps no activity alive.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "app.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract BillDao getBillDao();

    public abstract BirthdayDao getBirthdayDao();

    // Both directions pass null through unchanged, so a missing Date is stored as SQL NULL and
    // read back as null.
    public static class DateConverter {
        @TypeConverter
        public static Date toDate(Long time) {
            return time == null ? null : new Date(time);
        }

        @TypeConverter
        public static Long toTime(Date date) {
            return date == null ? null : date.getTime();
        }
    }
}
