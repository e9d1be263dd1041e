// Stand-in for WheelPicker (io.woong), not served here in any tried version; written from this
// app's calls. Holds the values of a ValuePickerView and makes a row view for each
// (createItemView, bindItemView are the subclass's).
package io.woong.wheelpicker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ValuePickerAdapter<T, V extends View> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> values = new ArrayList<>();

    public abstract V createItemView(ViewGroup parent);

    public abstract void bindItemView(V itemView, int position);

    public void setValues(List<T> values) {
        this.values.clear();
        this.values.addAll(values);
        notifyDataSetChanged();
    }

    public T getValue(int position) {
        return values.get(position);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(createItemView(parent)) { };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemView((V) holder.itemView, position);
    }
}
