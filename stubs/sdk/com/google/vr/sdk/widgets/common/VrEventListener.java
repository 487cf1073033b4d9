/*
 * Stand-in for the panorama viewer SDK's VrEventListener (com.google.vr.sdk.widgets.common), which
 * no registry here serves: what a widget reports to the app.
 */
package com.google.vr.sdk.widgets.common;

public class VrEventListener {

    public VrEventListener() {
    }

    /** The widget went to another display mode (1 embedded, 2 full screen, 3 full screen stereo). */
    public void onDisplayModeChanged(int newDisplayMode) {
    }
}
