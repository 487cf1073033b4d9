/*
 * An event in the "mediaEvents" group with two shapes: type plus id and action, or type plus
 * content. The fields a constructor leaves unset stay null, so under Gson's defaults each shape's
 * JSON holds only its own keys.
 */
package app.events;

import com.google.gson.annotations.SerializedName;

import app.tracking.EventGroup;

@EventGroup(groupId = "mediaEvents")
public class MediaEvent extends BaseEvent {

    @SerializedName("type")
    private final String type;

    @SerializedName("id")
    private String id;

    @SerializedName("action")
    private String action;

    @SerializedName("content")
    private String content;

    public MediaEvent(String category, String scope, String type, String id, String action) {
        super(category, scope);

        this.type = type;
        this.id = id;
        this.action = action;
    }

    /**
     * A media event that carries its content instead of an id and an action.
     */
    public MediaEvent(String category, String scope, String type, String content) {
        super(category, scope);

        this.type = type;
        this.content = content;
    }
}
