/*
 * Checks that RateActivity converts the yuan amount typed into edit_text into dollars and yen as
 * the text changes, with no button, always shown with two decimals.
 */
package com.prilania.base.ui.mime.tool;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.phone.bjhjljjiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {

    @Test
    public void typedRmbShowsUsdAndJpyAndEmptyShowsZero() {
        RateActivity activity = Robolectric.buildActivity(RateActivity.class).setup().get();
        EditText rmb = activity.findViewById(R.id.edit_text);
        TextView usd = activity.findViewById(R.id.tv_usd);
        TextView jpy = activity.findViewById(R.id.tv_jpy);
        // Before anything is typed, the screen shows the value for one yuan. 73.2 gives 10.00
        // below, so one yuan is 10 / 73.2 ≈ 0.1366, shown as 0.14, and 1493.88 / 73.2 ≈ 20.408,
        // shown as 20.41.
        assertEquals("0.14", usd.getText().toString());
        assertEquals("20.41", jpy.getText().toString());

        rmb.setText("73.2");
        assertEquals("10.00", usd.getText().toString());
        assertEquals("1493.88", jpy.getText().toString());

        // Empty text and a lone point do not parse as a number, and both show 0.00 rather than the
        // one-yuan values.
        rmb.setText("");
        assertEquals("0.00", usd.getText().toString());
        assertEquals("0.00", jpy.getText().toString());

        rmb.setText(".");
        assertEquals("0.00", usd.getText().toString());
        assertEquals("0.00", jpy.getText().toString());
    }
}
