/*
 * Gives Room access to the Birthday table: getAll reads every row, while insert, update and delete
 * each act on a single Birthday. Update and delete find the row by its primary key.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.base.entitys.Birthday;

import java.util.List;

@Dao
public interface BirthdayDao {
    @Query("SELECT * FROM Birthday")
    List<Birthday> getAll();

    @Insert
    void insert(Birthday birthday);

    @Update
    void update(Birthday birthday);

    @Delete
    void delete(Birthday birthday);
}
