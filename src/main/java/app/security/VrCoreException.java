package app.security;

import com.google.vr.vrcore.base.api.VrCoreUtils;

/**
 * An exception containing the error code returned by VR Core.
 */
public final class VrCoreException extends Exception {
    /**
     * VR Core-defined error code.
     */
    public final int errorCode;

    public VrCoreException(int error) {
        // The message text comes from VrCoreUtils.getConnectionResultString.
        super(VrCoreUtils.getConnectionResultString(error));
        // The raw code is kept so callers can branch on it.
        errorCode = error;
    }
}
