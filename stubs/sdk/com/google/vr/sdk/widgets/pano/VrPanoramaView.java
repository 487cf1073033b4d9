/*
 * Stand-in for the panorama viewer SDK's VrPanoramaView (com.google.vr.sdk.widgets.pano), which no
 * registry here serves: the panorama widget; see VrWidgetView for how it shows the image.
 */
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.vr.sdk.widgets.common.VrWidgetView;

public class VrPanoramaView extends VrWidgetView {

    public VrPanoramaView(Context context) {
        super(context);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEventListener(VrPanoramaEventListener eventListener) {
        super.setEventListener(eventListener);
    }

    /** Shows a panorama; with TYPE_MONO the bitmap is one equirectangular image. */
    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
        showBitmap(bitmap);
    }

    public static class Options {

        /** The bitmap is a single (mono) panorama. */
        public static final int TYPE_MONO = 1;

        public int inputType = TYPE_MONO;

        public Options() {
        }
    }
}
