/*
 * Top bar view that inflates the bar layout into itself on construction. It fills the title and
 * right-hand text from the navTitle and navRightText attributes. The binding stays available, so
 * screens can change the texts or set listeners later.
 */
package com.brarefen.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.brarefen.common.R;
import com.brarefen.common.databinding.WidgetTopNavBarBinding;

/**
 * The screens' top bar: a title and a right text, both set from the layout's navTitle and
 * navRightText.
 */
public class TopNavBar extends FrameLayout {

    private final WidgetTopNavBarBinding binding;

    public TopNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_top_nav_bar, this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TopNavBar);
        // getString returns null when the attribute is absent, which leaves the text empty.
        binding.title.setText(array.getString(R.styleable.TopNavBar_navTitle));
        binding.rightText.setText(array.getString(R.styleable.TopNavBar_navRightText));
        // The TypedArray is recycled only after both values are read. It must not be used
        // afterwards.
        array.recycle();
    }

    public WidgetTopNavBarBinding getBinding() {
        return binding;
    }
}
