/*
 * Stand-in for the sign-in SDK's GigyaAccount (com.gigya.android.sdk.account.models), which no
 * registry here serves: the signed-in account.
 */
package com.gigya.android.sdk.account.models;

public class GigyaAccount {

    private final String uid;

    public GigyaAccount(String uid) {
        this.uid = uid;
    }

    public String getUID() {
        return uid;
    }
}
