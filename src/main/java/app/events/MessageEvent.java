/*
 * An event in the "messageEvents" group that logs a text's id and value under "textId" and
 * "textValue". Either may be null, and a null one is omitted under Gson's defaults.
 */
package app.events;

import com.google.gson.annotations.SerializedName;

import app.tracking.EventGroup;

@EventGroup(groupId = "messageEvents")
public class MessageEvent extends BaseEvent {

    @SerializedName("textId")
    private final String textId;

    @SerializedName("textValue")
    private final String textValue;

    public MessageEvent(String category, String scope, String textId, String textValue) {
        super(category, scope);

        this.textId = textId;
        this.textValue = textValue;
    }
}
