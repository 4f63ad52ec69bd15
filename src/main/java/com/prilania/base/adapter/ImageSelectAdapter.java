/*
 * Multi-select grid of image paths with covers loaded by Glide. The checkbox shows only while the
 * adapter is in selected state. A user tap on it selects or deselects the path. onItemSelected and
 * onCancelSelected paint the result as a green cover border and set the checkbox.
 */
package com.prilania.base.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.phone.bjhjljjiu.R;
import com.mivavan.selectRecycle.MultiSelectAdapter;

import java.util.List;

public class ImageSelectAdapter extends MultiSelectAdapter<String, ImageSelectAdapter.ViewHolder> {

    /**
     * 多选适配器
     *
     * @param dataList 传入数据集合
     */
    public ImageSelectAdapter(List<String> dataList) {
        super(dataList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The path is both the Glide source and the item passed to selectItem and unSelectItem.
        String path = dataList.get(position);
        Glide.with(holder.itemView)
                .load(path)
                .into(holder.ivCover);
        holder.checkBox.setVisibility(isInSelectedState() ? View.VISIBLE : View.GONE);
        // Set again on every bind, so a recycled holder's listener acts on the current row's path.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton check, boolean isChecked) {
                // Programmatic setChecked in the two selection callbacks also fires this listener.
                // The pressed check ignores those calls so they do not select again.
                if (check.isPressed()) {
                    if (isChecked) {
                        selectItem(path);
                    } else {
                        unSelectItem(path);
                    }
                }
            }
        });
    }

    @Override
    public void onItemSelected(int position, String item, ViewHolder holder) {
        // Only the border colour changes on selection. The border width comes from the layout.
        holder.ivCover.setBorderColor(Color.parseColor("#02ffa3"));
        holder.checkBox.setChecked(true);
    }

    @Override
    public void onCancelSelected(int position, String item, ViewHolder holder) {
        // A transparent border hides the highlight while the border stays in place.
        holder.ivCover.setBorderColor(Color.TRANSPARENT);
        holder.checkBox.setChecked(false);
    }

    /**
     * Finds the rounded cover and the checkbox once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final RoundedImageView ivCover;
        public final CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            checkBox = itemView.findViewById(R.id.check_box);
        }

    }
}
