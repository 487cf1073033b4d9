/*
 * Stand-in for the sign-in SDK's GigyaLoginCallback (com.gigya.android.sdk), which no registry here
 * serves: the answer to a login or a registration, the account or an error.
 */
package com.gigya.android.sdk;

public abstract class GigyaLoginCallback<A> extends GigyaCallback<A> {
}
