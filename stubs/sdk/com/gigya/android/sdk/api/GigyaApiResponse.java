/*
 * Stand-in for the sign-in SDK's GigyaApiResponse (com.gigya.android.sdk.api), which no registry
 * here serves: a successful answer to a call, read field by field.
 */
package com.gigya.android.sdk.api;

import org.json.JSONObject;

public class GigyaApiResponse {

    private final JSONObject json;

    public GigyaApiResponse(JSONObject json) {
        this.json = json;
    }

    public int getErrorCode() {
        return json.optInt("errorCode", 0);
    }

    /** The value of a top-level field, or null when it is missing or of another type. */
    public <V> V getField(String key, Class<V> clazz) {
        Object value = json.opt(key);
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    public String asJson() {
        return json.toString();
    }
}
