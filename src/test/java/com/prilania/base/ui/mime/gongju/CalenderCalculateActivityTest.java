/*
 * Checks the three pages of CalenderCalculateActivity's ViewPager2: moving back by a number of
 * days, moving forward by a number of days, and counting the days between two dates. page switches
 * to a page and fetches its fragment view. pick sets a date through the DatePickerDialog.
 * calculate presses the button and reads the result text, which is shown as year, month and day.
 */
package com.prilania.base.ui.mime.gongju;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.phone.bjhjljjiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalenderCalculateActivityTest {

    private static View page(CalenderCalculateActivity activity, int position) {
        ((ViewPager2) activity.findViewById(R.id.calender_viewpager2)).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags each fragment "f" plus its item id, and that id equals the
        // position here.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    private static void pick(View page, int pickerId, int year, int month, int day) {
        page.findViewById(pickerId).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The dialog counts months from 0, so the helper takes 1-based months and subtracts one.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String calculate(View page) {
        page.findViewById(R.id.calculate).performClick();
        return ((TextView) page.findViewById(R.id.txt_result_date)).getText().toString();
    }

    @Test
    public void preAndNextShiftThePickedDateTheSameEachTime() {
        CalenderCalculateActivity activity = Robolectric.buildActivity(CalenderCalculateActivity.class).setup().get();
        View pre = page(activity, 0);
        pick(pre, R.id.date_pick, 2024, 3, 1);
        ((EditText) pre.findViewById(R.id.edit_days)).setText("1");
        // The same answer twice shows that each press works from the picked date, not from the
        // last result. In the leap year 2024, one day before 1 March is 29 February.
        assertEquals("2024年2月29日", calculate(pre));
        assertEquals("2024年2月29日", calculate(pre));
        ((EditText) pre.findViewById(R.id.edit_days)).setText("");
        // An empty day field leaves the picked date unchanged.
        assertEquals("2024年3月1日", calculate(pre));

        View next = page(activity, 1);
        pick(next, R.id.date_pick, 2024, 3, 1);
        ((EditText) next.findViewById(R.id.edit_days)).setText("31");
        // March has 31 days, so 1 March plus 31 days lands on 1 April, and again on the second
        // press.
        assertEquals("2024年4月1日", calculate(next));
        assertEquals("2024年4月1日", calculate(next));
    }

    @Test
    public void intervalGivesTheDaysBetweenTwoPickedDates() {
        CalenderCalculateActivity activity = Robolectric.buildActivity(CalenderCalculateActivity.class).setup().get();
        View interval = page(activity, 2);
        pick(interval, R.id.start_date_pick, 2024, 1, 1);
        pick(interval, R.id.end_date_pick, 2024, 3, 1);
        // January has 31 days and February 2024 has 29, so 1 January to 1 March is 60 days.
        assertEquals("60天", calculate(interval));
    }
}
