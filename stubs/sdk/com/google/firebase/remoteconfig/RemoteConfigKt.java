/*
 * Stand-in for Firebase Remote Config (firebase-config-ktx), which no registry here serves: the
 * Kotlin accessor Firebase.remoteConfig, which Java reaches as RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.Firebase;

public final class RemoteConfigKt {

    private RemoteConfigKt() {
    }

    /** The app's one remote config instance. */
    public static FirebaseRemoteConfig getRemoteConfig(Firebase firebase) {
        return FirebaseRemoteConfig.getInstance();
    }
}
