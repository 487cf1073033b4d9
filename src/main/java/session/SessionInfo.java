package session;

/**
 * Identifies an open chat session: the session key and the affinity token that each chat request
 * sends as headers.
 */
public class SessionInfo {

    private final String sessionKey;

    private final String affinity;

    public SessionInfo(String sessionKey, String affinity) {
        this.sessionKey = sessionKey;
        this.affinity = affinity;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getAffinity() {
        return affinity;
    }
}
