/*
 * Shows a ruler layout full screen in landscape, with a back button that closes it.
 */
package com.prilania.base.ui.mime.gongju;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityRulerBinding;

public class RulerActivity extends BaseActivity<ActivityRulerBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        // The back icon only finishes; no result is returned to the caller.
        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initView() {
        //横屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //全屏显示 去状态栏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_ruler);
    }

    @Override
    public void onClickCallback(View v) {

    }
}
