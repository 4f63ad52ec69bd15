/*
 * Defines the Room row for one bill, with an auto-assigned id and the category's fields stored
 * inline.
 */
package com.prilania.base.entitys;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One income (type 1) or expense (type 0), stamped with the time it was made.
 */
@Entity
public class Bill {
    /**
     * Left at 0 on construction, so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int type;
    public double money;
    public String remarks;
    /**
     * Stores IconLabel's fields as extra columns of this row, each name prefixed with icon_, for
     * example icon_label.
     */
    @Embedded(prefix = "icon_")
    public IconLabel iconLabel;
    public Date date;

    public Bill(int type, double money, String remarks, IconLabel iconLabel) {
        this.type = type;
        this.money = money;
        this.remarks = remarks;
        this.iconLabel = iconLabel;
        // Every new Bill takes the current time at construction, not at insert.
        this.date = new Date();
    }
}
