package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the popup library's image viewer loader: Glide loads the image into the view.
 */
public class SmartGlideImageLoader {
    public void loadImage(Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
