/*
 * Shows a profile text block that switches between a short and a long version through an expand
 * button. The expanded state is a flag on the shared cache manager, not on the holder, so it
 * outlives the holder and every holder of this class reads and flips that same flag. Callers pass
 * the texts to setShortText and setLongText, then call setVisibility. That call decides whether
 * the expand control appears and, when the flag is set, loads the long text.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.repositories.ModelManager;

public class ProfileLongTextViewHolder extends RecyclerView.ViewHolder {

    private TextView textView, textShowWishList;
    private View viewRaw;
    private String shortText, longText;
    private ImageButton buttonExpand;
    private RelativeLayout layExpand;
    private Boolean isExpand = false;

    public ProfileLongTextViewHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.text_long);
        textShowWishList = view.findViewById(R.id.textShowWishList);
        buttonExpand = view.findViewById(R.id.image_button_expand);
        layExpand = view.findViewById(R.id.layExpand);
        viewRaw = view.findViewById(R.id.viewRaw);
        // The viewRaw divider starts hidden, and no code in this class shows it again.
        viewRaw.setVisibility(View.GONE);
        // A failure while reading the cache flag is printed and skipped, so the view stays as
        // inflated.
        try {
            if (ModelManager.getInstance().getCacheManager().isExpandManageMemberProfile()) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(longText);
                buttonExpand.setImageResource(R.drawable.ic_collapse);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(shortText);
                buttonExpand.setImageResource(R.drawable.ic_expand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Each click flips the shared flag and swaps the text and icon to match. The next bind
            // of any holder that reads this flag opens in the new state.
            buttonExpand.setOnClickListener(v -> {
                if (ModelManager.getInstance().getCacheManager().isExpandManageMemberProfile()) {
                    ModelManager.getInstance().getCacheManager().setExpandManageMemberProfile(false);
                    textView.setText(shortText);
                    buttonExpand.setImageResource(R.drawable.ic_expand);
                } else {
                    ModelManager.getInstance().getCacheManager().setExpandManageMemberProfile(true);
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
            // Compared strictly with the number the caller passes: 220 hides the expand control
            // and 221 shows it.
            if (lineCount > 220) {
                layExpand.setVisibility(View.VISIBLE);
            } else {
                layExpand.setVisibility(View.GONE);
            }
            // Only the expanded state resets the text here. When collapsed, the view keeps
            // whatever text it already had.
            if (ModelManager.getInstance().getCacheManager().isExpandManageMemberProfile()) {
                textView.setText(longText);
                textView.setVisibility(View.VISIBLE);
                buttonExpand.setImageResource(R.drawable.ic_collapse);
            }
        } catch (Exception e) {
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
