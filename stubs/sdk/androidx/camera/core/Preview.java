/*
 * Stand-in for CameraX's Preview (androidx.camera:camera-core), which no registry here serves: the
 * use case that draws the camera picture into a surface, given by a SurfaceProvider such as
 * PreviewView's. No camera exists here, so nothing is ever drawn.
 */
package androidx.camera.core;

public final class Preview extends UseCase {

    /** Gives the surface the picture is drawn into (PreviewView.getSurfaceProvider()). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /** Null stops the preview. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {

        public Builder() {
        }

        public Preview build() {
            return new Preview();
        }
    }
}
