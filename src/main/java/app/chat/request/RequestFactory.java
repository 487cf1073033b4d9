/*
 * Contract for creating chat requests from session state; DefaultRequestFactory implements it by
 * reading the session key and affinity from SessionInfo.
 */
package app.chat.request;

import session.SessionInfo;

public interface RequestFactory {
    SendMessageRequest createSendMessageRequest(SessionInfo sessionInfo);

    ReconnectSessionRequest createReconnectSessionRequest(SessionInfo sessionInfo, long lastEventSequence);

    PollRequest createPollRequest(SessionInfo sessionInfo);

    SessionIdRequest createSessionIdRequest();
}
