package com.torrevel.seekingarrangement.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandableGridView extends RecyclerView {

  boolean expanded = false;
  public ExpandableGridView(Context context) {
    super(context);
  }

  public ExpandableGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExpandableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public boolean isExpanded()
  {
    return expanded;
  }

  /**
   * When expanded, measures the full content height instead of scrolling. This needs layout params
   * to be set already.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    if (isExpanded())
    {
      // Calculate entire height by providing a very large height hint.
      // But do not use the highest 2 bits of this integer; those are
      // reserved for the MeasureSpec mode.
      super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0x00FFFFFF, View.MeasureSpec.AT_MOST)) ;
      // Pins the measured height into the layout params. It stays there after collapsing until
      // something resets it.
      getLayoutParams().height = getMeasuredHeight();
    }
    else
    {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec) ;
    }
  }

  /**
   * Takes effect only on the next measure pass, because no relayout is requested here.
   */
  public void setExpanded(boolean expanded)
  {
    this.expanded = expanded;
  }
}
