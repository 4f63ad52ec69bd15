/*
 * Binds birthday rows. Each row shows the avatar through Glide, the name and the month and day of
 * the date. It also shows the days left until the next birthday, coloured from four colours that
 * cycle by row position.
 */
package com.prilania.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.base.entitys.Birthday;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BirthdayAdapter extends BaseRecylerAdapter<Birthday> {

    /**
     * Indexed by position modulo its length, so rows 0 to 3 take the four colours and row 4 starts
     * over.
     */
    private int[] colorArr = {
            Color.parseColor("#00ffa2"),
            Color.parseColor("#783ec4"),
            Color.parseColor("#ff1198"),
            Color.parseColor("#ffa011"),
    };

    public BirthdayAdapter(Context context, List<Birthday> mDatas, int mLayout) {
        super(context, mDatas, mLayout);
    }

    /**
     * Works only on day of year and ignores the year. Example: birthday day 100 and today day 90
     * gives 10, while birthday day 80 and today day 90 gives minus 10, which becomes 355.
     */
    private int computeBirthdayGap(Birthday birthday){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(birthday.date);
        int day = calendar.get(Calendar.DAY_OF_YEAR);

        calendar.setTime(new Date());
        int today = calendar.get(Calendar.DAY_OF_YEAR);

        int gap = day - today;
        // Zero is included, so a birthday falling today shows 365, never 0.
        if (gap <= 0){
            gap += 365;
        }
        return gap;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Birthday birthday = mDatas.get(position);

        Glide.with(holder.itemView)
                .load(birthday.avatar)
                .into(holder.getImageView(R.id.iv_avatar));
        holder.setText(R.id.tv_name, birthday.name);
        holder.setText(R.id.tv_date, DateFormat.format("MM月dd日", birthday.date).toString());

        TextView gapView = holder.getTextView(R.id.tv_gap);
        gapView.setText(String.valueOf(computeBirthdayGap(birthday)));
        // Example: position 5 uses colorArr[5 % 4], the second colour.
        gapView.setTextColor(colorArr[position%colorArr.length]);
    }
}
