// Stand-in for ImagePicker (Drjacky), which no registry here serves; written from this app's calls
// (ImagePicker.Companion.with(activity)...createIntentFromDialog). With provider BOTH a dialog asks
// for camera or gallery; the intent handed to the callback starts ImagePickerActivity, which picks
// through the system intent, crops to the ratio and answers RESULT_OK with the image's Uri, or
// RESULT_ERROR (64) when the picture can't be read.
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.github.drjacky.imagepicker.constant.ImageProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {
    public static final int RESULT_ERROR = 64;
    static final String EXTRA_PROVIDER = "provider";
    static final String EXTRA_CROP_X = "cropX";
    static final String EXTRA_CROP_Y = "cropY";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private ImageProvider provider = ImageProvider.BOTH;
        private float cropX;
        private float cropY;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Only single pictures are picked here. */
        public Builder setMultipleAllowed(boolean multipleAllowed) {
            return this;
        }

        public Builder provider(ImageProvider provider) {
            this.provider = provider;
            return this;
        }

        /** Crop, keeping the whole picture's ratio unless crop(x, y) names one. */
        public Builder crop() {
            return this;
        }

        /** Crops the picture's centre to the ratio x:y (width to height). */
        public Builder crop(float x, float y) {
            cropX = x;
            cropY = y;
            return this;
        }

        public void createIntentFromDialog(Function1<? super Intent, Unit> onResult) {
            if (provider != ImageProvider.BOTH) {
                onResult.invoke(intent(provider));
                return;
            }
            ImageProvider[] choices = {ImageProvider.CAMERA, ImageProvider.GALLERY};
            new AlertDialog.Builder(activity)
                    .setItems(new CharSequence[] {"Camera", "Gallery"},
                            (dialog, which) -> onResult.invoke(intent(choices[which])))
                    .show();
        }

        private Intent intent(ImageProvider from) {
            return new Intent(activity, ImagePickerActivity.class)
                    .putExtra(EXTRA_PROVIDER, from.name())
                    .putExtra(EXTRA_CROP_X, cropX)
                    .putExtra(EXTRA_CROP_Y, cropY);
        }
    }
}
