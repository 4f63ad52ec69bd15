/*
 * Each row is one day's list of bills. The heading is the first bill's date, followed by the day's
 * income and expenditure totals. A nested RecyclerView lists the bills through BillAdapter, with a
 * 10 dp gap above every bill but the first. Income sums bills of type 1 and expenditure sums bills
 * of type 0, so any other type counts in neither.
 */
package com.prilania.base.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.base.entitys.Bill;
import com.prilania.base.utils.DimenUtil;

import java.text.DecimalFormat;
import java.util.List;

public class MonthBillAdapter extends BaseRecylerAdapter<List<Bill>> {

    /**
     * Formats both totals with two decimals, for example 20 as 20.00.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public MonthBillAdapter(Context context, List<List<Bill>> mDatas, int mLayout) {
        super(context, mDatas, mLayout);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        List<Bill> bills = mDatas.get(position);
        // Reads element 0, so each day's list must be non-empty or get throws
        // IndexOutOfBoundsException.
        holder.setText(R.id.date_day, DateFormat.format("yyyy年MM月dd日", bills.get(0).date).toString());

        //计算收入
        double income = bills.stream().filter(bill -> bill.type == 1)
                .mapToDouble(bill -> bill.money)
                .sum();

        // Example: 12.5 and 7.5 of type 0 with 100 of type 1 gives 收入: 100.00 and 支出: 20.00.
        double expenditure = bills.stream().filter(bill -> bill.type == 0)
                .mapToDouble(bill -> bill.money)
                .sum();
        holder.setText(R.id.one_day_count, String.format("收入: %s   支出: %s", decimalFormat.format(income),decimalFormat.format(expenditure)));

        RecyclerView recycler = holder.getView(R.id.recycler);
        // A new LinearLayoutManager is set on every bind, replacing the one from the previous row.
        recycler.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        // A recycled row keeps its decoration: adding another would stack the gaps.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // The first bill gets no top offset, so the gap appears only between bills.
                    if (childAdapterPosition != 0){
                        outRect.top = DimenUtil.dp2px(holder.itemView.getContext(), 10);
                    }
                }
            });
        }
        // A new BillAdapter is built on every bind over the day's own list object.
        recycler.setAdapter(new BillAdapter(holder.itemView.getContext(), bills, R.layout.item_bill));
    }
}
