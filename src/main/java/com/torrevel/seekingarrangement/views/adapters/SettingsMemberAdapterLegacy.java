/*
 * Lists members in a RecyclerView for several settings screens, selected by a tag: "block",
 * "photo", "notes", or otherwise the hidden-members list. CommonResultModel entries get a member
 * row with name, online marker, age and location, photo and an action button, and any other entry
 * falls back to a plain text row. getItemViewType, onCreateViewHolder and onBindViewHolder pass
 * the type along in that order. The tag sets both the button label and the click action. A click
 * calls back into the host activity with the position and member uid, so for "hide" the context
 * must be HiddenMembersActivityLegacy, and for "photo" it must be PhotoPermissionsActivityLegacy.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.CommonResultModel;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.HiddenMembersActivityLegacy;
import com.torrevel.seekingarrangement.views.activities.PhotoPermissionsActivityLegacy;
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.SettingsMemberViewHolder;

import java.util.List;

public class SettingsMemberAdapterLegacy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type for CommonResultModel entries. Anything else, including null, gets -1 and the
     * default branches.
     */
    private final int MEMBER = 0;
    private List<Object> items;
    private Context mContext;
    /**
     * Compared case-insensitively both when binding the button label and when handling its click.
     */
    private String tag;

    public SettingsMemberAdapterLegacy(Context ctx,List<Object> items, String tag) {
        this.items = items;
        this.tag = tag;
        this.mContext = ctx;


    }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public int getItemViewType(int position){
        Object item = items.get(position);

        if(item instanceof CommonResultModel) return MEMBER;

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        switch(viewType) {
            case MEMBER:
                view = inflater.inflate(R.layout.item_settings_member,
                        parent,
                        false);

                holder = new SettingsMemberViewHolder(view);

                break;

            default:
                view = inflater.inflate(android.R.layout.simple_list_item_1,
                        parent,
                        false);

                holder = new RecyclerViewSimpleTextViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's recorded type, so each cast matches the holder class chosen in
        // onCreateViewHolder.
        switch(holder.getItemViewType()) {
            case MEMBER:
                SettingsMemberViewHolder viewHolderMess = (SettingsMemberViewHolder) holder;
                configureSettingsMemberViewHolder(viewHolderMess, position);
                break;

            default:
                RecyclerViewSimpleTextViewHolder defaultViewHolder = (RecyclerViewSimpleTextViewHolder) holder;
                configureDefaultViewHolder(defaultViewHolder, position);
                break;

        }
    }

    private void configureSettingsMemberViewHolder(SettingsMemberViewHolder viewHolderMess,
                                                  int position) {
        CommonResultModel settings = (CommonResultModel) items.get(position);
        if (null != settings) {
            String uname = settings.getName();
            // An empty name shows the italic no_username text. The other branch resets the
            // typeface to NORMAL because recycled holders may still be italic from an earlier row.
            if (CommonUtility.isEmpty(uname)) {
                viewHolderMess.getNameTextView().setTypeface(null, Typeface.ITALIC);
                CharSequence val = mContext.getString(R.string.no_username);
                viewHolderMess.getNameTextView().setText(val);
            } else {
                viewHolderMess.getNameTextView().setTypeface(null, Typeface.NORMAL);
                viewHolderMess.getNameTextView().setText(CommonUtility.checkUName(mContext, uname));
            }

            // Only the string "1" (case-insensitive) adds the online dot. Any other value clears
            // the left drawable, so a recycled row never keeps a stale dot.
            if(settings.getIs_online().equalsIgnoreCase("1")) {
                //set online circular image
                viewHolderMess.getNameTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.circular_shape_online, 0, 0, 0);
            }else{
                viewHolderMess.getNameTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Example: age 29 and location "Austin" give "29 · Austin".
            String agelocation = settings.getAge() + " · " + settings.getLocation();
            viewHolderMess.getAgeLocationTextView().setText(agelocation);
            // This adapter shows no date, so the date line is blanked for every row.
            viewHolderMess.getDateLastUpdated().setText("");
            // Label mapping: "block" shows unblock, "photo" shows unshare, and "notes" makes the
            // button INVISIBLE, which keeps its space in the layout. Any other tag shows unhide.
            if(tag.equalsIgnoreCase("block")){
                viewHolderMess.getActionButton().setText(mContext.getString(R.string.unblock));
            }else if(tag.equalsIgnoreCase("photo")) {
                viewHolderMess.getActionButton().setText(mContext.getString(R.string.unshare));
            }else if(tag.equalsIgnoreCase("notes")){
                viewHolderMess.getActionButton().setVisibility(View.INVISIBLE);
            }else {
                viewHolderMess.getActionButton().setText(mContext.getString(R.string.unhide));
            }

            viewHolderMess.setImageURL(settings.getImageUrl(), settings.getSex());
            // Only the "hide" and "photo" tags trigger a call. The position and uid are captured
            // when the row is bound, and the cast requires the matching host activity.
            viewHolderMess.getActionButton().setOnClickListener(view -> {

                if(tag.equalsIgnoreCase("hide")){
                    ((HiddenMembersActivityLegacy)mContext).unHideMember(position, settings.getUid());

                }else if(tag.equalsIgnoreCase("photo")){
                    ((PhotoPermissionsActivityLegacy)mContext).unsharePhotoPermissions(position, settings.getUid(),false);
                }

            });
        }
    }

    private void configureDefaultViewHolder(RecyclerViewSimpleTextViewHolder holder,
                                            int position) {
        // Default entries must be CharSequence values, or the cast throws ClassCastException.
        holder.getLabel().setText((CharSequence) items.get(position));
    }
}
