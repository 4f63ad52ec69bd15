/*
 * Lists incoming file transfers. Each row shows the received file's name and transfer progress.
 * The cover loads from targetFile once progress is exactly 100, with a placeholder before that.
 * findIndex and updateProgress locate a row by transactionId and redraw it. Taps on the cover go
 * to an optional handler.
 */
package com.prilania.base.adapter;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import net.obderia.model.TransferInfo;

import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;
import java.util.function.BiConsumer;

public class ReceiveFileAdapter extends BaseRecylerAdapter<TransferInfo> {

    /**
     * Stays null until setOnItemClick is called, and while it is null cover taps do nothing.
     */
    private BiConsumer<TransferInfo, ImageView> onItemClick;

    public ReceiveFileAdapter(Context context, List<TransferInfo> mDatas, int mLayout) {
        super(context, mDatas, mLayout);
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TransferInfo transferInfo = mDatas.get(position);

        ImageView imageView = holder.getImageView(R.id.iv_cover);
        // Any value other than exactly 100 shows the placeholder. It also clears a cover left by a
        // recycled row.
        if (transferInfo.progress == 100) {
            Glide.with(holder.itemView)
                    .load(transferInfo.targetFile.getPath())
                    .into(imageView);
        } else {
            holder.setImageResource(R.id.iv_cover, R.drawable.ps_image_placeholder);
        }
        imageView.setOnClickListener(view -> {
            // The handler is also skipped below API 24, the first level that ships
            // java.util.function.BiConsumer.
            if (onItemClick != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                onItemClick.accept(transferInfo, imageView);
            }
        });

        holder.setText(R.id.tv_file_name, transferInfo.targetFile.getName());
        NumberProgressBar pb = holder.getView(R.id.number_progress_bar);
        pb.setProgress(transferInfo.progress);
    }

    /**
     * Matches on transactionId with equals and returns the first hit, or -1 when none matches.
     */
    public int findIndex(TransferInfo info) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).transactionId.equals(info.transactionId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only redraws the matching row, and info itself is not stored. The row re-reads its entry
     * from mDatas, so new progress appears only if that entry already holds it.
     */
    public void updateProgress(TransferInfo info) {
        int index = findIndex(info);
        if (index >= 0) {
            // An unknown transactionId gives -1 and nothing is redrawn.
            notifyItemChanged(index);
        }
    }

    public void setOnItemClick(BiConsumer<TransferInfo, ImageView> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
