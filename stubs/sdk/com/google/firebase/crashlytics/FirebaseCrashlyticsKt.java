/*
 * Stand-in for Firebase Crashlytics (firebase-crashlytics-ktx), which no registry here serves: the
 * Kotlin accessor Firebase.crashlytics, which Java reaches as FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).
 */
package com.google.firebase.crashlytics;

import com.google.firebase.Firebase;

public final class FirebaseCrashlyticsKt {

    private FirebaseCrashlyticsKt() {
    }

    public static FirebaseCrashlytics getCrashlytics(Firebase firebase) {
        return FirebaseCrashlytics.getInstance();
    }
}
