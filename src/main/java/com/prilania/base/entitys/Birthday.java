package com.prilania.base.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * A saved birthday; it travels to the edit screen as an Intent extra.
 */
@Entity
public class Birthday implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String avatar;
    public String name;
    public Date date;
    public String remarks;
}
