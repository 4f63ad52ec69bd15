package com.mivavan.selectRecycle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 选中项改变监听器
 */
public interface SelectChangeListener<T, VH extends RecyclerView.ViewHolder> {

    /**
     * 选中项改变
     *
     * @param changeList 改变的项
     * @param currentList 当前所有选中的项
     */
    void onSelectListChange(List<T> changeList, List<T> currentList);
}
