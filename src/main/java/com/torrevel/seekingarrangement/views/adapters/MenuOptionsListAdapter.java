/*
 * Shows a list of strings, which may hold HTML markup, as selectable rows in one custom font. The
 * font is loaded once when the adapter is built and shared by every row. Each bind sets the row
 * text and hides the divider under the last row only.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;

import java.util.ArrayList;
import java.util.List;

public class MenuOptionsListAdapter extends RecyclerView.Adapter<MenuOptionsListAdapter.RecViewHolder> {
    private Context mContext;
    private List<String> list;
    private String idSelected;
    private Typeface typeface;

    public MenuOptionsListAdapter(Context context, ArrayList<String> list, String idSelected) {
        this.mContext = context;
        this.list = list;
        this.idSelected = idSelected;
        // The font is loaded from the app assets once here, so rows do not each reload it. A
        // missing asset fails the constructor.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Regular.otf");
    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_selection_withspacing, parent, false);
        return new RecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecViewHolder holder, int position) {

        holder.bind(list.get(position));
        // Only the final row hides its divider, e.g. with 4 items only position 3. INVISIBLE keeps
        // the row height unchanged. The else branch is needed because holders are recycled, so a
        // row that was once last must get its line back.
        if (position ==  list.size()-1){
            holder.view_line.setVisibility(View.INVISIBLE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return  list.size();
    }


    public class RecViewHolder extends RecyclerView.ViewHolder {
     private TextView tv_value;
     private View view_line;
        public RecViewHolder(View itemView) {
            super(itemView);
            tv_value=itemView.findViewById(R.id.tv_value);
            view_line=itemView.findViewById(R.id.view_line);


        }


        /**
         * Applies the shared font and renders the string through Html.fromHtml, so markup such as
         * bold tags shows as styling rather than text.
         */
        private void bind(String mydata) {
            tv_value.setTypeface(typeface);
            tv_value.setText(Html.fromHtml(mydata));
        }



    }


}
