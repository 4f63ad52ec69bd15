package com.lxj.xpopup.interfaces;

/**
 * Stand-in for the popup library's confirm callback.
 */
public interface OnConfirmListener {
    void onConfirm();
}
