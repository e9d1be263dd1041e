// Stand-in for CardStackView (yuyakaido), which no registry here serves; written from this app's calls.
// What the layout manager reports. On a swipe: onCardDisappeared (the card that left, with its
// adapter position), then onCardSwiped, then onCardAppeared for the new top card.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
