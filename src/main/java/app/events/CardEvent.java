/*
 * An event in the "cardEvents" group whose JSON holds id, title, text, image and status under
 * those same keys, while category and scope only reach BaseEvent. Under Gson's default settings a
 * null field is left out of the JSON.
 */
package app.events;

import com.google.gson.annotations.SerializedName;

import app.tracking.EventGroup;

@EventGroup(groupId = "cardEvents")
public class CardEvent extends BaseEvent {

    @SerializedName("id")
    private final String id;

    @SerializedName("title")
    private final String title;

    @SerializedName("text")
    private final String text;

    @SerializedName("image")
    private final String image;

    @SerializedName("status")
    private final String status;

    public CardEvent(
            String category,
            String scope,
            String id,
            String title,
            String text,
            String image,
            String status) {
        super(category, scope);

        this.id = id;
        this.title = title;
        this.text = text;
        this.image = image;
        this.status = status;
    }
}
