/*
 * Single-select grid of category icons with labels. Selection bookkeeping is in
 * SingleSelectAdapter. This class only paints a row as selected, with its card filled in the
 * item's activeBackground and a white icon. Otherwise the row gets a white card and a light grey
 * icon.
 */
package com.prilania.base.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.bjhjljjiu.R;
import com.mivavan.selectRecycle.SingleSelectAdapter;
import com.prilania.base.entitys.IconLabel;

import java.util.List;

public class IconLabelAdapter extends SingleSelectAdapter<IconLabel, IconLabelAdapter.ViewHolder> {

    public IconLabelAdapter(List<IconLabel> dataList) {
        super(dataList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_label, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The superclass bind runs before the row's own icon and label are set.
        super.onBindViewHolder(holder, position);
        IconLabel iconLabel = dataList.get(position);
        holder.ivIcon.setImageResource(iconLabel.icon);
        holder.tvLabel.setText(iconLabel.label);
    }

    @Override
    public void onItemSelected(int position, IconLabel item, ViewHolder holder) {
        // Uses the same activeBackground field that BillAdapter uses to colour a bill's card.
        holder.cardView.setCardBackgroundColor(item.activeBackground);
        holder.ivIcon.setColorFilter(Color.WHITE);
    }

    @Override
    public void onCancelSelected(int position, IconLabel item, ViewHolder holder) {
        holder.cardView.setCardBackgroundColor(Color.WHITE);
        // The unselected tint replaces the white tint set on selection, so a recycled row does not
        // stay white.
        holder.ivIcon.setColorFilter(Color.parseColor("#dbdbdb"));
    }

    /**
     * Finds the card, icon and label once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        public final CardView cardView;
        public final ImageView ivIcon;
        public final TextView tvLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvLabel = itemView.findViewById(R.id.tv_label);
        }
    }
}
