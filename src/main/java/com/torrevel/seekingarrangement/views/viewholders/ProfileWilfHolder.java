/*
 * Shows a member's tags as chips in a FlexboxLayout and, when the user taps a chip, shows a
 * tooltip with that tag's description above it. The constructor only finds the views, and addChips
 * must be called afterwards with a Context. addChips reads the tag list from the ModelManager
 * cache to add the chips, and the list is read again when a chip is tapped. Chip index i, tag i
 * and flexbox child i are expected to line up.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.WilfTagsModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.tooltip.Tooltip;

import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipCloudConfig;

public class ProfileWilfHolder extends RecyclerView.ViewHolder{

    FlexboxLayout flexbox;
    ChipCloud chipCloud;
    View view_one;

    public FlexboxLayout getFlexbox() {
        return flexbox;
    }

    public void setFlexbox(FlexboxLayout flexbox) {
        this.flexbox = flexbox;
    }

    public View getView_one() {
        return view_one;
    }

    public void setView_one(View view_one) {
        this.view_one = view_one;
    }

    public ProfileWilfHolder(View itemView) {
        super(itemView);
        flexbox=itemView.findViewById(R.id.flexbox);
        view_one=itemView.findViewById(R.id.view_one);
    }


    public void addChips(final Context context){
        Typeface faceProxima = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Semibold.otf");
        // Checked and unchecked colors are the same, so selecting a chip does not change how it
        // looks.
        ChipCloudConfig config=new ChipCloudConfig().selectMode(ChipCloud.SelectMode.single)
                .checkedChipColor(Color.parseColor("#e0e0e0"))
                .checkedTextColor(Color.parseColor("#000000"))
                .uncheckedChipColor(Color.parseColor("#e0e0e0"))
                .uncheckedTextColor(Color.parseColor("#000000"))
                .typeface(faceProxima);

        chipCloud=new ChipCloud(context,flexbox,config);
        for (int i=0;i<ModelManager.getInstance().getCacheManager().getWilfTagsModelArrayList().size();i++){
            chipCloud.addChip(((WilfTagsModel) ModelManager.getInstance().getCacheManager().getWilfTagsModelArrayList().get(i)).getName());
        }

        // fromUser limits tooltips to user taps, so selections made in code show nothing.
        chipCloud.setListener((index, selected, fromUser) -> {
            if (fromUser){
                showToolTip(context,index,faceProxima);
            }
        });

    }

    /**
     * Looks up the description by chip index and anchors the tooltip on the flexbox child at that
     * index. Any exception, such as an index outside the list, is caught and no tooltip is shown.
     */
    private void showToolTip(Context context, int pos, Typeface faceProxima ){
        try{
            String desc=((WilfTagsModel) ModelManager.getInstance().getCacheManager().getWilfTagsModelArrayList().get(pos)).getDescription();
            Tooltip tooltip = new Tooltip.Builder(flexbox.getChildAt(pos))
                    .setText(desc)
                    .setTextSize(12f)
                    .setCancelable(true)
                    .setCornerRadius(10f)
                    .setArrowHeight(12f)
                    .setGravity(Gravity.TOP)
                    .setBackgroundColor(context.getResources().getColor(R.color.color_c4))
                    .setTextColor(context.getResources().getColor(R.color.all_white))
                    .setTypeface(faceProxima)
                    .show();

            tooltip.setOnClickListener(v -> tooltip.dismiss());

        }catch (Exception ignored){

        }
    }
}
