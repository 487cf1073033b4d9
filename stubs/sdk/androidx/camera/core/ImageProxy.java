/*
 * Stand-in for CameraX's ImageProxy (androidx.camera:camera-core), which no registry here serves:
 * one camera frame handed to an ImageAnalysis.Analyzer. The analyzer must close it, or no further
 * frame arrives.
 */
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {

    /** The frame's pixels; null when the frame is not backed by an android.media.Image. */
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
