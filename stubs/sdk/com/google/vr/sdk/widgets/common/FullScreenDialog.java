/*
 * Stand-in for the panorama viewer SDK's FullScreenDialog (com.google.vr.sdk.widgets.common), which
 * no registry here serves: shows the widget's panorama over the whole screen, turned by the same
 * tracker; closing it takes the widget back to the embedded mode.
 */
package com.google.vr.sdk.widgets.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

public class FullScreenDialog extends Dialog {

    private final PanoramaCanvasView canvasView;

    FullScreenDialog(Context context, TouchTracker tracker, final Runnable onClosed) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        canvasView = new PanoramaCanvasView(context, tracker);
        setContentView(canvasView);
        setOnDismissListener(dialog -> onClosed.run());
    }

    void setBitmap(Bitmap bitmap) {
        canvasView.setBitmap(bitmap);
    }

    void redraw() {
        canvasView.invalidate();
    }
}
