/*
 * Stand-in for the mobile analytics SDK's Edge (com.adobe.marketing.mobile edge), which no registry
 * here serves. Nothing leaves the device: while the privacy status is OPT_IN an event is recorded
 * as sent, while it is UNKNOWN it waits in a queue (sent on OPT_IN, dropped on OPT_OUT), and on
 * OPT_OUT it is dropped. A test reads what was sent with sentEventsForTest().
 */
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.List;

public final class Edge {

    private static final List<ExperienceEvent> sent = new ArrayList<>();
    private static final List<ExperienceEvent> queued = new ArrayList<>();

    private Edge() {
    }

    public static void sendEvent(ExperienceEvent experienceEvent, EdgeCallback callback) {
        if (experienceEvent == null) {
            return;
        }
        synchronized (sent) {
            switch (MobileCore.currentPrivacyStatus()) {
                case OPT_IN:
                    sent.add(experienceEvent);
                    break;
                case UNKNOWN:
                    queued.add(experienceEvent);
                    break;
                default:
                    break;
            }
        }
    }

    /** Called by MobileCore when the privacy status changes. */
    static void onPrivacyStatusChanged(MobilePrivacyStatus status) {
        synchronized (sent) {
            if (status == MobilePrivacyStatus.OPT_IN) {
                sent.addAll(queued);
                queued.clear();
            } else if (status == MobilePrivacyStatus.OPT_OUT) {
                queued.clear();
            }
        }
    }

    /** The events sent so far, oldest first. */
    public static List<ExperienceEvent> sentEventsForTest() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    public static void clearSentEventsForTest() {
        synchronized (sent) {
            sent.clear();
            queued.clear();
        }
    }
}
