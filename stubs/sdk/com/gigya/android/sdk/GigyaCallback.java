/*
 * Stand-in for the sign-in SDK's GigyaCallback (com.gigya.android.sdk), which no registry here
 * serves: the answer to one call, a result or an error.
 */
package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

public abstract class GigyaCallback<T> {

    public abstract void onSuccess(T obj);

    public abstract void onError(GigyaError error);
}
