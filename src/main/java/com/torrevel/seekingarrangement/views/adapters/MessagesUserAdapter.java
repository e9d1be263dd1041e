package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.MessagesUserModel;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.uiutils.CommonUIComponentMethods;
import com.torrevel.seekingarrangement.views.viewholders.MessagesUserViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder;

import java.util.ArrayList;

/**
 * Conversation list. MessagesUserModel items get the user row layout, and any other item is shown
 * as plain text in a simple list row.
 */
public class MessagesUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int USER = 0;
    private ArrayList<Object> items;
    private Context mContext;
    private String tag;
    private Typeface normalFont;
    private Typeface semiboldFont;

    public MessagesUserAdapter(Context context, ArrayList<Object> items, String tag) {
        this.items = items;
        this.tag = tag;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Non-user items return -1, which goes to the default branch in both onCreateViewHolder
        // and onBindViewHolder.
        if (items.get(position) instanceof MessagesUserModel) {
            return USER;
        } else {
            return -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The fonts are reloaded on every holder creation. The unread and read styling in
        // configureUserViewHolder depends on them being set before any bind.
        normalFont = Typeface.createFromAsset(parent.getContext().getAssets(), "fonts/SourceSansPro-Regular.otf");
        semiboldFont = Typeface.createFromAsset(parent.getContext().getAssets(), "fonts/SourceSansPro-Semibold.otf");

        switch (viewType) {
            case USER:
                view = inflater.inflate(R.layout.item_user_messages_new, parent, false);
                viewHolder = new MessagesUserViewHolder(view);
                break;
            default:
                view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                viewHolder = new RecyclerViewSimpleTextViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case USER:
                configureUserViewHolder((MessagesUserViewHolder) holder, position);
                break;
            default:
                // Default rows cast their item to CharSequence, so every non-user item must be
                // one.
                configureDefaultViewHolder((RecyclerViewSimpleTextViewHolder) holder, position);
                break;
        }
    }

    private void configureUserViewHolder(MessagesUserViewHolder holder, int position) {
        MessagesUserModel messagesUserModel = (MessagesUserModel) items.get(position);
        if (messagesUserModel != null) {
            String uName = messagesUserModel.getmName();
            if (CommonUtility.isEmpty(uName)) {
                holder.nameTextView.setTypeface(null, Typeface.ITALIC);
                uName = mContext.getString(R.string.no_username);
            } else {
                holder.nameTextView.setTypeface(null, Typeface.NORMAL);
                uName = CommonUtility.checkUName(mContext, uName);
            }
            holder.nameTextView.setText(uName);

            // Age is shown only when it is non-empty and not "0". A location equal to the literal
            // string "null" is left out. For example, age "25" with location "Paris" shows "25 ·
            // Paris". Any exception, such as a null age, falls back to the location alone.
            String ageLocation;
            try {
                if (!messagesUserModel.getmAge().equalsIgnoreCase("0") && !messagesUserModel.getmAge().isEmpty()) {
                    if (messagesUserModel.getmLocation().equalsIgnoreCase("null"))
                        ageLocation = messagesUserModel.getmAge();
                    else
                        ageLocation = messagesUserModel.getmAge() + " \u00b7 " + messagesUserModel.getmLocation();
                } else {
                    ageLocation = messagesUserModel.getmLocation();
                }
            } catch (Exception e) {
                ageLocation = messagesUserModel.getmLocation();
            }
            holder.ageLocationTextView.setText(ageLocation);

            // For the "sent" tab this block is skipped, so typeface and backgrounds stay as the
            // layout or an earlier bind left them.
            if (!tag.equalsIgnoreCase("sent")) {
                // A row is unread when it has a last message, viewed_at is the literal "null", and
                // the author is not the current user (the uid read from preferences).
                if (!messagesUserModel.getLastMessageContent().isEmpty() && messagesUserModel.getViewed_at().equalsIgnoreCase("null") && !messagesUserModel.getAuthorUID().equalsIgnoreCase(SAPreferences.readString(mContext, "uid"))) {
                    holder.tvMsg.setTypeface(semiboldFont);
                    holder.getLay_image().setBackground(mContext.getResources().getDrawable(R.drawable.unread_msg_extraborder));
                    holder.getCell_parent().setBackgroundColor(mContext.getResources().getColor(R.color.white));
                } else {
                    holder.tvMsg.setTypeface(normalFont);
                    holder.getLay_image().setBackground(null);
                    holder.getCell_parent().setBackgroundColor(mContext.getResources().getColor(R.color.msg_background));
                }
            }

            holder.setMsgWithType(messagesUserModel.getLastMessageContent(), messagesUserModel.getMessageType());

            try {
                // The time view is touched only when a value is present and not "N/A". Otherwise
                // it keeps its previous text and visibility. is_deleted "2" hides it.
                if (messagesUserModel.getmTimeAgo() != null && !messagesUserModel.getmTimeAgo().equalsIgnoreCase("N/A")) {
                    if (messagesUserModel.getIs_deleted().equalsIgnoreCase("2"))
                        holder.timeAgoTextView.setVisibility(View.GONE);
                    else
                        holder.timeAgoTextView.setVisibility(View.VISIBLE);
                    holder.timeAgoTextView.setText(messagesUserModel.getmTimeAgo());
                }
            } catch (Exception ignore) {

            }
            holder.setImageURL(messagesUserModel.getmImageURL(), messagesUserModel.getSex());
            holder.setBadges(messagesUserModel.getBadgesList());

            // Tag priority is unread "4", then founder "3", diamond "1", premium "2", and
            // otherwise "0". The unread test is the same one used for styling above.
            try {
                String message = messagesUserModel.getLastMessageContent();
                if (!tag.equalsIgnoreCase("sent") && !message.isEmpty() && messagesUserModel.getViewed_at().equalsIgnoreCase("null") && !messagesUserModel.getAuthorUID().equalsIgnoreCase(SAPreferences.readString(mContext, "uid"))) {
                    holder.setTag("4");
                } else if (messagesUserModel.isFounder()) {
                    holder.setTag("3");
                } else if (messagesUserModel.getIs_diamond().equalsIgnoreCase("1")) {
                    holder.setTag("1");
                } else if (messagesUserModel.getIs_premium_member().equalsIgnoreCase("1")) {
                    holder.setTag("2");
                } else {
                    holder.setTag("0");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // is_online must parse as an integer. This call is outside any try, so a non-numeric
            // value throws out of the bind.
            CommonUIComponentMethods.setOnlineAndVerifiedStatus(holder.nameTextView, Integer.parseInt(messagesUserModel.getIs_online()), messagesUserModel.isIDVerified(), R.drawable.ic_verified);

            // The position is captured at bind time, so the click opens the profile of whatever
            // item sits at that index when tapped.
            holder.getLay_image().setOnClickListener(view -> {
                Intent profileIntent = new Intent(mContext, MemberProfileActivity.class);
                profileIntent.putExtra("memberId", ((MessagesUserModel)items.get(position)).getMemberUid());
                profileIntent.putExtra("source", "Messages");
                profileIntent.putExtra("name", ((MessagesUserModel)items.get(position)).getmName());
                profileIntent.putExtra("age", ((MessagesUserModel)items.get(position)).getmAge());
                profileIntent.putExtra("url", ((MessagesUserModel)items.get(position)).getmImageURL());
                profileIntent.putExtra("location", ((MessagesUserModel)items.get(position)).getmLocation());
                profileIntent.putExtra("sex", ((MessagesUserModel)items.get(position)).getSex());
                mContext.startActivity(profileIntent);
            });
        }
    }

    private void configureDefaultViewHolder(RecyclerViewSimpleTextViewHolder holder, int position) {
        holder.getLabel().setText((CharSequence)items.get(position));
    }

    /**
     * Changes the caller's own list, which getData also returns.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Inserts at the given index. A position equal to the current size appends.
     */
    public void restoreItem(MessagesUserModel messages, int position) {
        items.add(position, messages);
        notifyItemInserted(position);
    }

    public ArrayList<Object> getData() {
        return items;
    }
}
