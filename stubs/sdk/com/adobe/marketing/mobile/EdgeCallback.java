/*
 * Stand-in for the mobile analytics SDK's EdgeCallback (com.adobe.marketing.mobile edge), which no
 * registry here serves: the optional response handler of Edge.sendEvent. Nothing here answers an
 * event, so it is never called.
 */
package com.adobe.marketing.mobile;

public interface EdgeCallback {
}
