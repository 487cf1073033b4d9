/*
 * An event in the "unreadBadgeEvents" group logging a count under "count". As an int it is always
 * written, zero included.
 */
package app.events;

import com.google.gson.annotations.SerializedName;

import app.tracking.EventGroup;

@EventGroup(groupId = "unreadBadgeEvents")
public class UnreadBadgeEvent extends BaseEvent {

    @SerializedName("count")
    private final int count;

    public UnreadBadgeEvent(String category, String scope, int count) {
        super(category, scope);

        this.count = count;
    }
}
