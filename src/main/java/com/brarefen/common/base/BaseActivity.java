/*
 * Base class for screens. A subclass calls setDataBindingLayout after super.onCreate, which sets
 * the binding and then runs initView and bindEvent in that order. Clicks from any view given this
 * activity as listener go to onClickCallback. A single blocking loading dialog is created on first
 * use and reused.
 */
package com.brarefen.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.permission.ToastUtil;

/**
 * Base of every screen: setDataBindingLayout sets the binding, then initView and bindEvent run.
 */
public abstract class BaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {

    protected VDB binding;
    protected Context mContext;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs on every screen creation and hands ToastUtil the application context, so toasts
        // work once any screen exists.
        ToastUtil.init(getApplicationContext());
    }

    /**
     * Must follow super.onCreate. initView and bindEvent run only after binding is assigned, so
     * both can use it.
     */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    protected void skipAct(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    /**
     * Created once and reused, with only the message changing. It cannot be cancelled by the user,
     * so only hideLoadingDialog closes it.
     */
    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never shown.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
