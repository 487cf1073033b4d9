/*
 * Stand-in for the mobile analytics SDK's MobileCore (com.adobe.marketing.mobile core), which no
 * registry here serves. It keeps the privacy status (UNKNOWN until set), the application and
 * whether a lifecycle session is running; Edge reads the status to decide what it sends.
 */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.Map;

public final class MobileCore {

    private static volatile MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private static volatile Application application;
    private static volatile boolean lifecycleRunning;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        if (status == null) {
            return;
        }
        privacyStatus = status;
        Edge.onPrivacyStatusChanged(status);
    }

    /** Starts (or resumes) a lifecycle session; additionalContextData may be null. */
    public static void lifecycleStart(Map<String, String> additionalContextData) {
        lifecycleRunning = true;
    }

    public static void lifecyclePause() {
        lifecycleRunning = false;
    }

    static MobilePrivacyStatus currentPrivacyStatus() {
        return privacyStatus;
    }
}
