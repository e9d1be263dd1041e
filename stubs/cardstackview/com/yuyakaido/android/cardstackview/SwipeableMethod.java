// Stand-in for CardStackView (yuyakaido), which no registry here serves; written from this app's calls.
// How cards may be swiped: AutomaticAndManual = by CardStackView.swipe() and by dragging.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod { AutomaticAndManual }
