package it.maserati.customerapp.ui.signaturesound;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a fling on the header as one of four outcomes. An upward swipe reveals, a downward swipe
 * resets, a sideways swipe dismisses, and a fling too short or too slow on every axis is
 * cancelled. The thresholds are the same as SwipeGestureListener's: more than minDistance px along
 * an axis and more than minVelocity on that same axis, vertical checked first.
 */
public final class SoundGestureHelper extends GestureDetector.SimpleOnGestureListener {
    private Listener listener;
    private final int minDistance = 120;
    private final int minVelocity = 200;

    public interface Listener {
        void onReset();

        void onCancelled();

        void onDismissed();

        void onRevealed();
    }

    public final void setListener(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Returning true here is needed because GestureDetector drops the rest of a gesture whose
     * onDown returns false, and then onFling is never called.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        Listener listener = this.listener;
        if (listener == null) {
            return false;
        }
        // e1 can be null when the start of the gesture was not recorded; that fling is cancelled.
        if (e1 == null) {
            listener.onCancelled();
        } else if (e1.getY() - e2.getY() > this.minDistance && Math.abs(velocityY) > this.minVelocity) {
            listener.onRevealed();
        } else if (e2.getY() - e1.getY() > this.minDistance && Math.abs(velocityY) > this.minVelocity) {
            listener.onReset();
        } else if (Math.abs(e1.getX() - e2.getX()) > this.minDistance && Math.abs(velocityX) > this.minVelocity) {
            listener.onDismissed();
        } else {
            listener.onCancelled();
        }
        return true;
    }
}
