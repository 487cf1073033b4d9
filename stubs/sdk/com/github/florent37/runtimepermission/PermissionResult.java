/*
 * Stand-in for runtime-permission's PermissionResult (com.github.florent37.runtimepermission),
 * which no registry here serves: the outcome of one request, which permissions were granted,
 * denied, and denied for good (the system will not ask again).
 */
package com.github.florent37.runtimepermission;

import java.util.Collections;
import java.util.List;

public class PermissionResult {

    private final List<String> accepted;
    private final List<String> denied;
    private final List<String> foreverDenied;

    public PermissionResult(List<String> accepted, List<String> denied, List<String> foreverDenied) {
        this.accepted = Collections.unmodifiableList(accepted);
        this.denied = Collections.unmodifiableList(denied);
        this.foreverDenied = Collections.unmodifiableList(foreverDenied);
    }

    /** True when every asked permission was granted. */
    public boolean isAccepted() {
        return denied.isEmpty() && foreverDenied.isEmpty();
    }

    public List<String> getForeverDenied() {
        return foreverDenied;
    }
}
