/*
 * Turns fling gestures from an Android GestureDetector into four direction callbacks on a
 * registered SwipeListener. The detector calls onDown and onFling. onFling measures how far the
 * fling moved between its start and end points along each axis, checks that against a fixed
 * distance and a fixed speed, and reports at most one direction per fling.
 */
package it.maserati.customerapp.ui.signaturesound;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    private SwipeListener listener;
    /**
     * The distance a fling must cover along one axis, in MotionEvent coordinates (pixels). The
     * test is strictly greater than, so a move of exactly 120 does not count.
     */
    private final int minDistance = 120;
    /**
     * Compared with the absolute fling speed on the same axis, so a fling in either direction can
     * pass.
     */
    private final int minVelocity = 200;

    public interface SwipeListener {
        void onSwipeDown();

        void onSwipeLeft();

        void onSwipeRight();

        void onSwipeUp();
    }

    public final void setListener(SwipeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        if (e1 != null) {
            // Vertical checks run before horizontal ones, so a diagonal fling that passes both is
            // reported only as up or down. Example: start y 500, end y 300 and velocityY -900 give
            // 200 > 120 and 900 > 200, so onSwipeUp fires.
            if (e1.getY() - e2.getY() > this.minDistance && Math.abs(velocityY) > this.minVelocity) {
                SwipeListener swipeListener = this.listener;
                if (swipeListener != null) {
                    swipeListener.onSwipeUp();
                }
                // Returns false once a direction matched, even when no listener is set. It falls
                // through to true when nothing matched or when e1 is null.
                return false;
            }
            if (e2.getY() - e1.getY() > this.minDistance && Math.abs(velocityY) > this.minVelocity) {
                SwipeListener swipeListener2 = this.listener;
                if (swipeListener2 != null) {
                    swipeListener2.onSwipeDown();
                }
                return false;
            }
            if (e1.getX() - e2.getX() > this.minDistance && Math.abs(velocityX) > this.minVelocity) {
                SwipeListener swipeListener3 = this.listener;
                if (swipeListener3 != null) {
                    swipeListener3.onSwipeLeft();
                }
                return false;
            }
            if (e2.getX() - e1.getX() > this.minDistance && Math.abs(velocityX) > this.minVelocity) {
                SwipeListener swipeListener4 = this.listener;
                if (swipeListener4 != null) {
                    swipeListener4.onSwipeRight();
                }
                return false;
            }
        }
        return true;
    }
}
