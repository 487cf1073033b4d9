/*
 * Stand-in for the panorama viewer SDK's VrWidgetView (com.google.vr.sdk.widgets.common), which no
 * registry here serves. Without VR rendering it shows the panorama flat, turned by dragging, in
 * the view (display mode 1) or in its full-screen dialog (modes 2 and 3). The SDK's private fields
 * touchTracker and fullScreenDialog are kept under those names, since the app reads them by
 * reflection. The buttons the SDK draws over the view do not exist here; their switches are kept.
 */
package com.google.vr.sdk.widgets.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class VrWidgetView extends FrameLayout {

    private static final int EMBEDDED = 1;
    private static final int FULLSCREEN_MONO = 2;
    private static final int FULLSCREEN_STEREO = 3;

    private final TouchTracker touchTracker;
    private final FullScreenDialog fullScreenDialog;
    private final PanoramaCanvasView canvasView;
    private VrEventListener eventListener;
    private int displayMode = EMBEDDED;
    private boolean rendering = true;
    private boolean pureTouchTracking;
    private boolean infoButtonEnabled = true;
    private boolean stereoModeButtonEnabled = true;
    private boolean fullscreenButtonEnabled = true;

    protected VrWidgetView(Context context) {
        this(context, null);
    }

    protected VrWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchTracker = new TouchTracker(this::redraw);
        canvasView = new PanoramaCanvasView(context, touchTracker);
        addView(canvasView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullScreenDialog = new FullScreenDialog(context, touchTracker, this::onFullScreenClosed);
    }

    protected void setEventListener(VrEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Shows this panorama; called by the widget subclasses once an image is loaded. */
    protected void showBitmap(Bitmap bitmap) {
        canvasView.setBitmap(bitmap);
        fullScreenDialog.setBitmap(bitmap);
    }

    public void setDisplayMode(int newDisplayMode) {
        if (newDisplayMode != EMBEDDED && newDisplayMode != FULLSCREEN_MONO && newDisplayMode != FULLSCREEN_STEREO) {
            throw new IllegalArgumentException("Unknown display mode " + newDisplayMode);
        }
        if (newDisplayMode == displayMode) {
            return;
        }
        displayMode = newDisplayMode;
        if (newDisplayMode == EMBEDDED) {
            fullScreenDialog.dismiss();
        } else {
            fullScreenDialog.show();
        }
        if (eventListener != null) {
            eventListener.onDisplayModeChanged(newDisplayMode);
        }
    }

    private void onFullScreenClosed() {
        if (displayMode != EMBEDDED) {
            setDisplayMode(EMBEDDED);
        }
    }

    public void setInfoButtonEnabled(boolean enabled) {
        infoButtonEnabled = enabled;
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
        stereoModeButtonEnabled = enabled;
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
        fullscreenButtonEnabled = enabled;
    }

    /** True: the view turns by touch only; false: the SDK would also follow the device's motion sensors. */
    public void setPureTouchTracking(boolean enabled) {
        pureTouchTracking = enabled;
    }

    public void resumeRendering() {
        rendering = true;
        redraw();
    }

    public void pauseRendering() {
        rendering = false;
    }

    /** Releases the panorama; the widget shows nothing afterwards. */
    public void shutdown() {
        rendering = false;
        fullScreenDialog.dismiss();
        showBitmap(null);
    }

    private void redraw() {
        if (rendering) {
            canvasView.invalidate();
            fullScreenDialog.redraw();
        }
    }
}
