/*
 * Stand-in for CameraX's CameraSelector (androidx.camera:camera-core), which no registry here
 * serves: which lens a provider binds. Only the back camera is asked for.
 */
package androidx.camera.core;

public final class CameraSelector {

    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
