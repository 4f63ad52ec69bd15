/*
 * Lists the device's images in a two-column grid with 20 dp spacing, relying on EditableFragment
 * for loading, preview and history.
 */
package com.prilania.base.ui.mime.media.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.prilania.base.adapter.ImageSelectAdapter;
import com.prilania.base.databinding.FraEditableBinding;
import com.prilania.base.utils.DimenUtil;

public class ImageFragment extends EditableFragment {
    /**
     * Used for both the grid layout and the spacing decoration, so the two always agree on the
     * column count.
     */
    private int spanCount = 2;

    @Override
    public void bindEvent() {
        super.bindEvent();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int getMimeType() {
        return SelectMimeType.ofImage();
    }

    @Override
    public void initRecycleView() {
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        // The 20 dp gap is converted to pixels for the current screen density.
        binding.recycler.addItemDecoration(
                new GridSpacingItemDecoration(spanCount, DimenUtil.dp2px(mContext, 20f), false));
        // Must be assigned here, because EditableFragment attaches its item click handler to it
        // right after this call.
        multiSelectAdapter = new ImageSelectAdapter(filePathList);
        binding.recycler.setAdapter(multiSelectAdapter);
    }

}
