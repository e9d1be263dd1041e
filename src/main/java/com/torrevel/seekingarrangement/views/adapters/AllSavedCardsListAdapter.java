/*
 * Lists saved payment cards in a RecyclerView. The first card is marked primary, and every other
 * card offers a delete control. During binding, each row stores its adapter position as a tag on
 * the name text. The click handlers, created once per holder, read that tag back to find the card.
 * Deleting a card and changing the chosen card are handed to the hosting
 * ManagePaymentMethodActivity, which must be the adapter's context.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.SavedCardModel;
import com.torrevel.seekingarrangement.views.activities.ManagePaymentMethodActivity;

import java.util.ArrayList;

public class AllSavedCardsListAdapter extends RecyclerView.Adapter<AllSavedCardsListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<SavedCardModel> savedCardModelArrayList;

    public AllSavedCardsListAdapter(Context context, ArrayList<SavedCardModel> savedCardModelArrayList) {
        this.context=context;
        this.savedCardModelArrayList=savedCardModelArrayList;
    }

    @Override
    public AllSavedCardsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_or_debit_card_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Listeners are set once per holder, so they cannot capture a position. Instead they parse
        // the tag written in onBindViewHolder.
        viewHolder.layDeleteCard.setOnClickListener(clickedView -> {
            int pos = Integer.parseInt(viewHolder.tvNameOncard.getTag().toString());
            // Delete acts only on the card that is currently checked. Tapping delete on any other
            // row does nothing.
            if(savedCardModelArrayList.get(pos).isChecked())
                ((ManagePaymentMethodActivity)context).deleteCard(savedCardModelArrayList.get(pos).getCardReference(),pos);
        });
        viewHolder.itemSelectCard.setOnClickListener(clickedView -> {
            // Passes the tapped position and true to the activity.
            int pos = Integer.parseInt(viewHolder.tvNameOncard.getTag().toString());
            ((ManagePaymentMethodActivity)context).changeCheckedPos(pos,true);
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AllSavedCardsListAdapter.ViewHolder holder, int position) {


        holder.tvNameOncard.setTag(position);
        // Position 0 is the primary card: it shows the primary label and hides delete. Both
        // visibilities are set in each branch, so a rebound holder never keeps the other state.
        if (position == 0){
            holder.layDeleteCard.setVisibility(View.GONE);
            holder.tvPrimary.setVisibility(View.VISIBLE);
        }else{
            holder.tvPrimary.setVisibility(View.GONE);
            holder.layDeleteCard.setVisibility(View.VISIBLE);
        }

        holder.tvNameOncard.setText(savedCardModelArrayList.get(position).getNameOnTheCard());
        // Only the stored card digits are shown, after a fixed masked prefix.
        holder.tvCardNumberMasked.setText("**** **** ****"+savedCardModelArrayList.get(position).getCardNumber());
        String expiryPassed = savedCardModelArrayList.get(position).getExpiresDate();
        // Dashes become slashes and the first seven characters are kept, so a value shaped
        // YYYY-MM-DD displays as YYYY/MM. A value shorter than seven characters throws.
        holder.tvExpiry.setText(expiryPassed.replace("-","/").substring(0,7));
        // Either flag is enough for the checked look. A default card and a separately checked card
        // would both render as checked.
        if(savedCardModelArrayList.get(position).isDefault() || savedCardModelArrayList.get(position).isChecked()){
            holder.cbSelectItem.setChecked(true);
            holder.itemSelectCard.setBackground(context.getResources().getDrawable(R.drawable.card_selected_bg));
        }
        else {
            holder.itemSelectCard.setBackground(context.getResources().getDrawable(R.drawable.background_sec_btn_effect));
            holder.cbSelectItem.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return savedCardModelArrayList.size();
    }


    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvNameOncard,tvCardNumberMasked,tvExpiry,tvPrimary;
        private RadioButton cbSelectItem;
        private RelativeLayout itemSelectCard;
        private RelativeLayout layDeleteCard;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNameOncard  = itemView.findViewById(R.id.tvNameOncard);
            tvCardNumberMasked  = itemView.findViewById(R.id.tvCardNumberMasked);
            tvExpiry  = itemView.findViewById(R.id.tvExpiry);
            tvPrimary  = itemView.findViewById(R.id.tvPrimary);
            cbSelectItem = itemView.findViewById(R.id.cbSelectIndicator);
            itemSelectCard = itemView.findViewById(R.id.parent);
            layDeleteCard = itemView.findViewById(R.id.layDeleteCard);
        }

    }

}
