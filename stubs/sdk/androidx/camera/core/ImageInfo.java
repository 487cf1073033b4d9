/*
 * Stand-in for CameraX's ImageInfo (androidx.camera:camera-core), which no registry here serves:
 * the metadata of one analysed frame.
 */
package androidx.camera.core;

public interface ImageInfo {

    /** Degrees (0, 90, 180 or 270) the frame must be turned clockwise to stand upright. */
    int getRotationDegrees();
}
