/*
 * An event in the "typedEvents" group with a type, a code and an id. The code is a boxed Integer,
 * so it can be null, and like the strings it is then dropped under Gson's defaults.
 */
package app.events;

import com.google.gson.annotations.SerializedName;

import app.tracking.EventGroup;

@EventGroup(groupId = "typedEvents")
public class TypedEvent extends BaseEvent {

    @SerializedName("type")
    private final String type;

    @SerializedName("code")
    private final Integer code;

    @SerializedName("id")
    private final String id;

    public TypedEvent(String category, String scope, String type, Integer code, String id) {
        super(category, scope);

        this.type = type;
        this.code = code;
        this.id = id;
    }
}
