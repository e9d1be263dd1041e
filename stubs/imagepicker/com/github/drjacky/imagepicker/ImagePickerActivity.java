// Stand-in for ImagePicker (Drjacky), which no registry here serves: the screen its intent starts.
// It asks the system for a picture (ACTION_GET_CONTENT image/*, or ACTION_IMAGE_CAPTURE for the
// camera), crops its centre to the ratio asked for, saves it as a JPEG in the cache and answers
// RESULT_OK with the file's Uri; RESULT_ERROR (64) when the picture can't be read.
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.github.drjacky.imagepicker.constant.ImageProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {
    private static final int PICK = 1;
    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return; // the system picker is already open
        boolean camera = ImageProvider.CAMERA.name().equals(getIntent().getStringExtra(ImagePicker.EXTRA_PROVIDER));
        Intent pick = camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, PICK);
        } catch (android.content.ActivityNotFoundException e) {
            finishWith(ImagePicker.RESULT_ERROR, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            finishWith(RESULT_CANCELED, null);
            return;
        }
        try {
            Bitmap picture = data.getData() != null ? decode(data.getData())
                    : (Bitmap) (data.getExtras() == null ? null : data.getExtras().get("data")); // camera thumbnail
            if (picture == null) throw new IOException("no picture");
            Bitmap cropped = crop(picture, getIntent().getFloatExtra(ImagePicker.EXTRA_CROP_X, 0),
                    getIntent().getFloatExtra(ImagePicker.EXTRA_CROP_Y, 0));
            File file = new File(getCacheDir(), "image_picker_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            finishWith(RESULT_OK, Uri.fromFile(file));
        } catch (IOException | RuntimeException e) {
            finishWith(ImagePicker.RESULT_ERROR, null);
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** The largest centred part of the picture with width:height = x:y (all of it when no ratio). */
    static Bitmap crop(Bitmap picture, float x, float y) {
        if (x <= 0 || y <= 0) return picture;
        int w = picture.getWidth(), h = picture.getHeight();
        int cw = w, ch = Math.round(w * y / x);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * x / y);
        }
        return Bitmap.createBitmap(picture, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    private void finishWith(int resultCode, Uri uri) {
        setResult(resultCode, uri == null ? null : new Intent().setData(uri));
        finish();
    }
}
