/*
 * Static usage screen: it inflates its layout and, in initView, hands the bound container to
 * CoreManager's showInContainer. It has no click or event handling.
 */
package com.prilania.base.ui.mime.transfer;

import android.os.Bundle;
import android.view.View;

import com.phone.bjhjljjiu.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityTransferUsageBinding;

public class TransferUsageActivity extends BaseActivity<ActivityTransferUsageBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_transfer_usage);
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void initView() {
        // Unlike the record and receive screens, this screen makes no attach call before showing
        // the container.
        CoreManager.getInstance().showInContainer(this, binding.container);
    }
}
