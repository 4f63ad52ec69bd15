/*
 * Builds a ConfirmDialog and shows it in one call.
 */
package com.brarefen.common.widget.dialog;

import android.app.Activity;

/**
 * Shows the common dialogs.
 */
public class DialogUtils {

    /**
     * Returns the shown dialog, so the caller can keep it.
     */
    public static ConfirmDialog showConfirmDialog(Activity activity, String title, String message, ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(activity, title, message, listener);
        dialog.show();
        return dialog;
    }
}
