/*
 * Binds the gift and wishlist row. setGiftsLayout reads the model's account type and shows either
 * the gift panel for generous accounts or the wishlist panel for others. It takes the gift and
 * wishlist counts from the cache manager reached through ModelManager. The constructor finds all
 * child views once, so each call only changes visibility and text.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.DisplayWishlistAndBirthdayModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.Constants;

public class WishlistViewHolder extends RecyclerView.ViewHolder {


    private TextView label,tv_count;

    private Context mContext;
    private RelativeLayout layGiftAttractive, layBirthday, layGiftGenerous;
    private TextView tvCountGifts;

    public TextView getTv_count() {
        return tv_count;
    }

    public void setTv_count(TextView tv_count) {
        this.tv_count = tv_count;
    }


    public WishlistViewHolder(View itemView) {
        super(itemView);
        mContext=itemView.getContext();
        label=itemView.findViewById(R.id.text1);
        tv_count=itemView.findViewById(R.id.tv_count_wishlist);
        layGiftAttractive = itemView.findViewById(R.id.layGiftAttractive);
        layGiftGenerous = itemView.findViewById(R.id.layGiftGenerous);
        tvCountGifts = itemView.findViewById(R.id.tvCountGifts);
        layBirthday = itemView.findViewById(R.id.layBirthday);

    }

    /**
     * The account type is compared with Constants.GENEROUS_TYPE ignoring case. Any other value,
     * including an empty string, takes the wishlist branch.
     */
    public void setGiftsLayout(DisplayWishlistAndBirthdayModel displayWishlistAndBirthdayModel) {
        //Disply Generous layout
        if (displayWishlistAndBirthdayModel.getAccountType().equalsIgnoreCase(Constants.GENEROUS_TYPE)){
            layGiftAttractive.setVisibility(View.GONE);
            layGiftGenerous.setVisibility(View.VISIBLE);
            int giftCount = ModelManager.getInstance().getCacheManager().getTotalGiftsSent();
            // The count is written only when positive. A zero count leaves whatever text
            // tvCountGifts already holds.
            if (giftCount > 0) {
                tvCountGifts.setText(String.valueOf(giftCount));
            }
        }
        else {
            layGiftGenerous.setVisibility(View.GONE);
            layGiftAttractive.setVisibility(View.VISIBLE);
            // The birthday layout is visible only in the birthday month.
            if (displayWishlistAndBirthdayModel.isBirthdayMonth()) {
                // Birthday visibility is set in both cases on every bind, so a recycled row never
                // keeps the previous profile's birthday state.
                layBirthday.setVisibility(View.VISIBLE);
            } else {
                layBirthday.setVisibility(View.GONE);
            }
            // The label is reset to the gift_wish string on every bind of this branch.
            label.setText(mContext.getResources().getString(R.string.gift_wish));
            // INVISIBLE keeps the badge's space, so the row layout does not shift. Example: a
            // wishlist count of 3 shows "3"; a count of 0 hides the badge but keeps its space.
            if (ModelManager.getInstance().getCacheManager().getWishListCount()>0) {
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(String.valueOf(ModelManager.getInstance().getCacheManager().getWishListCount()));
            } else {
                tv_count.setVisibility(View.INVISIBLE);
            }
        }
    }
}
