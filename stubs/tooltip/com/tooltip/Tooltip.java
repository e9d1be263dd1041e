// Stand-in for Tooltip (ViHtarb, com.tooltip), which no registry here serves; written from this
// app's calls. A bubble of text in a PopupWindow above (Gravity.TOP) or below the anchor view,
// with a small arrow pointing at it; cancelable ones close on a tap outside.
package com.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {
    private final PopupWindow popup;
    private final TextView text;

    private Tooltip(Builder b) {
        Context context = b.anchor.getContext();
        float arrow = b.arrowHeight;
        // Only Gravity.TOP changes the placement in this stub, so START, END, LEFT and RIGHT also
        // put the bubble below the anchor, unlike the Tooltip library, which places it beside the
        // anchor for those.
        boolean above = b.gravity == Gravity.TOP;
        text = new TextView(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final Path path = new Path();

            @Override
            protected void onDraw(Canvas canvas) {
                paint.setColor(b.backgroundColor);
                float w = getWidth(), h = getHeight();
                RectF body = above ? new RectF(0, 0, w, h - arrow) : new RectF(0, arrow, w, h);
                canvas.drawRoundRect(body, b.cornerRadius, b.cornerRadius, paint);
                path.rewind();
                path.moveTo(w / 2 - arrow, above ? h - arrow : arrow);
                path.lineTo(w / 2, above ? h : 0);
                path.lineTo(w / 2 + arrow, above ? h - arrow : arrow);
                path.close();
                canvas.drawPath(path, paint);
                super.onDraw(canvas);
            }
        };
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad + (above ? 0 : (int) arrow), pad, pad + (above ? (int) arrow : 0));
        text.setText(b.text);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.textSize);
        text.setTextColor(b.textColor);
        if (b.typeface != null) text.setTypeface(b.typeface);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(b.cancelable);
        popup.setFocusable(false);
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (b.anchor.getWidth() - text.getMeasuredWidth()) / 2;
        int y = above ? -(b.anchor.getHeight() + text.getMeasuredHeight()) : 0;
        popup.showAsDropDown(b.anchor, x, y);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        text.setOnClickListener(listener);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static class Builder {
        private final View anchor;
        private CharSequence text = "";
        private float textSize = 14f;
        private boolean cancelable;
        private float cornerRadius;
        private float arrowHeight;
        private int gravity = Gravity.BOTTOM;
        private int backgroundColor = Color.DKGRAY;
        private int textColor = Color.WHITE;
        private Typeface typeface;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /** In sp. */
        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** In pixels. */
        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        /** In pixels. */
        public Builder setArrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        /** Gravity.TOP puts the tooltip above the anchor, anything else below it. */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Tooltip show() {
            return new Tooltip(this);
        }
    }
}
