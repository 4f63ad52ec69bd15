/*
 * Base class for fragment pages. onCreateView inflates the layout given by onSetLayoutId into
 * binding. onViewCreated then runs initView and bindEvent, so both see a ready binding. Clicks go
 * to onClickCallback. The loading dialog calls pass through to the host BaseActivity.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of every page: the binding is inflated from onSetLayoutId, then initView and bindEvent run.
 */
public abstract class BaseFragment<VDB extends ViewDataBinding, P extends BasePresenter> extends Fragment implements View.OnClickListener {

    protected VDB binding;
    protected Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    /** The host screen's loading dialog; every page sits in a BaseActivity. */
    public void showLoadingDialog(String message) {
        ((BaseActivity<?, ?>) requireActivity()).showLoadingDialog(message);
    }

    /**
     * Throws ClassCastException when the host is not a BaseActivity, and IllegalStateException
     * when the page is not attached.
     */
    public void hideLoadingDialog() {
        ((BaseActivity<?, ?>) requireActivity()).hideLoadingDialog();
    }
}
