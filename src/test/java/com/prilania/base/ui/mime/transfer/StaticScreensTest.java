/*
 * Smoke tests that the calculator and transfer-usage screens inflate their layouts through data
 * binding when started.
 */
package com.prilania.base.ui.mime.transfer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.phone.bjhjljjiu.R;
import com.prilania.base.databinding.ActivityCalculatorBinding;
import com.prilania.base.databinding.ActivityTransferUsageBinding;
import com.prilania.base.ui.mime.tool.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticScreensTest {

    /**
     * The first child of android.R.id.content is the root of the layout the activity set.
     * getBinding returns that root's binding, or null if it was not inflated through data binding.
     */
    private static Object bindingOf(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    @Test
    public void calculatorOpensItsLayout() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // instanceof is false on null, so a screen that skipped data binding fails here too.
        assertTrue(bindingOf(activity) instanceof ActivityCalculatorBinding);
    }

    @Test
    public void usageOpensItsLayout() {
        TransferUsageActivity activity = Robolectric.buildActivity(TransferUsageActivity.class).setup().get();
        assertTrue(bindingOf(activity) instanceof ActivityTransferUsageBinding);
        assertNotNull(activity.findViewById(R.id.container));
    }
}
