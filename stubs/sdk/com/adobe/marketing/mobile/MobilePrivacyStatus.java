/*
 * Stand-in for the mobile analytics SDK's MobilePrivacyStatus (com.adobe.marketing.mobile core),
 * which no registry here serves: the consent states the SDK knows.
 */
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN,
    OPT_OUT,
    UNKNOWN
}
