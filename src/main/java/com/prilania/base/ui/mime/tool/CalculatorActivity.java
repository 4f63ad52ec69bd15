/*
 * Inflates the calculator layout and passes itself to CoreManager.showOnActivity in initView; it
 * has no click or event handling of its own.
 */
package com.prilania.base.ui.mime.tool;

import android.os.Bundle;
import android.view.View;

import com.phone.bjhjljjiu.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityCalculatorBinding;

public class CalculatorActivity extends BaseActivity<ActivityCalculatorBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_calculator);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        CoreManager.getInstance().showOnActivity(this);
    }

    @Override
    public void bindEvent() {
    }
}
