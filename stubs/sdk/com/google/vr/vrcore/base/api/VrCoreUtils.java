/*
 * Stand-in for the panorama viewer SDK's VrCoreUtils (com.google.vr.vrcore.base.api), which no
 * registry here serves: the text for a VR service connection result code.
 */
package com.google.vr.vrcore.base.api;

public class VrCoreUtils {

    private VrCoreUtils() {
    }

    public static String getConnectionResultString(int connectionResult) {
        switch (connectionResult) {
            case 0:
                return "VR Service present";
            case 1:
                return "VR Service missing";
            case 2:
                return "VR Service disabled";
            case 3:
                return "VR Service updating";
            case 4:
                return "VR Service obsolete";
            case 5:
                return "VR Service not connected";
            case 6:
                return "No permission to do operation";
            case 7:
                return "This operation is not supported on this device";
            case 8:
                return "An unknown failure occurred";
            default:
                return "Invalid connection result: " + connectionResult;
        }
    }
}
