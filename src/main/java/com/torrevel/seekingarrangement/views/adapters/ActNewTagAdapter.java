/*
 * Binds tag options into expandable RecyclerView rows. Each row has a title, a description
 * sub-item that opens and closes on tap, and a plus/minus button for choosing the tag. Expanded
 * and selected state live on each SelectOptionsBean, so bind redraws a row from the bean alone.
 * Every click handler changes bean state and then calls notifyItemChanged to rebind the row.
 * Selection is delegated to the hosting NewSeekingTagSelectionActivity, which can refuse it.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.views.activities.NewSeekingTagSelectionActivity;

import java.util.List;

public class ActNewTagAdapter extends RecyclerView.Adapter<ActNewTagAdapter.RecViewHolder> {

    private Context mContext;
    private List<SelectOptionsBean> list;
    /**
     * Row count reported to RecyclerView, independent of list.size(). The list must hold at least
     * this many items, or the get call in onBindViewHolder throws.
     */
    private int size;

    public ActNewTagAdapter(Context mContext, List<SelectOptionsBean> list, int size) {
        this.mContext = mContext;
        this.list = list;
        this.size = size;
    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_newview , parent , false);
        return new RecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecViewHolder holder, int position) {

        // The handlers below capture this bean and this bound position.
        final SelectOptionsBean anime=list.get(position);
        holder.bind(anime);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // update the state based on whether the view is currently expanded or collapsed.
                anime.setExpanded(!anime.isExpanded());
                notifyItemChanged(position);
            }
        });

        holder.lay_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSel = anime.isSelected();

                // The context must be a NewSeekingTagSelectionActivity. The current state is
                // passed so the activity knows whether this is an add or a remove. The bean flips
                // only when onSelect returns true, so a refused add leaves the plus icon showing.
                if(((NewSeekingTagSelectionActivity)mContext).onSelect(
                        position, isSel, anime.getValue(), anime.getId())){

                    anime.setSelected(!isSel);
                }
                // Runs even when the activity refuses, so the row is redrawn from unchanged state.
                notifyItemChanged(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return size;
    }

    public class RecViewHolder extends RecyclerView.ViewHolder {

        private TextView title,genre ;
        private View subItem;
        private ImageView iv_arow,iv_right;
        private RelativeLayout lay_plus;

        public RecViewHolder (View view) {
            super(view);

            title = view.findViewById(R.id.item_title);
            genre = view.findViewById(R.id.sub_item_genre);
            subItem = view.findViewById(R.id.sub_item);
            iv_arow = view.findViewById(R.id.iv_arow);
            iv_right = view.findViewById(R.id.iv_right);
            lay_plus = view.findViewById(R.id.lay_plus);

        }

        private void bind(SelectOptionsBean anime) {
            boolean isExpanded = anime.isExpanded();
            boolean isSelected = anime.isSelected();
            // Collapsed rows use GONE so the hidden description takes no space. The arrow stays at
            // 0 degrees when collapsed and turns 90 degrees when the sub-item is open.
            subItem.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

            if(isExpanded)
                iv_arow.setRotation(90);
            else
                iv_arow.setRotation(0);

            // Selected tags show a minus on the minus background, so the same button removes them.
            // Unselected tags show a plus.
            if(isSelected){
                iv_right.setImageDrawable(mContext.getResources().getDrawable(R.drawable.minus_right));
                lay_plus.setBackground(mContext.getResources().getDrawable(R.drawable.circular_shape_minus_tags));
            }
            else{
                iv_right.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_add_white));
                lay_plus.setBackground(mContext.getResources().getDrawable(R.drawable.circular_shape_plus_tags));
            }

            title.setText(anime.getValue());
            genre.setText(anime.getmName());

        }

    }

}
