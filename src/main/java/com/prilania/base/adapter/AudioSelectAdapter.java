/*
 * Lists audio file paths for multi-selection. Each row shows the file's modification date, a
 * duration read with MediaPlayer and its size. The checkbox is visible only while the adapter is
 * in selected state. A user tap on it calls selectItem or unSelectItem, while onItemSelected and
 * onCancelSelected only set the checkbox, which the tap filter ignores.
 */
package com.prilania.base.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.permission.TimeUtils;
import com.phone.bjhjljjiu.R;
import com.mivavan.selectRecycle.MultiSelectAdapter;

import java.io.File;
import java.util.List;

import util.files.FileSize;

public class AudioSelectAdapter extends MultiSelectAdapter<String, AudioSelectAdapter.ViewHolder> {

    /**
     * 多选适配器
     *
     * @param dataList 传入数据集合
     */
    public AudioSelectAdapter(List<String> dataList) {
        super(dataList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String path = dataList.get(position);
        holder.checkBox.setVisibility(isInSelectedState() ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, replacing the one from the holder's previous row,
        // so the captured path always belongs to the row now shown.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton check, boolean isChecked) {
                // setChecked from onItemSelected or onCancelSelected also fires this listener.
                // Acting only on pressed state keeps those programmatic changes from calling
                // selectItem or unSelectItem again.
                if (check.isPressed()) {
                    if (isChecked) {
                        selectItem(path);
                    } else {
                        unSelectItem(path);
                    }
                }
            }
        });

        File file = new File(path);
        // File.lastModified gives 0 for a missing file, which formats as the epoch date.
        holder.tvDate.setText(DateFormat.format("yyyy-MM-dd", file.lastModified()));
        // Each bind creates and releases a MediaPlayer for the path. A file the player cannot open
        // shows an empty duration.
        holder.tvDuration.setText(formatFileDuration(holder.itemView.getContext(), path));
        // File.length also gives 0 for a missing file, which is passed to FileSize.formatSize.
        holder.tvSize.setText(FileSize.formatSize(file.length()));
    }

    @Override
    public void onItemSelected(int position, String item, ViewHolder holder) {
        holder.checkBox.setChecked(true);
    }

    @Override
    public void onCancelSelected(int position, String item, ViewHolder holder) {
        holder.checkBox.setChecked(false);
    }

    /**
     * Finds the three text views and the checkbox once per inflated row, so binds only set values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tvDate;
        public final TextView tvDuration;
        public final TextView tvSize;
        public final CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvDuration = itemView.findViewById(R.id.tv_duration);
            tvSize = itemView.findViewById(R.id.tv_size);
            checkBox = itemView.findViewById(R.id.check_box);
        }

    }

    /**
     * A player is created for every call and released straight after reading the duration, so none
     * stay open between binds. getDuration is in milliseconds. A file the player cannot open has no
     * duration: "".
     */
    public static String formatFileDuration(Context context, String path) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, Uri.parse(path));
        if (mediaPlayer == null) {
            return "";
        }
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return TimeUtils.formatDuration(duration, "mm:ss", true);
    }
}
