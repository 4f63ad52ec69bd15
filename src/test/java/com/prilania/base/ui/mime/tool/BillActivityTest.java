/*
 * Checks BillActivity's totals for the current month, its grouping by day and its right_text link
 * to MoneyActivity. Bills are inserted through BillDao into a cleared database before the screen
 * is built. insert dates each bill by moving back a number of months and then setting the day of
 * the month.
 */
package com.prilania.base.ui.mime.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.phone.bjhjljjiu.R;
import com.prilania.base.dao.BillDao;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.entitys.Bill;
import com.prilania.base.entitys.IconLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    /**
     * The totals below treat type 1 as income and type 0 as spending: 100 in, and 20 + 10.5 out.
     */
    private static void insert(BillDao dao, int type, double money, int monthsBack, int dayOfMonth) {
        Bill bill = new Bill(type, money, "", new IconLabel(R.mipmap.aa_gj_ic12, "其他"));
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthsBack);
        // The day is set after the month shift. Days 1 and 8 exist in every month, so the dates
        // never roll over.
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        bill.date = calendar.getTime();
        dao.insert(bill);
    }

    /** Days 1 and 8 fall on the same weekday, so only grouping by day of month parts them. */
    @Test
    public void showsThisMonthsTotalsAndOneGroupPerDay() {
        DatabaseManager database = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        database.clearAllTables();
        BillDao dao = database.getBillDao();
        insert(dao, 1, 100, 0, 1);
        insert(dao, 0, 20, 0, 1);
        insert(dao, 0, 10.5, 0, 8);
        // Last month's 999 must be left out of this month's totals.
        insert(dao, 0, 999, 1, 1);

        BillActivity activity = Robolectric.buildActivity(BillActivity.class).setup().get();

        assertEquals("100.00", ((TextView) activity.findViewById(R.id.month_in)).getText().toString());
        // 20 + 10.5 = 30.5, shown with two decimals.
        assertEquals("30.50", ((TextView) activity.findViewById(R.id.month_out)).getText().toString());
        RecyclerView days = activity.findViewById(R.id.recycler);
        // Two groups this month, one for day 1 and one for day 8.
        assertEquals(2, days.getAdapter().getItemCount());
        TextView firstDay = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.one_day_count);
        // Day 1 holds both the 100 income and the 20 spending.
        assertEquals("收入: 100.00   支出: 20.00", firstDay.getText().toString());
        // Rebinding every row and then finding one decoration checks that binding again does not
        // add the inner list's divider a second time.
        days.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView firstDayBills = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler);
        assertEquals(1, firstDayBills.getItemDecorationCount());

        activity.findViewById(R.id.right_text).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoneyActivity.class.getName(), next.getComponent().getClassName());
    }
}
