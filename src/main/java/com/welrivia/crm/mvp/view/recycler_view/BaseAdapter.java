/*
 * Holds a generic item list and a list of click listeners for a RecyclerView, and supplies a row
 * holder base that forwards clicks to every non-null listener along with the holder's item.
 * Subclasses create and bind the holders. A click reports whatever item was last given to setItem,
 * or null if none was. The data methods change dataList in place and then call
 * notifyDataSetChanged, which redraws every row.
 */
package com.welrivia.crm.mvp.view.recycler_view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructors that take a list store the caller's list itself, so addData, setData and
     * clearData also change that list. A null list makes getItemCount throw.
     */
    protected List<T> dataList = new ArrayList<>();
    List<OnSelectItemListener> selectItemListeners = new ArrayList<>();
    protected final Context context;

    public BaseAdapter(@NonNull Context context) {
        this.context = context;
    }

    public BaseAdapter(@NonNull Context context, OnSelectItemListener<T> onSelectItemListener) {
        this.context = context;
        // A null listener is stored as is; onItemViewClicked skips null entries.
        this.selectItemListeners.add(onSelectItemListener);
    }

    public BaseAdapter(@NonNull Context context, List<T> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    public BaseAdapter(@NonNull Context context, List<T> dataList, OnSelectItemListener<T> onSelectItemListener) {
        this.dataList = dataList;
        this.selectItemListeners.add(onSelectItemListener);
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    public void addData(List<T> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        // The copy lets getDataList() itself be passed in: without it, clear would empty the
        // source before addAll reads it.
        List<T> listTemp = new ArrayList<>(list);
        dataList.clear();
        dataList.addAll(listTemp);
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addSelectItemListener(OnSelectItemListener<T> onSelectItemListener) {
        selectItemListeners.add(onSelectItemListener);
    }

    public void removeSelectItemListener(OnSelectItemListener<T> onSelectItemListener) {
        // Removes only the first equal entry, so a listener added twice still fires once after one
        // removal.
        selectItemListeners.remove(onSelectItemListener);
    }

    public interface OnSelectItemListener<T> {

        void onClickListItem(T model);

    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        T item;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs during construction, so a subclass override runs before the subclass's own
            // fields are initialized.
            initListeners();
        }

        protected void initListeners() {
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onItemViewClicked();
        }

        protected void onItemViewClicked() {
            if (!selectItemListeners.isEmpty()) {
                for (OnSelectItemListener onSelectItemListener : selectItemListeners) {
                    if (onSelectItemListener != null) {
                        onSelectItemListener.onClickListItem(item);
                    }
                }
            }
        }

        public T getItem() {
            return item;
        }

        public void setItem(T item) {
            this.item = item;
        }
    }
}
