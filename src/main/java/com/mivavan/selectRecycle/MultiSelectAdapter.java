/*
 * Tracks a set of selected items over a RecyclerView list and redraws rows whenever that set
 * changes. When a row is bound, one of two abstract hooks runs, chosen by whether the row's item
 * is in selectedList. A tap on a row either toggles its item or, when select mode is off, goes to
 * the click callback. Every change to the selection goes through changeSelection, which updates
 * selectedList, refreshes each affected row and then informs the listener.
 */
package com.mivavan.selectRecycle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * List adapter with a select mode: in it a tap toggles the item, outside it a tap is handed to the
 * item click. Leaving the mode clears the selection.
 */
public abstract class MultiSelectAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> dataList;
    /**
     * Membership is tested with contains, so it follows the items' equals method: two equal items
     * count as one selection.
     */
    public List<T> selectedList = new ArrayList<>();
    private boolean inSelectedState;
    private SelectChangeListener<T, VH> selectChangeListener;
    private BiConsumer<T, View> onItemClick;

    public MultiSelectAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    public abstract void onItemSelected(int position, T item, VH holder);

    public abstract void onCancelSelected(int position, T item, VH holder);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = dataList.get(position);
        holder.itemView.setOnClickListener(view -> {
            // The item is looked up again when the tap happens, because the row may show a
            // different position than it did when the listener was set.
            T current = dataList.get(holder.getBindingAdapterPosition());
            if (inSelectedState) {
                if (selectedList.contains(current)) {
                    unSelectItem(current);
                } else {
                    selectItem(current);
                }
            } else if (onItemClick != null) {
                onItemClick.accept(current, view);
            }
        });
        // The same membership test decides the row's look on every bind, so a rebind after any
        // selection change redraws the row correctly.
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

    public boolean isInSelectedState() {
        return inSelectedState;
    }

    public void setInSelectedState(boolean inSelectedState) {
        this.inSelectedState = inSelectedState;
        // Leaving select mode deselects a copy of the selection. removeAll empties selectedList,
        // and the loop and the listener still need the items that were removed.
        if (!inSelectedState && !selectedList.isEmpty()) {
            changeSelection(new ArrayList<>(selectedList), false);
        }
        // Every row is rebound so that rows outside the selection also reflect the mode change.
        notifyDataSetChanged();
    }

    public void selectItem(T item) {
        if (!selectedList.contains(item)) {
            changeSelection(Collections.singletonList(item), true);
        }
    }

    public void unSelectItem(T item) {
        if (selectedList.contains(item)) {
            changeSelection(Collections.singletonList(item), false);
        }
    }

    public void selectAll() {
        // Only items not yet selected are passed on. For example, data [a, b, c] with b already
        // selected gives changes [a, c].
        List<T> changes = new ArrayList<>(dataList);
        changes.removeAll(selectedList);
        changeSelection(changes, true);
    }

    /**
     * Adds or removes the given items, then refreshes each row at the item's current index in
     * dataList. An item no longer in dataList gives index -1 and is skipped. Finally the listener
     * receives both the changes and the whole selection.
     */
    private void changeSelection(List<T> changes, boolean select) {
        if (select) {
            selectedList.addAll(changes);
        } else {
            selectedList.removeAll(changes);
        }
        for (T item : changes) {
            int index = dataList.indexOf(item);
            if (index >= 0) {
                notifyItemChanged(index);
            }
        }
        if (selectChangeListener != null) {
            selectChangeListener.onSelectListChange(changes, selectedList);
        }
    }

    public void setSelectChangeListener(SelectChangeListener<T, VH> selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    public void setOnItemClick(BiConsumer<T, View> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
