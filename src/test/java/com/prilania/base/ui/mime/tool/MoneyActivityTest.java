/*
 * Robolectric tests of MoneyActivity's bill entry. Each test starts the activity and drives one of
 * its pages through fillAndConfirm. It then reads the result back through billDao, whose tables
 * are emptied before every test. The tests check the saved fields and the date, the toasts, the
 * empty-amount cases, and that a bill stays saved when the activity is torn down right after
 * confirming.
 */
package com.prilania.base.ui.mime.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.format.DateFormat;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.phone.bjhjljjiu.R;
import com.prilania.base.dao.BillDao;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.entitys.Bill;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoneyActivityTest {

    /**
     * Taken from the same DatabaseManager the activity saves through, so getAll here sees the
     * bills the screen wrote.
     */
    private BillDao billDao;

    @Before
    public void clearDatabase() {
        DatabaseManager database = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // Emptied before each test so bills from an earlier test cannot change the counts asserted
        // below, such as the 2 in the first test or the 0 after rejected input.
        database.clearAllTables();
        billDao = database.getBillDao();
    }

    /** Picks the category at the position on the page, types the amount and remark, confirms. */
    private static void fillAndConfirm(MoneyActivity activity, int page, int category, String money, String remark) {
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(page, false);
        // Lets the page switch run, so the fragment for that page exists and is laid out before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags the fragments it adds with "f" and the item id, which by
        // default is the position, so page 1 is found as "f1".
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
        RecyclerView categories = fragment.requireView().findViewById(R.id.recycler);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which is why
        // the looper was idled first.
        categories.findViewHolderForAdapterPosition(category).itemView.performClick();
        ((EditText) fragment.requireView().findViewById(R.id.money_value)).setText(money);
        ((EditText) fragment.requireView().findViewById(R.id.remarks)).setText(remark);
        fragment.requireView().findViewById(R.id.btn_confirm).performClick();
        // Runs the work the confirm click posted, such as the save and the toast, before the
        // caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savesAnExpenseAndAnIncomeWithCategoryAndToday() {
        MoneyActivity activity = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        // Page 0 saves type 0 (expense), and category 2 on it is the transport item asserted
        // below. Page 1 saves type 1 (income).
        fillAndConfirm(activity, 0, 2, "12.5", "bus");
        fillAndConfirm(activity, 1, 1, "300", "fund");

        // The expense is expected at index 0, so getAll must return bills in the order they were
        // saved.
        List<Bill> bills = billDao.getAll();
        assertEquals(2, bills.size());
        // Only the day is compared, so the seconds between the save and this line cannot make the
        // test fail.
        String today = DateFormat.format("yyyyMMdd", new Date()).toString();
        Bill expense = bills.get(0);
        assertEquals(0, expense.type);
        assertEquals(12.5, expense.money, 0);
        assertEquals("交通", expense.iconLabel.label);
        assertEquals(R.mipmap.aa_gj_ic14, expense.iconLabel.icon);
        assertEquals("bus", expense.remarks);
        assertEquals(today, DateFormat.format("yyyyMMdd", expense.date).toString());
        Bill income = bills.get(1);
        assertEquals(1, income.type);
        assertEquals(300, income.money, 0);
        assertEquals("理财", income.iconLabel.label);
        assertEquals(today, DateFormat.format("yyyyMMdd", income.date).toString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The activity does not finish at once. It finishes only after the main looper is advanced
        // by 500 ms past the save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyAmountShowsToastAndSavesNothing() {
        MoneyActivity activity = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        fillAndConfirm(activity, 0, 0, "", "nothing");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // A lone decimal point is rejected like an empty field, with the same toast. The reset
        // above makes sure this toast is a new one.
        fillAndConfirm(activity, 0, 0, ".", "a point");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertEquals(0, billDao.getAll().size());
    }

    @Test
    public void leavingRightAfterSavingKeepsTheBill() {
        ActivityController<MoneyActivity> controller = Robolectric.buildActivity(MoneyActivity.class).setup();
        fillAndConfirm(controller.get(), 0, 0, "8", "left at once");
        // The activity is destroyed before the delayed work after saving has run. The bill must
        // still be in the database once that time has passed.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, billDao.getAll().size());
    }
}
