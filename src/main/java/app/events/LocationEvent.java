/*
 * An event in the "orientationEvents" group that logs a rotation under "orientation" as one of
 * three fixed strings.
 */
package app.events;

import com.google.gson.annotations.SerializedName;

import app.geometry.Rotation;
import app.tracking.EventGroup;

@EventGroup(groupId = "orientationEvents")
public class LocationEvent extends BaseEvent {

    @SerializedName("orientation")
    private final String orientation;

    /**
     * The rotation is logged as "LANDSCAPE_LEFT", "PORTRAIT" or, for any other angle, "UNDEFINED".
     */
    public LocationEvent(String category, String scope, Rotation rotation) {
        super(category, scope);

        // Landscape is tested first, so a rotation for which both checks hold is logged as
        // landscape.
        if (rotation.isLandscape()) {
            this.orientation = "LANDSCAPE_LEFT";
        } else if (rotation.isPortrait()) {
            this.orientation = "PORTRAIT";
        } else {
            this.orientation = "UNDEFINED";
        }
    }
}
