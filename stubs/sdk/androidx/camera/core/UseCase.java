/*
 * Stand-in for CameraX's UseCase (androidx.camera:camera-core), which no registry here serves: the
 * common type of what a camera provider binds (Preview, ImageAnalysis).
 */
package androidx.camera.core;

public abstract class UseCase {

    UseCase() {
    }
}
