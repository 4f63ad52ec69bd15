/*
 * Shows each stored path as a cover image loaded by Glide, with no other row content.
 */
package com.prilania.base.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class HistoryAdapter extends BaseRecylerAdapter<String>  {

    public HistoryAdapter(Context context, List<String> mDatas, int mLayout) {
        super(context, mDatas, mLayout);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String path = mDatas.get(position);
        Glide.with(holder.itemView)
                .load(path)
                .into(holder.getImageView(R.id.iv_cover));
    }
}
