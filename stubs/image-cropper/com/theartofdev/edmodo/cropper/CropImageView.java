// Stand-in for Android-Image-Cropper (edmodo, com.theartofdev), which no registry here serves;
// written from this app's calls. Shows a picture (loaded from a Uri, turned by setRotatedDegrees)
// fitted to the view, with the crop window: the largest centred rectangle of the aspect ratio,
// the rest dimmed. getCroppedImageAsync cuts that rectangle out of the turned picture and hands the
// bitmap (or the error) to the OnCropImageCompleteListener.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends AppCompatImageView {

    public enum ScaleType { FIT_CENTER }

    public enum CropShape { RECTANGLE }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;
        private final Exception error;

        CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Exception getError() {
            return error;
        }
    }

    private static final int MAX_SIDE = 2048;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint dim = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap original;
    private Bitmap turned;
    private int degrees;
    private int aspectX = 1;
    private int aspectY = 1;
    private OnSetImageUriCompleteListener setImageListener;
    private OnCropImageCompleteListener cropListener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
        dim.setColor(0x99000000);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(0xFFFFFFFF);
        frame.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
    }

    /** The picture is only fitted here, never zoomed. */
    public void setMaxZoom(int maxZoom) {
    }

    /**
     * Does nothing here. The library zooms in as the user shrinks the crop window; in this stub
     * the window can't be dragged or resized at all.
     */
    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
    }

    /**
     * Ignored: a rectangle is always drawn and cut, whereas the library can also show an oval
     * window.
     */
    public void setCropShape(CropShape cropShape) {
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        // Zero or negative values are raised to 1 here, so 0:3 becomes 1:3; the library instead
        // rejects values of 0 or less with an IllegalArgumentException.
        aspectX = Math.max(1, aspectRatioX);
        aspectY = Math.max(1, aspectRatioY);
        invalidate();
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        setImageListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropListener = listener;
    }

    /** Loads the picture; the listener set by then hears of it (or of the error) afterwards. */
    public void setImageUriAsync(Uri uri) {
        // The picture is decoded and turned on the calling thread, so this call blocks until the
        // file is read, unlike the library, which loads in a background task; only the listener
        // call is posted to the main thread.
        Exception error = null;
        try {
            original = decode(uri);
            turn();
        } catch (IOException | RuntimeException e) {
            error = e;
        }
        Exception result = error;
        main.post(() -> {
            if (setImageListener != null) setImageListener.onSetImageUriComplete(this, uri, result);
        });
    }

    /** Turns the picture clockwise by this many degrees (a multiple of 90) from how it was loaded. */
    public void setRotatedDegrees(int degrees) {
        this.degrees = ((degrees % 360) + 360) % 360;
        turn();
    }

    public void getCroppedImageAsync() {
        // The cut is also made on the calling thread rather than in a background task as the
        // library does; only the delivery of the result goes through the main handler.
        CropResult result;
        try {
            if (turned == null) throw new IllegalStateException("no image set");
            Rect r = window(turned.getWidth(), turned.getHeight());
            result = new CropResult(Bitmap.createBitmap(turned, r.left, r.top, r.width(), r.height()), null);
        } catch (RuntimeException e) {
            result = new CropResult(null, e);
        }
        CropResult done = result;
        main.post(() -> {
            if (cropListener != null) cropListener.onCropImageComplete(this, done);
        });
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IOException("not an image: " + uri);
            return bitmap;
        }
    }

    private void turn() {
        if (original == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        turned = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), m, true);
        setImageBitmap(turned);
    }

    /** The largest centred rectangle of width:height = aspectX:aspectY within w x h. */
    private Rect window(int w, int h) {
        int cw = w, ch = (int) ((long) w * aspectY / aspectX);
        if (ch > h) {
            ch = h;
            cw = (int) ((long) h * aspectX / aspectY);
        }
        return new Rect((w - cw) / 2, (h - ch) / 2, (w - cw) / 2 + cw, (h - ch) / 2 + ch);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (turned == null) return;
        RectF shown = new RectF(0, 0, turned.getWidth(), turned.getHeight());
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        Rect r = window(turned.getWidth(), turned.getHeight());
        RectF crop = new RectF(r);
        getImageMatrix().mapRect(crop);
        crop.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(shown.left, shown.top, shown.right, crop.top, dim);
        canvas.drawRect(shown.left, crop.bottom, shown.right, shown.bottom, dim);
        canvas.drawRect(shown.left, crop.top, crop.left, crop.bottom, dim);
        canvas.drawRect(crop.right, crop.top, shown.right, crop.bottom, dim);
        canvas.drawRect(crop, frame);
    }
}
