/*
 * Gives Room access to the Bill table: getAll reads every row and insert adds one.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.base.entitys.Bill;

import java.util.List;

@Dao
public interface BillDao {
    @Query("SELECT * FROM Bill")
    List<Bill> getAll();

    @Insert
    void insert(Bill bill);
}
