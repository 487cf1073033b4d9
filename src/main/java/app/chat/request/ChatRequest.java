/*
 * Contract for chat REST calls: each implementation formats its pod URL, can serialize itself with
 * Gson, and builds an api.Request that is given a sequence number.
 */
package app.chat.request;

import com.google.gson.Gson;

import okhttp3.MediaType;

import api.Request;

public interface ChatRequest {

    MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    String serialize(Gson serializer);

    String getUrl(String liveAgentPod);

    Request buildRequest(String liveAgentPod, Gson serializer, int sequence);
}
