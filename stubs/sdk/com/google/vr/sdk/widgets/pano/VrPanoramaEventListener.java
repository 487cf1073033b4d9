/*
 * Stand-in for the panorama viewer SDK's VrPanoramaEventListener (com.google.vr.sdk.widgets.pano),
 * which no registry here serves: what a VrPanoramaView reports to the app.
 */
package com.google.vr.sdk.widgets.pano;

import com.google.vr.sdk.widgets.common.VrEventListener;

public class VrPanoramaEventListener extends VrEventListener {

    public VrPanoramaEventListener() {
    }
}
