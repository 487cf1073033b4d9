/*
 * Stand-in for the sign-in SDK's GigyaError (com.gigya.android.sdk.network), which no registry here
 * serves: an error answer with its code, message and the whole answer as JSON text.
 */
package com.gigya.android.sdk.network;

import org.json.JSONObject;

public class GigyaError {

    private final int errorCode;
    private final String localizedMessage;
    private final String data;

    public GigyaError(String data, int errorCode, String localizedMessage) {
        this.data = data;
        this.errorCode = errorCode;
        this.localizedMessage = localizedMessage;
    }

    /** An error answer for a call, as the service writes it. */
    public static GigyaError fromResponse(int errorCode, String errorMessage, JSONObject extra) {
        JSONObject json = extra != null ? extra : new JSONObject();
        try {
            json.put("errorCode", errorCode);
            json.put("errorMessage", errorMessage);
            json.put("statusCode", errorCode / 1000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return new GigyaError(json.toString(), errorCode, errorMessage);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    /** The whole answer as JSON text (regToken, UID and the like when the call gave them). */
    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GigyaError{errorCode=" + errorCode + ", localizedMessage=" + localizedMessage + "}";
    }
}
