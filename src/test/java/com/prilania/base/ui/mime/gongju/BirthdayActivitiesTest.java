/*
 * Tests adding, listing, updating and deleting birthdays through BirthdayListActivity and
 * BirthdayEditActivity against the database from DatabaseManager. The database is cleared before
 * each test, so row counts start at zero. openAddScreen follows the list's add entry to get the
 * same intent the app builds. Each save is checked both by its toast text and by reading
 * birthdayDao. idle advances the main looper so that posted work and toasts land before the
 * assertions.
 */
package com.prilania.base.ui.mime.gongju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.bjhjljjiu.R;
import com.prilania.base.dao.BirthdayDao;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.entitys.Birthday;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BirthdayActivitiesTest {

    private BirthdayDao birthdayDao;

    @Before
    public void clearDatabase() {
        // The database is a shared instance that outlives activities, so clearing it here keeps
        // rows from earlier tests out.
        DatabaseManager database = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        database.clearAllTables();
        birthdayDao = database.getBirthdayDao();
    }

    /**
     * idleFor moves the looper's clock forward as well as running due tasks, so delayed posts also
     * run.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The edit screen the list's add entry starts. */
    private static BirthdayEditActivity openAddScreen() {
        BirthdayListActivity list = Robolectric.buildActivity(BirthdayListActivity.class).setup().get();
        list.findViewById(R.id.right_text).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(BirthdayEditActivity.class, intent).setup().get();
    }

    @Test
    public void addedBirthdayIsListedWithDaysToGo() {
        BirthdayEditActivity edit = openAddScreen();
        // Today plus ten days, so the list is expected to show 10 in tv_gap.
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.DAY_OF_MONTH, 10);
        ((EditText) edit.findViewById(R.id.edit_text)).setText("Ann");
        edit.findViewById(R.id.tv_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the picker's date-set work before save is pressed.
        idle(0);
        edit.findViewById(R.id.tv_save).performClick();
        // The full second lets delayed work after the save run; the isFinishing check depends on
        // that wait.
        idle(1000);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        // A new list activity reads the saved row back from the database rather than from the edit
        // screen.
        BirthdayListActivity list = Robolectric.buildActivity(BirthdayListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        assertEquals(1, recycler.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(0);
        assertEquals("Ann", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("10", ((TextView) row.itemView.findViewById(R.id.tv_gap)).getText().toString());
    }

    @Test
    public void emptyNameShowsToastAndSavesNothing() {
        BirthdayEditActivity edit = openAddScreen();
        // Saving with no name must stop at the name check: a toast appears and no row is written.
        edit.findViewById(R.id.tv_save).performClick();
        idle(0);

        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, birthdayDao.getAll().size());
    }

    @Test
    public void tappedBirthdayOpensForUpdateAndConfirmedDelete() {
        // A row inserted straight through the dao, dated today, for the list to show at position
        // 0.
        Birthday saved = new Birthday();
        saved.name = "Bob";
        saved.date = Calendar.getInstance().getTime();
        birthdayDao.insert(saved);
        ActivityController<BirthdayListActivity> list = Robolectric.buildActivity(BirthdayListActivity.class).setup();
        RecyclerView recycler = list.get().findViewById(R.id.recycler);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap's intent opens the edit screen on the stored row. It is reused below for a
        // second edit screen.
        Intent open = shadowOf(list.get()).getNextStartedActivity();

        BirthdayEditActivity edit = Robolectric.buildActivity(BirthdayEditActivity.class, open).setup().get();
        EditText name = edit.findViewById(R.id.edit_text);
        // The name field is prefilled from the stored row, which shows the screen opened in update
        // mode.
        assertEquals("Bob", name.getText().toString());
        name.setText("Bobby");
        edit.findViewById(R.id.tv_save).performClick();
        idle(0);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        List<Birthday> all = birthdayDao.getAll();
        // There is still one row, now renamed, so the update did not insert a copy.
        assertEquals(1, all.size());
        assertEquals("Bobby", all.get(0).name);

        // A second screen from the same intent points at the now renamed row and is used for the
        // delete path.
        BirthdayEditActivity delete = Robolectric.buildActivity(BirthdayEditActivity.class, open).setup().get();
        delete.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, birthdayDao.getAll().size());
    }
}
