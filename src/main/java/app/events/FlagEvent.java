/*
 * An event in the "flagEvents" group carrying one boolean under "flag". Because it is a primitive,
 * false is written too.
 */
package app.events;

import com.google.gson.annotations.SerializedName;

import app.tracking.EventGroup;

@EventGroup(groupId = "flagEvents")
public class FlagEvent extends BaseEvent {

    @SerializedName("flag")
    private final boolean flag;

    public FlagEvent(String category, String scope, boolean flag) {
        super(category, scope);

        this.flag = flag;
    }
}
