package com.prilania.base.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brarefen.common.permission.TimeUtils;
import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

import util.files.PathUtils;

public class RecordAdapter extends BaseRecylerAdapter<String> {

    public RecordAdapter(Context context, List<String> mDatas, int mLayout) {
        super(context, mDatas, mLayout);
    }


    /**
     * The player is released straight after reading the duration, so none stay open between binds.
     * getDuration is in milliseconds. A file the player cannot open has no duration: "".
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

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String path = mDatas.get(position);

        Glide.with(holder.itemView)
                .load(path)
                .into(holder.getImageView(R.id.iv_cover));

        String extension = PathUtils.getExtension(path);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        TextView durationView = holder.getTextView(R.id.tv_duration);
        // The duration view shows only for video MIME types. Other rows, and extensions with no
        // known type, set it GONE, so a recycled row keeps no old duration.
        boolean video = mimeType != null && mimeType.contains("video");
        durationView.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video){
            durationView.setText(formatFileDuration(holder.itemView.getContext(), path));
        }
    }
}
