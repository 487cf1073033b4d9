/*
 * Stand-in for CameraX's Camera (androidx.camera:camera-core), which no registry here serves: what
 * ProcessCameraProvider.bindToLifecycle hands back. No camera exists here, so it has no members.
 */
package androidx.camera.core;

public interface Camera {
}
