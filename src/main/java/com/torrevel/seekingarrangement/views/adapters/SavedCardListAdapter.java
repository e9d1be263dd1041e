/*
 * Lists saved payment cards, showing name, masked number and expiry with a selection checkbox and
 * a delete control. Listeners are set once per holder in onCreateViewHolder and read the row
 * position back from a tag that onBindViewHolder writes on the name view, so a recycled holder
 * acts on the row it currently shows. Check changes and deletes go to the hosting
 * CCPaymentsActivity, which the Context must be.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.SavedCardModel;
import com.torrevel.seekingarrangement.views.activities.CCPaymentsActivity;

import java.util.ArrayList;

/**
 * This is an adapter class to bind the saved card listitem
 */

public class SavedCardListAdapter extends RecyclerView.Adapter<SavedCardListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<SavedCardModel> savedCardModelArrayList;

    public SavedCardListAdapter(Context context, ArrayList<SavedCardModel> savedCardModelArrayList) {
        this.context = context;
        this.savedCardModelArrayList = savedCardModelArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_card_item, parent, false);
        final SavedCardListAdapter.ViewHolder viewHolder = new SavedCardListAdapter.ViewHolder(view);
        // Reports the tagged position and the new checked state to the activity.
        viewHolder.cb_cardselect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int pos = Integer.parseInt(viewHolder.tv_nameoncard.getTag().toString());
            ((CCPaymentsActivity) context).changeCheckedPos(pos, isChecked);
        });
        viewHolder.lay_delete.setOnClickListener((v) -> {
            // Looks up the card reference at the tagged position and passes it, with that
            // position, to deleteCard.
            int pos = Integer.parseInt(viewHolder.tv_nameoncard.getTag().toString());
            ((CCPaymentsActivity) context).deleteCard(
                    savedCardModelArrayList.get(pos).getCardReference()
                    , pos
            );
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stores the position as an Integer tag; both listeners parse it back when they fire.
        holder.tv_nameoncard.setTag(position);
        holder.tv_nameoncard.setText(savedCardModelArrayList.get(position).getNameOnTheCard());
        // Puts three masked groups before the stored card number value, with no space between the
        // last group and the value.
        holder.tv_cardnumber.setText("**** **** ****" + savedCardModelArrayList.get(position).getCardNumber());

        String expiry = savedCardModelArrayList.get(position).getExpiresDate();
        // Dashes become slashes and only the first seven characters are kept, so a value in the
        // form YYYY-MM-DD shows as YYYY/MM; a value shorter than seven characters throws
        // StringIndexOutOfBoundsException.
        holder.tv_expiry.setText(expiry.replace("-", "/").substring(0, 7));

        // Restores the checkbox from the model's checked flag.
        holder.cb_cardselect.setChecked(savedCardModelArrayList.get(position).isChecked());
    }

    @Override
    public int getItemCount() {
        return savedCardModelArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // a row at the same position.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_nameoncard, tv_cardnumber, tv_expiry;
        private CheckBox cb_cardselect;
        private RelativeLayout lay_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_nameoncard = itemView.findViewById(R.id.tv_nameoncard);
            tv_cardnumber = itemView.findViewById(R.id.tv_cardnumber);
            tv_expiry = itemView.findViewById(R.id.tv_expiry);
            cb_cardselect = itemView.findViewById(R.id.cb_cardselect);
            lay_delete = itemView.findViewById(R.id.lay_delete);
        }
    }
}
