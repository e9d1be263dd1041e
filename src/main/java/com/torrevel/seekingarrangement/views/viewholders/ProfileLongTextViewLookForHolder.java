/*
 * Gives a second profile text block the same short and long expand behaviour, keyed to its own
 * cache manager flag, so this block expands separately from the other long-text block. Callers set
 * both texts and then call setVisibility. It shows the expand control only for a count above 220
 * and loads the long text while the flag is set.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.repositories.ModelManager;

public class ProfileLongTextViewLookForHolder extends RecyclerView.ViewHolder {

    private TextView textView, textShowWishList;
    private String shortText, longText;
    private ImageButton buttonExpand;
    private RelativeLayout layExpand;
    private Boolean isExpand = false;

    public ProfileLongTextViewLookForHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.text_long);
        buttonExpand = view.findViewById(R.id.image_button_expand);
        layExpand = view.findViewById(R.id.layExpand);
        textShowWishList = view.findViewById(R.id.textShowWishList);
        // An exception while reading the flag here, or while attaching the click listener below,
        // is dropped silently.
        try {
            if (ModelManager.getInstance().getCacheManager().isExpandManageMemberProfileLookFor()) {
                textView.setText(longText);
                textView.setVisibility(View.VISIBLE);
                buttonExpand.setImageResource(R.drawable.ic_collapse);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(shortText);
                buttonExpand.setImageResource(R.drawable.ic_expand);
            }
        } catch (Exception e) {
        }

        try {
            // A click flips the shared look-for flag and shows the matching text and icon; the new
            // value carries over to every later bind that reads it.
            buttonExpand.setOnClickListener(v -> {
                if (ModelManager.getInstance().getCacheManager().isExpandManageMemberProfileLookFor()) {
                    ModelManager.getInstance().getCacheManager().setExpandManageMemberProfileLookFor(false);
                    textView.setText(shortText);
                    buttonExpand.setImageResource(R.drawable.ic_expand);
                } else {
                    ModelManager.getInstance().getCacheManager().setExpandManageMemberProfileLookFor(true);
                    textView.setText(longText);
                    buttonExpand.setImageResource(R.drawable.ic_collapse);
                }
                isExpand = !isExpand;
            });
        } catch (Exception e) {
        }
    }

    public TextView getTextShowWishList() {
        return textShowWishList;
    }

    public void setVisibility(int lineCount) {


        try {
            // For example, a count of 300 shows the expand control and 220 hides it.
            if (lineCount > 220) {
                layExpand.setVisibility(View.VISIBLE);
            } else {
                layExpand.setVisibility(View.GONE);
            }
            if (ModelManager.getInstance().getCacheManager().isExpandManageMemberProfileLookFor()) {
                textView.setText(longText);
                textView.setVisibility(View.VISIBLE);
                buttonExpand.setImageResource(R.drawable.ic_collapse);
            }

        } catch (Exception e) {
            // If reading the cache flag fails, the expand control is hidden, so only the text
            // stays visible.
            layExpand.setVisibility(View.GONE);
        }
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setExpand(Boolean expand) {
        isExpand = expand;
    }

    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    public void setLongText(String longText) {
        this.longText = longText;
    }
}
