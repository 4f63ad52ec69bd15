package com.lxj.xpopup.core;

import android.app.Dialog;

/**
 * Stand-in for the popup library's popup: a plain dialog shown by show().
 */
public class BasePopupView {
    private final Dialog dialog;

    public BasePopupView(Dialog dialog) {
        this.dialog = dialog;
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }
}
