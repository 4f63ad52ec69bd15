/*
 * Lists outgoing file transfers. Each row shows the cover and name of the source file and a
 * progress bar. findIndex and updateProgress redraw the row whose transactionId matches.
 */
package com.prilania.base.adapter;

import android.content.Context;

import net.obderia.model.TransferInfo;

import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.io.File;
import java.util.List;

public class SendFileAdapter extends BaseRecylerAdapter<TransferInfo> {

    public SendFileAdapter(Context context, List<TransferInfo> mDatas, int mLayout) {
        super(context, mDatas, mLayout);
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TransferInfo transferInfo = mDatas.get(position);
        // Cover and name come from sourceFile, whereas ReceiveFileAdapter uses targetFile.
        File file = transferInfo.sourceFile;
        // Loaded from the source path whatever the progress, with no placeholder stage.
        Glide.with(holder.itemView)
                .load(file.getPath())
                .into(holder.getImageView(R.id.iv_cover));
        holder.setText(R.id.tv_file_name, file.getName());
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
     * Only notifies the matching row, so the progress shown is whatever the list's own entry holds
     * when it is bound again.
     */
    public void updateProgress(TransferInfo info) {
        int index = findIndex(info);
        // An unmatched transactionId, with index -1, leaves the list unchanged.
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }
}
