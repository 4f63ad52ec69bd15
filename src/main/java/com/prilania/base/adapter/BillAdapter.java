/*
 * Binds one bill row. The row is tinted with the category colour: the card gets it at full
 * strength and the container gets it at low alpha. The icon and label come from the category,
 * remarks hide when empty, and the amount is signed by the bill type.
 */
package com.prilania.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.util.text.check.TextCheck;

import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.base.entitys.Bill;

import java.util.List;

public class BillAdapter extends BaseRecylerAdapter<Bill> {

    public BillAdapter(Context context, List<Bill> mDatas, int mLayout) {
        super(context, mDatas, mLayout);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Bill bill = mDatas.get(position);
        int activeBackground = bill.iconLabel.activeBackground;
        View container = holder.getView(R.id.container);
        // The container's background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        GradientDrawable gradientDrawable = (GradientDrawable) container.getBackground();
        // Keeps the RGB of activeBackground with alpha 51 of 255, about 20 percent. For example,
        // 0xFF3366CC becomes 0x333366CC.
        gradientDrawable.setColor(Color.argb(51, Color.red(activeBackground), Color.green(activeBackground), Color.blue(activeBackground)));
        container.setBackground(gradientDrawable);

        CardView cardView = holder.getView(R.id.card_view);
        cardView.setCardBackgroundColor(activeBackground);

        holder.setImageResource(R.id.bill_icon, bill.iconLabel.icon);
        holder.setText(R.id.tv_classify, bill.iconLabel.label);

        View remarks = holder.getView(R.id.tv_remarks);
        // Hidden when TextCheck reports the remarks empty, so a recycled row keeps no old remark
        // space.
        remarks.setVisibility(TextCheck.isEmpty(bill.remarks) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_remarks, bill.remarks);
        // Type 1 shows money unchanged and every other type shows it negated. For example, 30 with
        // type 0 shows as minus 30.
        holder.setText(R.id.tv_money, bill.type==1?String.valueOf(bill.money) : String.valueOf(bill.money*-1));
    }
}
