package com.brarefen.common.base;

import androidx.databinding.ViewDataBinding;

/**
 * BaseActivity under the name the tab screens extend.
 */
public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {
}
