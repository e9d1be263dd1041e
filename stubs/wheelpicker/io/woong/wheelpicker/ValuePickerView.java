// Stand-in for WheelPicker (io.woong), not served here in any tried version; written from this
// app's calls. A vertical wheel of the adapter's rows: scrolling settles one row in the middle,
// which is the selected value (shown at full strength, the others faded) and is reported to the
// OnValueSelectedListener. scrollToIndex selects a row from code, without reporting it.
package io.woong.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ValuePickerView extends FrameLayout {

    public interface OnValueSelectedListener {
        void onValueSelected(ValuePickerView view, int index);
    }

    private final RecyclerView list;
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnValueSelectedListener listener;
    private int selectedIndex = RecyclerView.NO_POSITION;

    public ValuePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        list.setClipToPadding(false);
        list.setOverScrollMode(OVER_SCROLL_NEVER);
        snapHelper.attachToRecyclerView(list);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                View middle = snapHelper.findSnapView(layoutManager);
                if (middle == null) return;
                int index = layoutManager.getPosition(middle);
                if (index == selectedIndex) return;
                select(index);
                if (listener != null) listener.onValueSelected(ValuePickerView.this, index);
            }
        });
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setAlpha(list.getChildAdapterPosition(view) == selectedIndex ? 1f : 0.4f);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ValuePickerAdapter<?, ?> adapter) {
        selectedIndex = RecyclerView.NO_POSITION;
        list.setAdapter(adapter);
    }

    public void setOnValueSelectedListener(OnValueSelectedListener listener) {
        this.listener = listener;
    }

    public void scrollToIndex(int index) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter == null || index < 0 || index >= adapter.getItemCount()) return;
        select(index);
        layoutManager.scrollToPositionWithOffset(index, 0);
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            row.setAlpha(list.getChildAdapterPosition(row) == index ? 1f : 0.4f);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // pad the list by half a view less half a row, so the first and the last row can sit in
        // the middle
        View row = list.getChildAt(0);
        int pad = row == null ? 0 : Math.max(0, (getHeight() - row.getHeight()) / 2);
        if (list.getPaddingTop() != pad) list.setPadding(0, pad, 0, pad);
    }
}
