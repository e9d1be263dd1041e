/*
 * Lists purchasable packages as rows of one layout. Each row shows the name, the price split into
 * whole and decimal parts, the currency, a duration text and a selection highlight. The tag given
 * at construction sets the row style: "subs" shows the cancel text on every row and the tag label
 * on the first row. "onetime" phrases the duration as a fixed count of days instead of a billing
 * period. Selection comes from each model's selected flag, which the adapter only reads.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.PackagesModel;

import java.util.ArrayList;

public class SubsPackageListAdapter extends RecyclerView.Adapter<SubsPackageListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<PackagesModel> packagesModelArrayList;
    /**
     * Compared case-insensitively with "subs" and "onetime" for every row, so it must be non-null.
     */
    private String tag;

    public SubsPackageListAdapter(Context mContext, ArrayList<PackagesModel> packagesModelArrayList, String tag) {
        this.mContext = mContext;
        this.packagesModelArrayList = packagesModelArrayList;
        this.tag = tag;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_dollarsign, tv_packagename,tv_amount,tv_leftdecimalamt,tv_duration,tv_tag,tv_deciamount,tv_cancel;
        private RelativeLayout item_parent;
        private View view_divider;
        private View underline_decimal;

        public ViewHolder(View v) {
            super(v);
            tv_packagename = v.findViewById(R.id.tv_packagename);
            tv_dollarsign = v.findViewById(R.id.tv_dollarsign);
            tv_amount = v.findViewById(R.id.tv_amount);
            // tv_deciamount and tv_leftdecimalamt are looked up from the same view id, so both
            // refer to one view. Binding writes through tv_deciamount.
            tv_deciamount = v.findViewById(R.id.tv_leftdecimalamt);
            tv_duration = v.findViewById(R.id.tv_duration);
            item_parent = v.findViewById(R.id.item_parent);
            tv_tag = v.findViewById(R.id.tv_tag);
            tv_leftdecimalamt = v.findViewById(R.id.tv_leftdecimalamt);
            view_divider = v.findViewById(R.id.view_divider);
            underline_decimal  = v.findViewById(R.id.underline_decimal);
            tv_cancel  = v.findViewById(R.id.tv_cancel);

        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_package, viewGroup, false);

        return new ViewHolder(v);
    }

    /**
     * Each position gets its own view type, so a holder is only reused at its own position. That
     * is why tv_tag, which is set only at position 0, never carries over to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (i==0){
            if (tag.equalsIgnoreCase("subs")){
               viewHolder. tv_tag.setVisibility(View.VISIBLE);
            }else {
                viewHolder. tv_tag.setVisibility(View.GONE);
            }

        }


        if (tag.equalsIgnoreCase("subs")){
            viewHolder. tv_cancel.setVisibility(View.VISIBLE);
        }else {
            viewHolder. tv_cancel.setVisibility(View.INVISIBLE);
        }


        // Selected rows get the highlighted background and hide their divider. Unselected rows
        // clear the background and show the divider, so both branches reset what a reused holder
        // had.
        if (packagesModelArrayList.get(i).isSelected()){

            viewHolder.item_parent.setBackground(mContext.getResources().getDrawable(R.drawable.package_bg));
            viewHolder. view_divider.setVisibility(View.GONE);

        }else {
            viewHolder. view_divider.setVisibility(View.VISIBLE);
            viewHolder.item_parent.setBackground(null);


        }


        // The currency text and its HTML entity form are joined, and Html.fromHtml renders the
        // entity as its symbol.
        String str_dollarsign=packagesModelArrayList.get(i).getCurrency()+packagesModelArrayList.get(i).getCurrency_html();
        viewHolder.tv_dollarsign.setText(Html.fromHtml(str_dollarsign));

        String str_name=packagesModelArrayList.get(i).getName();
        viewHolder.tv_packagename.setText(str_name);

        String str_amount=packagesModelArrayList.get(i).getPrice();
        try {
            // a price without a decimal point falls through to the catch block
            int position = str_amount.indexOf(".");
            // For "49.99", position is 2, which gives "49" and ".99"; the dot is then removed, so
            // the decimal view shows "99". For "49", indexOf returns -1 and substring(0, -1)
            // throws StringIndexOutOfBoundsException.
            String str_actualamt = str_amount.substring(0, position);
            String str_deciamt = str_amount.substring(position);
            str_deciamt = str_deciamt.replace(".", "");
            viewHolder.tv_amount.setText(str_actualamt);
            viewHolder.tv_deciamount.setText(str_deciamt);

        }catch (Exception e){
            // The whole price is shown alone, and the decimal view and its underline are hidden.
            viewHolder.tv_amount.setText(str_amount);
            viewHolder.tv_deciamount.setVisibility(View.GONE);
            viewHolder.underline_decimal.setVisibility(View.GONE);
        }



        // ID-verification packages show no duration. The type must be non-null.
        if (! packagesModelArrayList.get(i).getType().equalsIgnoreCase("id-verification")) {
            viewHolder.tv_duration.setVisibility(View.VISIBLE);
            if (tag.equalsIgnoreCase("onetime")) {
                viewHolder.tv_duration.setText(mContext.getString(R.string.for_text)+" " + packagesModelArrayList.get(i).getDuration_days() + " days");
            } else {

                // Duration "30" yields the every-text resource followed by " month", "90" yields "
                // 3 months", and "45" yields "45 days".
                viewHolder.tv_duration.setText(mContext.getString(R.string.every_text) + returnFrequencyBilling(packagesModelArrayList.get(i).getDuration_days()));


            }
        }else {
            viewHolder.tv_duration.setVisibility(View.GONE);
        }




    }

    /**
     * Exact string match on the day count: only "30" and "90" become named periods, and any other
     * value gets " days" appended. A null value throws NullPointerException in the string switch.
     */
    private String returnFrequencyBilling(String duration_days) {
        String frequency = "";
        switch (duration_days){
            case "30":
                frequency = " month";
                break;
            case "90":
                frequency = " 3 months";
                break;

            default:
                frequency = duration_days + " days";
                break;

        }
        return frequency;
    }

    @Override
    public int getItemCount() {
        return packagesModelArrayList.size();
    }

}
