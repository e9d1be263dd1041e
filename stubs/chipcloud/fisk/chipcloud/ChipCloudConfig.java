// Stand-in for ChipCloudConfig of ChipCloud (fiskurgit), which no registry here serves: the look and
// selection mode of a ChipCloud, set by chained calls; written from this app's calls.
package fisk.chipcloud;

import android.graphics.Color;
import android.graphics.Typeface;

public class ChipCloudConfig {
    ChipCloud.SelectMode selectMode = ChipCloud.SelectMode.single;
    int checkedChipColor = Color.DKGRAY;
    int checkedTextColor = Color.WHITE;
    int uncheckedChipColor = Color.LTGRAY;
    int uncheckedTextColor = Color.BLACK;
    boolean showClose;
    int closeColor;
    Typeface typeface;
    boolean useInsetPadding = true;

    public ChipCloudConfig selectMode(ChipCloud.SelectMode selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public ChipCloudConfig checkedChipColor(int color) {
        checkedChipColor = color;
        return this;
    }

    public ChipCloudConfig checkedTextColor(int color) {
        checkedTextColor = color;
        return this;
    }

    public ChipCloudConfig uncheckedChipColor(int color) {
        uncheckedChipColor = color;
        return this;
    }

    public ChipCloudConfig uncheckedTextColor(int color) {
        uncheckedTextColor = color;
        return this;
    }

    /** Each chip gets a close mark in this colour; tapping it removes the chip. */
    public ChipCloudConfig showClose(int color) {
        showClose = true;
        closeColor = color;
        return this;
    }

    public ChipCloudConfig typeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public ChipCloudConfig useInsetPadding(boolean useInsetPadding) {
        this.useInsetPadding = useInsetPadding;
        return this;
    }
}
