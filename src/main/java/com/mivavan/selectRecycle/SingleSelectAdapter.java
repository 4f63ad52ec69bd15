/*
 * Keeps exactly one selected item in a list adapter. The constructor preselects the first item,
 * and binding runs the selected or unselected hook for each row. selectItem replaces the selection
 * and rebinds every row. Taps on a row only go to the click callback and never change the
 * selection by themselves.
 */
package com.mivavan.selectRecycle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * List adapter where exactly one item is selected: the first one until another is chosen.
 */
public abstract class SingleSelectAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> dataList;
    public List<T> selectedList = new ArrayList<>();
    private BiConsumer<T, View> onItemClick;

    public SingleSelectAdapter(List<T> dataList) {
        this.dataList = dataList;
        // With an empty list nothing is preselected, so selectedList stays empty until selectItem
        // is called.
        if (!dataList.isEmpty()) {
            selectedList.add(dataList.get(0));
        }
    }

    public abstract void onItemSelected(int position, T item, VH holder);

    public abstract void onCancelSelected(int position, T item, VH holder);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = dataList.get(position);
        holder.itemView.setOnClickListener(view -> {
            if (onItemClick != null) {
                // The item is looked up by the holder's current position when the tap happens, not
                // by the position the row was bound with.
                onItemClick.accept(dataList.get(holder.getBindingAdapterPosition()), view);
            }
        });
        if (selectedList.contains(item)) {
            onItemSelected(position, item, holder);
        } else {
            onCancelSelected(position, item, holder);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void selectItem(T item) {
        // Clearing first keeps the list at one entry. A full refresh is used because the index of
        // the previously selected row is not stored.
        selectedList.clear();
        selectedList.add(item);
        notifyDataSetChanged();
    }

    public void setOnItemClick(BiConsumer<T, View> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
