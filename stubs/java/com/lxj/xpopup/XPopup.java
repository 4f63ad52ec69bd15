package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

/**
 * Stand-in for the popup library: a confirm dialog, and an image viewer showing the image large in
 * a plain dialog.
 */
public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            return new BasePopupView(new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                    .setNegativeButton(android.R.string.cancel, null)
                    .create());
        }

        /**
         * The source view is ignored, so there is no zoom from it as in XPopup; the image just
         * sits in a plain dialog.
         */
        public BasePopupView asImageViewer(ImageView srcView, Object url, SmartGlideImageLoader imageLoader) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageLoader.loadImage(url, imageView);
            return new BasePopupView(new AlertDialog.Builder(context).setView(imageView).create());
        }
    }
}
