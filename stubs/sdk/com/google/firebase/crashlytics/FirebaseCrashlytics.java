/*
 * Stand-in for Firebase Crashlytics' FirebaseCrashlytics (firebase-crashlytics), which no registry
 * here serves. Nothing is reported anywhere; it keeps the user id that crash reports would carry.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private volatile String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    /** The user id that later crash reports are tagged with. */
    public void setUserId(String identifier) {
        this.userId = identifier;
    }
}
