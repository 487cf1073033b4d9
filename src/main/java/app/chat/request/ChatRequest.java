package app.chat.request;

import H5.f_2;

import Ha.x_2;

import http.HttpRequest;

/**
 * One chat REST call, covering its URL, its body serialization and its complete HTTP request.
 */
public interface ChatRequest {

    x_2 jsonMediaType = x_2.g("application/json; charset=utf-8");

    String serialize(f_2 serializer);

    String getUrl(String liveAgentPod);

    HttpRequest buildRequest(String liveAgentPod, f_2 serializer, int sequence);
}
