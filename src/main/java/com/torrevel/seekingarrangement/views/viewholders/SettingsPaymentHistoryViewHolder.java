/*
 * Holds one payment-history row of seven text views: title, date, order, price, method, note and
 * approval. They are found once in the constructor, and the caller reads or replaces them through
 * the getters and setters. The stored Context is taken from the item view.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;

public class SettingsPaymentHistoryViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    private TextView titleTextView;
    private TextView dateTextView;
    private TextView orderTextView;
    private TextView priceTextView;


    private TextView methodTextView;
    private TextView noteTextView;
    private TextView approvedTextView;


    /**
     * Each id must exist in the row layout. Otherwise findViewById returns null, and a later
     * setText on that field throws a NullPointerException.
     */
    public SettingsPaymentHistoryViewHolder(View itemView) {
        super(itemView);
        titleTextView= itemView.findViewById(R.id.text_title);
        dateTextView= itemView.findViewById(R.id.text_date);
        orderTextView= itemView.findViewById(R.id.text_order);
        priceTextView= itemView.findViewById(R.id.text_price);

        methodTextView= itemView.findViewById(R.id.text_method);
        noteTextView= itemView.findViewById(R.id.text_note);
        approvedTextView= itemView.findViewById(R.id.text_approved);
        mContext= itemView.getContext();
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * Like every setter here, this only swaps the held reference. The view hierarchy is unchanged,
     * so passing a view that is not inside itemView makes later binds write to a view that is not
     * on screen.
     */
    public void setTitleTextView(TextView titleTextView) {
        this.titleTextView = titleTextView;
    }

    public TextView getDateTextView() {
        return dateTextView;
    }

    public void setDateTextView(TextView dateTextView) {
        this.dateTextView = dateTextView;
    }

    public TextView getOrderTextView() {
        return orderTextView;
    }

    public void setOrderTextView(TextView orderTextView) {
        this.orderTextView = orderTextView;
    }

    public TextView getPriceTextView() {
        return priceTextView;
    }

    public void setPriceTextView(TextView priceTextView) {
        this.priceTextView = priceTextView;
    }

    public TextView getMethodTextView() {
        return methodTextView;
    }

    public void setMethodTextView(TextView methodTextView) {
        this.methodTextView = methodTextView;
    }

    public TextView getNoteTextView() {
        return noteTextView;
    }

    public void setNoteTextView(TextView noteTextView) {
        this.noteTextView = noteTextView;
    }

    public TextView getApprovedTextView() {
        return approvedTextView;
    }

    public void setApprovedTextView(TextView approvedTextView) {
        this.approvedTextView = approvedTextView;
    }
}
