// Stand-in for ChipCloud (fiskurgit), which no registry here serves: adds a chip (a rounded label)
// a string to the given layout, toggles chips on tap (one at a time in single mode), reports taps
// to the listener and, with showClose, removes a chip when its close mark is tapped and reports it
// to the delete listener. Written from this app's calls.
package fisk.chipcloud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ChipCloud {

    public enum SelectMode { multi, single }

    public interface ChipListener {
        void chipCheckedChange(int index, boolean checked, boolean userClick);
    }

    public interface ChipDeletedListener {
        void chipDeleted(int index, String label);
    }

    private static final String CLOSE = "  \u2715";
    private final Context context;
    private final ViewGroup layout;
    private final ChipCloudConfig config;
    private ChipListener listener;
    private ChipDeletedListener deleteListener;

    public ChipCloud(Context context, ViewGroup layout, ChipCloudConfig config) {
        this.context = context;
        this.layout = layout;
        this.config = config;
    }

    public void setListener(ChipListener listener) {
        this.listener = listener;
    }

    public void setDeleteListener(ChipDeletedListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void addChips(List<String> labels) {
        for (String label : labels) addChip(label);
    }

    public void addChip(String label) {
        TextView chip = new TextView(context);
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * dp);
        chip.setPadding(pad, (int) (6 * dp), pad, (int) (6 * dp));
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (config.typeface != null) chip.setTypeface(config.typeface);
        chip.setTag(label);
        if (config.showClose) {
            SpannableString text = new SpannableString(label + CLOSE);
            text.setSpan(new ForegroundColorSpan(config.closeColor), label.length(), text.length(), 0);
            chip.setText(text);
            chip.setOnClickListener(v -> {
                int index = layout.indexOfChild(v);
                layout.removeView(v);
                if (deleteListener != null) deleteListener.chipDeleted(index, label);
            });
        } else {
            chip.setText(label);
            chip.setOnClickListener(v -> toggle((TextView) v, true));
        }
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = config.useInsetPadding ? (int) (4 * dp) : (int) (2 * dp);
        params.setMargins(margin, margin, margin, margin);
        layout.addView(chip, params);
        paint(chip, false);
    }

    private void toggle(TextView chip, boolean userClick) {
        boolean checked = !chip.isSelected();
        if (checked && config.selectMode == SelectMode.single) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i) != chip && layout.getChildAt(i).isSelected()) {
                    paint((TextView) layout.getChildAt(i), false);
                    if (listener != null) listener.chipCheckedChange(i, false, userClick);
                }
            }
        }
        paint(chip, checked);
        if (listener != null) listener.chipCheckedChange(layout.indexOfChild(chip), checked, userClick);
    }

    private void paint(TextView chip, boolean checked) {
        chip.setSelected(checked);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(100f);
        background.setColor(checked ? config.checkedChipColor : config.uncheckedChipColor);
        // checked and unchecked may share a colour: a checked chip also gets a dark outline
        if (checked) background.setStroke((int) context.getResources().getDisplayMetrics().density, Color.DKGRAY);
        chip.setBackground(background);
        chip.setTextColor(checked ? config.checkedTextColor : config.uncheckedTextColor);
    }
}
