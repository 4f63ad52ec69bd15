/*
 * Expense page of the bill form: it offers fourteen spending categories, relabels the amount field
 * and saves bills as type 0, which BillActivity sums as month expense.
 */
package com.prilania.base.ui.mime.tool.fra;

import com.phone.bjhjljjiu.R;
import com.prilania.base.entitys.IconLabel;

import java.util.ArrayList;
import java.util.List;

public class OutFragment extends MoneyFragment {

    @Override
    public List<IconLabel> getIconLabelList() {
        // With 14 entries in a five-column grid, the categories fill rows of 5, 5 and 4. Only ten
        // selection colors exist, so the last four entries reuse the first four colors.
        List<IconLabel> iconLabelList = new ArrayList<>();
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic12, "餐饮"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic13, "服饰"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic14, "交通"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic15, "娱乐"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic16, "购物"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic17, "日用"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic18, "教育"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic19, "美容"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic20, "母婴"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic21, "理财"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic22, "住房"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic23, "宠物"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic24, "医疗"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic25, "通讯"));
        return iconLabelList;
    }


    @Override
    public void initView() {
        super.initView();
        binding.label.setText("支出金额");
    }

    @Override
    public int getBillType() {
        // Type 0 is the expense type that BillActivity totals into monthOut.
        return 0;
    }
}
