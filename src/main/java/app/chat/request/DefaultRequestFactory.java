/*
 * Builds each chat request type from a SessionInfo, copying its session key and, for send-message
 * and poll requests, its affinity as well.
 */
package app.chat.request;

import session.SessionInfo;

public class DefaultRequestFactory implements RequestFactory {

    @Override
    public SendMessageRequest createSendMessageRequest(SessionInfo sessionInfo) {
        return new SendMessageRequest(sessionInfo.getSessionKey(), sessionInfo.getAffinity());
    }

    @Override
    public ReconnectSessionRequest createReconnectSessionRequest(SessionInfo sessionInfo, long lastEventSequence) {
        // Affinity is not passed here; lastEventSequence becomes the request's offset query
        // parameter.
        return new ReconnectSessionRequest(sessionInfo.getSessionKey(), lastEventSequence);
    }

    @Override
    public PollRequest createPollRequest(SessionInfo sessionInfo) {
        return new PollRequest(sessionInfo.getSessionKey(), sessionInfo.getAffinity());
    }

    @Override
    public SessionIdRequest createSessionIdRequest() {
        return new SessionIdRequest();
    }
}
