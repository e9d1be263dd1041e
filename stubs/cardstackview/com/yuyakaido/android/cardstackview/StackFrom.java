// Stand-in for CardStackView (yuyakaido), which no registry here serves; written from this app's calls.
// Where the cards under the top one peek out; None: centred behind it, only smaller.
package com.yuyakaido.android.cardstackview;

public enum StackFrom { None }
