/*
 * Binds a list of advanced-filter beans as rows that each show a name and a switch, and every
 * position uses the switch row type. Flipping a switch comes back through switchChanged, which
 * stores the new state in the bean, rebinds that row so its font follows the state, and tells the
 * hosting activity when a filter is turned on. For that call, the context given to the constructor
 * must be an AdvancedSearchFiltersActivity. The holder bound most recently is kept in a field and
 * handed out by returnVH.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.AdvancedFilterBean;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.AdvancedSearchFiltersActivity;
import com.torrevel.seekingarrangement.views.viewholders.BasicSwitchViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder;

import java.util.ArrayList;

public class FilterSelectionAdvancedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BasicSwitchViewHolder.BasicSwitchListener {
    /**
     * This is the only view type reported: getItemViewType returns it for every position, so
     * creation and binding take the switch branch.
     */
    private static final int BASIC_SWITCH = 1;

    private final ArrayList<AdvancedFilterBean> items;
    /**
     * Overwritten on every switch-row bind, so it refers to whichever row was bound last, not to a
     * fixed position.
     */
    private BasicSwitchViewHolder vh;
    private Context mContext;
    /**
     * Both fonts are set in onCreateViewHolder, which runs before a new holder is first bound, so
     * they are loaded by the time configureViewHolderBS applies them.
     */
    private Typeface normalFont;
    private Typeface semiBoldFont;

    public FilterSelectionAdvancedAdapter(Context context, ArrayList<AdvancedFilterBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return BASIC_SWITCH;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each holder creation reloads both font files from assets and replaces the fields.
        normalFont = Typeface.createFromAsset(parent.getContext().getAssets(), "fonts/SourceSansPro-Regular.otf");
        semiBoldFont = Typeface.createFromAsset(parent.getContext().getAssets(), "fonts/SourceSansPro-Semibold.otf");
        View v;
        switch (viewType) {
            case BASIC_SWITCH:
                v = inflater.inflate(R.layout.item_basic_switch, parent, false);
                vh = new BasicSwitchViewHolder(v);
                break;
            default:
                v = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                vh = new RecyclerViewSimpleTextViewHolder(v);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case BASIC_SWITCH:
                configureViewHolderBS((BasicSwitchViewHolder) holder, position);
                break;
            default:
                configureDefaultViewHolder((RecyclerViewSimpleTextViewHolder) holder, position);
                break;
        }
    }

    private void configureDefaultViewHolder(RecyclerViewSimpleTextViewHolder vh, int position) {
        vh.getLabel().setText((CharSequence) items.get(position));
    }

    private void configureViewHolderBS(BasicSwitchViewHolder vh, final int position) {
        this.vh = vh;
        AdvancedFilterBean model = items.get(position);
        if (model != null) {
            String name = model.getmName();
            if (!CommonUtility.isEmpty(name)) {

                // Only the first character is upper-cased, so "smoker" becomes "Smoker". The
                // non-empty check guarantees substring(0, 1) has a character to take. The result
                // is then parsed as HTML, so entities or markup in the name are rendered.
                name = name.substring(0, 1).toUpperCase() + name.substring(1);
                vh.getNameTextView().setText(Html.fromHtml(name));
            }
            // A filter that is on is shown semi-bold. A filter that is off is reset to the normal
            // font, because a recycled holder may still carry semi-bold.
            if (model.ismIsOn()) {
                vh.getNameTextView().setTypeface(semiBoldFont);
            } else {
                vh.getNameTextView().setTypeface(normalFont);
            }

            if (model.ismShowUnderline()) {
                vh.getUnderlineView().setVisibility(View.VISIBLE);
            } else {
                vh.getUnderlineView().setVisibility(View.INVISIBLE);
            }

            // The position is stored in both the bean and the holder, so the switch callback
            // reports the index that switchChanged looks up in items.
            model.setmId(position);
            vh.setId(position);
            // The listener is detached around setChecked and reattached afterwards, so restoring
            // the stored state on a recycled row is not taken as a user toggle.
            vh.removeListener();
            vh.getBasicSwitch().setChecked(model.ismIsOn());
            vh.addListener(this);
        }
    }

    public BasicSwitchViewHolder returnVH() {
        return vh;
    }

    @Override
    public void switchChanged(int position, boolean mIsOn) {
        AdvancedFilterBean model = items.get(position);
        model.setmIsOn(mIsOn);
        notifyItemChanged(position);
        if (mIsOn) {
            ((AdvancedSearchFiltersActivity) mContext).onChecked(model.getmName());
        }

    }
}
