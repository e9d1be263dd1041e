/*
 * Turns taps on a RecyclerView's rows into callbacks that carry the row's adapter position. addTo
 * keeps one support per list in a static weak map. The support gives each row that attaches to the
 * window the shared click and long-click listeners, and the setters also give them to rows already
 * shown. Each tap looks up the position at that moment and drops taps on rows that have none.
 */
package com.torrevel.seekingarrangement.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Item taps for a RecyclerView: each attached row gets a click listener that reports the row's
 * adapter position. addTo returns the one support of that list, making it on the first call.
 */
public class ItemClickSupport {

    /**
     * Receives the adapter position read when the tap happened, never RecyclerView.NO_POSITION.
     */
    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    /** Returns true when it handled the long press. */
    public interface OnItemLongClickListener {
        boolean onItemLongClicked(RecyclerView recyclerView, int position, View v);
    }

    /**
     * Keys are weak, so an entry goes once its list is collected. The value is a weak reference
     * because a strong support would hold its list and keep the key alive. The list keeps the
     * attach listener, which points back at the support, so the reference stays filled while the
     * list lives.
     */
    private static final Map<RecyclerView, WeakReference<ItemClickSupport>> SUPPORTS = new WeakHashMap<>();

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener == null) {
                return;
            }
            // Read at tap time rather than bind time, so a row moved by inserts or removals
            // reports where it is now; a row being removed gives NO_POSITION and the tap is
            // dropped.
            int position = recyclerView.getChildAdapterPosition(v);
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClicked(recyclerView, position, v);
            }
        }
    };

    private final View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (onItemLongClickListener == null) {
                return false;
            }
            int position = recyclerView.getChildAdapterPosition(v);
            // False when there is no listener or no position, so the long press is left unhandled.
            return position != RecyclerView.NO_POSITION
                    && onItemLongClickListener.onItemLongClicked(recyclerView, position, v);
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Rows attached later, recycled ones included, get a listener only if it is set by then;
        // rows shown earlier are covered by the setters' loops.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                if (onItemClickListener != null) {
                    view.setOnClickListener(onClickListener);
                }
                if (onItemLongClickListener != null) {
                    view.setOnLongClickListener(onLongClickListener);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public static synchronized ItemClickSupport addTo(RecyclerView view) {
        WeakReference<ItemClickSupport> ref = SUPPORTS.get(view);
        ItemClickSupport support = ref != null ? ref.get() : null;
        // A second addTo on the same list returns the first support, so its attach listener is not
        // added twice.
        if (support == null) {
            support = new ItemClickSupport(view);
            SUPPORTS.put(view, new WeakReference<>(support));
        }
        return support;
    }

    /** Rows already on screen get the listener too. */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setOnClickListener(onClickListener);
        }
        return this;
    }

    public ItemClickSupport setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setOnLongClickListener(onLongClickListener);
        }
        return this;
    }
}
