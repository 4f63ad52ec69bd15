/*
 * Converts an RMB amount typed into the edit text into US dollars and yen at the two fixed rates.
 * The results are recomputed in afterTextChanged after every edit. bindEvent adds the watcher
 * before setting "1", so the screen opens with the results for 1 yuan.
 */
package com.prilania.base.ui.mime.tool;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util.text.check.TextCheck;

import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityRateBinding;

import java.text.DecimalFormat;

public class RateActivity extends BaseActivity<ActivityRateBinding, BasePresenter> implements TextWatcher {

    //1美元=7.32人民币
    private double preUSDToRMB = 7.32d;
    //1日元=0.049人民币
    private double preJPYToRMB = 0.049d;
    private DecimalFormat decimalFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_rate);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public void bindEvent() {
        binding.editText.addTextChangedListener(this);
        // The listener is already attached, so this call fires afterTextChanged and fills in both
        // results straight away.
        binding.editText.setText("1");

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty input, or a lone "." not yet followed by digits, counts as 0, so both results read
        // 0.00.
        Double money = 0d;
        try {
            money = TextCheck.isEmpty(s.toString()) ? 0 : Double.valueOf(s.toString());
        } catch (NumberFormatException e) {
            // stays 0
        }
        // Dividing by the yuan price of one unit gives the foreign amount: 1 / 7.32 = 0.1366…,
        // shown as "0.14", and 1 / 0.049 = 20.408…, shown as "20.41".
        binding.tvUsd.setText(decimalFormat.format(money / preUSDToRMB));
        binding.tvJpy.setText(decimalFormat.format(money / preJPYToRMB));
    }
}
