/*
 * Holds a queue position and an estimated wait time and renders them as JSON through toString;
 * QueuePositionChatEvent stores that string in its jsonData field.
 */
package app.chat.events;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class QueuePositionPayload {

    /** Converts this payload to its string form. */
    private final Gson serializer;

    @Expose
    @SerializedName("position")
    private Integer position;

    @Expose
    @SerializedName("estimatedWaitTime")
    private Integer estimatedWaitTime;

    protected QueuePositionPayload(Integer position, Integer estimatedWaitTime) {

        // Only @Expose fields are written, which keeps the serializer field itself out of the
        // output. Position 3 and wait 5 give {"position":3,"estimatedWaitTime":5}, and by Gson's
        // defaults a null value is left out.
        serializer = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        this.position = position;
        this.estimatedWaitTime = estimatedWaitTime;
    }

    @Override
    public String toString() {
        return serializer.toJson(this);
    }
}
