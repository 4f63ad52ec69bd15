/*
 * Adapter that inflates one row layout for every item and calls convert to fill each row. The item
 * list passed in is held as given, so getItemCount and clicks read the caller's list. An optional
 * listener receives the view, position and item of a tapped row.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one row layout; subclasses fill each row in convert.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }

    protected Context mContext;
    /**
     * The caller's list object, not a copy. Outside changes show up once a notify call refreshes
     * the rows.
     */
    protected List<T> mDatas;
    protected int mLayout;
    private OnItemClickListener onItemClickListener;

    public BaseRecylerAdapter(Context context, List<T> mDatas, int mLayout) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.mLayout = mLayout;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(mLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        // The listener is set again on each bind. The position is read at click time because rows
        // may have moved since binding. A row already removed reports NO_POSITION and is ignored.
        holder.itemView.setOnClickListener(view -> {
            int current = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, current, mDatas.get(current));
            }
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /** Replaces the rows with the given list, which may be the adapter's own list. */
    public void addAllAndClear(List<T> list) {
        // The copy is needed because list may be mDatas itself. Clearing first would empty the
        // source: a two-item list would then re-add nothing and leave zero rows.
        List<T> copy = new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
