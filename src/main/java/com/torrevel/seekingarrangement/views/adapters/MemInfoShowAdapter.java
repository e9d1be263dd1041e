/*
 * Renders a member profile as one scrolling list built from a mixed List<Object>: plain strings
 * become section headers and each model class gets its own row layout. getItemViewType maps an
 * item's runtime class to a type code, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder casts the holder back and hands it to one configure method per type. The
 * constructor clears two expand flags in the shared cache manager before any row binds. Several
 * rows call back into MemberProfileActivity, so the adapter's Context must be that activity.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.MemberProfileInfoSectionModel;
import com.torrevel.seekingarrangement.models.MemberProfileLongTextLookingForModel;
import com.torrevel.seekingarrangement.models.MemberProfileLongTextModel;
import com.torrevel.seekingarrangement.models.WilfTagsModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.activities.SettingsActivity;
import com.torrevel.seekingarrangement.views.viewholders.HeaderViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.ProfileInfoViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.ProfileLongTextViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.ProfileLongTextViewLookForHolder;
import com.torrevel.seekingarrangement.views.viewholders.ProfileWilfHolder;
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder;

import java.util.List;
import java.util.regex.Pattern;

@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public class MemInfoShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Row data in display order; the class of each element, not its position, decides how it is
    // drawn.
    private List<Object> items;
    private String unit;
    private Context mContext;
    // Type codes only need to differ from each other and from -1, which getItemViewType returns
    // for an item it does not recognise.
    private final int HEADER = 0;
    private final int LONG_TEXT = 5;
    private final int LONG_TEXT_LOOKINGFOR = 8;
    private final int INFO_BASIC = 6;
    private final int CHIP_WILF = 9;

    public MemInfoShowAdapter(Context mContext, List<Object> items) {
        this.items = items;
        this.mContext = mContext;
        // Both expand flags are set to false each time an adapter is built, so a new adapter does
        // not inherit values left in the shared cache by an earlier one.
        ModelManager.getInstance().getCacheManager().setExpandManageMemberProfile(false);
        ModelManager.getInstance().getCacheManager().setExpandManageMemberProfileLookFor(false);
        this.unit = ModelManager.getInstance().getCacheManager().getMetaDataModel().getUnit_measurement();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first matching class wins; an item that matches none of
        // them yields -1.
        if (items.get(position) instanceof String) {
            return HEADER;
        } else if (items.get(position) instanceof MemberProfileLongTextModel) {
            return LONG_TEXT;
        } else if (items.get(position) instanceof WilfTagsModel) {
            return CHIP_WILF;
        } else if (items.get(position) instanceof MemberProfileLongTextLookingForModel) {
            return LONG_TEXT_LOOKINGFOR;
        } else if (items.get(position) instanceof MemberProfileInfoSectionModel) {
            return INFO_BASIC;
        }
        return -1;
    }

    /*Inflating respective holders according to view type*/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v1;
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case HEADER:
                v1 = inflater.inflate(R.layout.item_header_seeking_setting_info, parent, false);
                viewHolder = new HeaderViewHolder(v1);
                break;
            case LONG_TEXT:
                v1 = inflater.inflate(R.layout.item_profile_long_text, parent, false);
                viewHolder = new ProfileLongTextViewHolder(v1);
                break;
            case LONG_TEXT_LOOKINGFOR:
                v1 = inflater.inflate(R.layout.item_profile_long_text, parent, false);
                viewHolder = new ProfileLongTextViewLookForHolder(v1);
                break;
            case INFO_BASIC:
                v1 = inflater.inflate(R.layout.item_profile_info, parent, false);
                viewHolder = new ProfileInfoViewHolder(v1);
                break;
            case CHIP_WILF:
                v1 = inflater.inflate(R.layout.item_profile_long_textwid_chip, parent, false);
                viewHolder = new ProfileWilfHolder(v1);
                break;
            // Type -1 gets a hidden placeholder row so the position still has a view;
            // onBindViewHolder has no case for it, so it is never filled.
            default:
                v1 = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                v1.setVisibility(View.GONE);
                viewHolder = new RecyclerViewSimpleTextViewHolder(v1);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Dispatch uses the holder's own type, which matches each cast below because
        // onCreateViewHolder built the holder for that same type.
        switch (holder.getItemViewType()) {
            case HEADER:
                configureViewHolder0((HeaderViewHolder) holder, position);
                break;
            case LONG_TEXT:
                configureViewHolderLongText((ProfileLongTextViewHolder) holder, position);
                break;
            case INFO_BASIC:
                configureViewHolderInfo((ProfileInfoViewHolder) holder, position);
                break;
            case LONG_TEXT_LOOKINGFOR:
                configureViewHolderLongTextLookFor((ProfileLongTextViewLookForHolder) holder, position);
                break;
            case CHIP_WILF:
                // The chip row takes no position: its content comes from the holder's addChips,
                // not from the list item.
                configureViewHolderNachos((ProfileWilfHolder) holder);
                break;
        }
    }

    /*Configuring chips*/
    private void configureViewHolderNachos(ProfileWilfHolder vh5) {
        // Spacing above the chips follows a flag in the shared cache manager, re-read on every
        // bind.
        if (ModelManager.getInstance().getCacheManager().isRequiredSpacing()){
            vh5.getView_one().setVisibility(View.VISIBLE);
        }else{
            vh5.getView_one().setVisibility(View.GONE);
        }

        // Chips are added once per holder: a rebound holder already has them.
        if(vh5.getFlexbox().getChildCount() == 0)
            vh5.addChips(mContext);
    }

    /*Long text section with optional wish list link*/
    private void configureViewHolderLongText(ProfileLongTextViewHolder vh1, int position) {
        final MemberProfileLongTextModel textModel = (MemberProfileLongTextModel) items.get(position);
        vh1.setLongText(textModel.getLongText());
        vh1.setShortText(textModel.getShortText());
        // The holder is given both texts and the model's expand flag; the text displayed now is
        // picked from that flag below.
        vh1.setExpand(textModel.getExpand());
        vh1.getTextView().setTextIsSelectable(true);

        if (textModel.getExpand()) {
            vh1.getTextView().setText(textModel.getLongText());

        } else {
            vh1.getTextView().setText(textModel.getShortText());
        }

        // Text containing either see-on-web string is drawn italic with the settings word
        // underlined in the accent colour; the else branch resets to a normal typeface because a
        // recycled holder keeps the last one set.
        if (textModel.getLongText().contains(mContext.getString(R.string.see_on_web)) || textModel.getLongText().contains(mContext.getString(R.string.see_on_web_new))) {
            vh1.getTextView().setTypeface(vh1.getTextView().getTypeface(), Typeface.ITALIC);

            new PatternEditableBuilder()
                    .addPattern(Pattern.compile(mContext.getString(R.string.settings)), mContext.getResources().getColor(R.color.background42)).intoUnderline(vh1.getTextView());

        } else {
            vh1.getTextView().setTypeface(Typeface.create(vh1.getTextView().getTypeface(), Typeface.NORMAL));
        }

        // Only the newer see-on-web text opens SettingsActivity on tap; other rows clear the
        // listener so a recycled holder does not keep a stale link.
        if(textModel.getLongText().contains(mContext.getString(R.string.see_on_web_new))){
            vh1.getTextView().setOnClickListener(view -> mContext.startActivity(new Intent(mContext, SettingsActivity.class)));
        } else {
            vh1.getTextView().setOnClickListener(null);
        }

        // The holder's visibility handling is driven by the long text's length; an empty long text
        // skips the call.
        if (!CommonUtility.isEmpty(textModel.getLongText())) {
            vh1.setVisibility(textModel.getLongText().length());
        }

        // The wish-list line appears only when the model asks for it; tapping the view-here phrase
        // calls manageWishList(false) on the hosting activity.
        if (textModel.isShouldShowWishListText()) {
            vh1.getTextShowWishList().setVisibility(View.VISIBLE);
            new PatternEditableBuilder()
                    .addPattern(Pattern.compile(mContext.getString(R.string.view_here_label)), mContext.getResources().getColor(R.color.black), s -> ((MemberProfileActivity) mContext).manageWishList(false)).into(vh1.getTextShowWishList());
        } else {
            vh1.getTextShowWishList().setVisibility(View.GONE);
        }
    }

    /*Headers - about me, looking for, basic*/
    private void configureViewHolder0(HeaderViewHolder vh0, int position) {
        String header = (String) items.get(position);
        vh0.getNameTextView().setText(header);
        // Case-insensitive match: only the about-me and looking-for headers show the more button.
        if (header.equalsIgnoreCase(mContext.getString(R.string.about_me)) || header.equalsIgnoreCase(mContext.getString(R.string.looking_for))) {
            vh0.getImage_button_more().setVisibility(View.VISIBLE);
        } else {
            vh0.getImage_button_more().setVisibility(View.GONE);
        }

        // The listener is attached on every header, but the button is GONE on the others, so only
        // those two sections can trigger reportUGC.
        vh0.getImage_button_more().setOnClickListener(view -> ((MemberProfileActivity) mContext).reportUGC());
    }

    /*Looking for long text section*/
    private void configureViewHolderLongTextLookFor(ProfileLongTextViewLookForHolder holder, int position) {
        final MemberProfileLongTextLookingForModel textModel = (MemberProfileLongTextLookingForModel) items.get(position);
        holder.setLongText(textModel.getLongText());
        holder.setShortText(textModel.getShortText());
        // Unlike the about-me text, this row never shows the wish-list line.
        holder.getTextShowWishList().setVisibility(View.GONE);
        holder.setExpand(textModel.getExpand());
        holder.getTextView().setTextIsSelectable(true);

        if (textModel.getExpand()) {
            holder.getTextView().setText(textModel.getLongText());
        } else {
            holder.getTextView().setText(textModel.getShortText());
        }

        // Same italic and underline treatment as the about-me text, with the same typeface reset
        // for recycled holders.
        if (textModel.getLongText().contains(mContext.getString(R.string.see_on_web)) || textModel.getLongText().contains(mContext.getString(R.string.see_on_web_new))) {
            holder.getTextView().setTypeface(holder.getTextView().getTypeface(), Typeface.ITALIC);

            new PatternEditableBuilder()
                    .addPattern(Pattern.compile(mContext.getString(R.string.settings)), mContext.getResources().getColor(R.color.background42)).intoUnderline(holder.getTextView());

        } else {
            holder.getTextView().setTypeface(Typeface.create(holder.getTextView().getTypeface(), Typeface.NORMAL));
        }

        // Same link rule as the about-me text: only the newer see-on-web text is tappable.
        if(textModel.getLongText().contains(mContext.getString(R.string.see_on_web_new))){
            holder.getTextView().setOnClickListener(view -> mContext.startActivity(new Intent(mContext, SettingsActivity.class)));
        } else {
            holder.getTextView().setOnClickListener(null);
        }

        if (!CommonUtility.isEmpty(textModel.getLongText())) {
            holder.setVisibility(textModel.getLongText().length());
        }
    }

    /*Configuring view holder info*/
    private void configureViewHolderInfo(ProfileInfoViewHolder holder, int position) {
        final MemberProfileInfoSectionModel textModel = (MemberProfileInfoSectionModel) items.get(position);

        // The label is set before the try block, so it shows even if formatting the value fails.
        holder.getNameText().setText(textModel.getName());

        try {
            // Height values are shown as plain text: an empty value becomes "-", the literal
            // "other" in any case becomes the localised other string, and anything else is shown
            // as-is; for example "" gives "-" and "OTHER" gives the translated word.
            if (textModel.getName().equalsIgnoreCase(mContext.getString(R.string.height))) {

                String value = textModel.getValue();
                if(!value.isEmpty()){
                    if(!value.equalsIgnoreCase("other")){
                        holder.getValueText().setText(value);
                    }else{
                        holder.getValueText().setText(mContext.getString(R.string.other));
                    }
                }else{
                    holder.getValueText().setText("-");
                }
            } else {
                // All other values are parsed as HTML, so markup inside them renders as styling.
                holder.getValueText().setText(Html.fromHtml(textModel.getValue()));

            }
        } catch (Exception e) {
            holder.getValueText().setText(Html.fromHtml(textModel.getValue()));
        }

        holder.setLast(textModel.getLast());
        // The last row of a section hides its underline with INVISIBLE, which keeps the space the
        // line takes.
        if (textModel.getLast()) {
            holder.getUnderline().setVisibility(View.INVISIBLE);
        } else {
            holder.getUnderline().setVisibility(View.VISIBLE);
        }
    }
}
