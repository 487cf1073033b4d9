/*
 * Stand-in for the panorama viewer SDK's TouchTracker (com.google.vr.sdk.widgets.common), which no
 * registry here serves: turns horizontal drags into the viewing direction (yaw, in degrees).
 */
package com.google.vr.sdk.widgets.common;

import android.view.MotionEvent;
import android.view.View;

public class TouchTracker implements View.OnTouchListener {

    private final Runnable onYawChanged;
    private float degreesPerPixel;
    private float yawDegrees;
    private float lastX;

    TouchTracker(Runnable onYawChanged) {
        this.onYawChanged = onYawChanged;
    }

    /** How far one pixel of drag turns the view; set from the width of the shown panorama. */
    void setDegreesPerPixel(float degreesPerPixel) {
        this.degreesPerPixel = degreesPerPixel;
    }

    float getYawDegrees() {
        return yawDegrees;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                lastX = event.getX();
                // Dragging right turns left, like moving the picture under the finger.
                yawDegrees = ((yawDegrees - dx * degreesPerPixel) % 360f + 360f) % 360f;
                onYawChanged.run();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - lastX) < 1f && event.getEventTime() - event.getDownTime() < 300) {
                    view.performClick();
                }
                return true;
            default:
                return false;
        }
    }
}
