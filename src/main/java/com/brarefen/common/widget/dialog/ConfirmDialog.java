/*
 * Wraps an AlertDialog with a title, a message, OK and Cancel. OK calls onConfirm and Cancel calls
 * cancel, and either tap closes the dialog.
 */
package com.brarefen.common.widget.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * A title, a message and two buttons; each button answers the listener once.
 */
public class ConfirmDialog {

    public interface OnDialogClickListener {
        void onConfirm();

        void cancel();
    }

    private final AlertDialog dialog;

    public ConfirmDialog(Activity activity, String title, String message, OnDialogClickListener listener) {
        // setCancelable(false) blocks back presses and outside taps, so the dialog ends only
        // through one of the two buttons and the listener always hears once.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.cancel())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
