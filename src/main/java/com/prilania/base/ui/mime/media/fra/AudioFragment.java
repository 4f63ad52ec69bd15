/*
 * Lists the device's audio files as a vertical list of paths, relying on EditableFragment for
 * loading, preview and history.
 */
package com.prilania.base.ui.mime.media.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.prilania.base.adapter.AudioSelectAdapter;
import com.prilania.base.databinding.FraEditableBinding;

public class AudioFragment extends EditableFragment {

    @Override
    public void bindEvent() {
        super.bindEvent();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int getMimeType() {
        return SelectMimeType.ofAudio();
    }

    @Override
    public void initRecycleView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        multiSelectAdapter = new AudioSelectAdapter(filePathList);
        binding.recycler.setAdapter(multiSelectAdapter);
    }


}
