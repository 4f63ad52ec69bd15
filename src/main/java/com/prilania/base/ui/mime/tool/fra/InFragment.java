/*
 * Income page of the bill form: it offers four income categories, relabels the amount label, hint
 * and category title, and saves bills as type 1, which BillActivity sums as month income.
 */
package com.prilania.base.ui.mime.tool.fra;

import com.phone.bjhjljjiu.R;
import com.prilania.base.entitys.IconLabel;

import java.util.ArrayList;
import java.util.List;

public class InFragment extends MoneyFragment {

    @Override
    public List<IconLabel> getIconLabelList() {
        List<IconLabel> iconLabelList = new ArrayList<>();
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic12, "工资"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic13, "理财"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic14, "兼职"));
        iconLabelList.add(new IconLabel(R.mipmap.aa_gj_ic15, "其他"));
        return iconLabelList;
    }

    @Override
    public void initView() {
        // The base setup runs first; the texts set after it replace the layout's expense-oriented
        // defaults.
        super.initView();
        binding.label.setText("收入金额");
        binding.moneyValue.setHint("请输入收入金额");
        binding.tvClassify.setText("收入类别");
    }

    @Override
    public int getBillType() {
        return 1;
    }
}
