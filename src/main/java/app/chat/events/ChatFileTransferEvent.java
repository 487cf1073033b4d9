/*
 * Chat tracking event for a file transfer, keeping the transfer state as given and a file type
 * coarsened from the MIME type.
 */
package app.chat.events;

import com.google.gson.annotations.SerializedName;

import app.events.BaseEvent;
import app.tracking.EventGroup;

@EventGroup(groupId = "chatFileTransferEvents")
public class ChatFileTransferEvent extends BaseEvent {
    /** State of the file transfer in the chat. */
    @SerializedName("ftState")
    private final String ftState;

    @SerializedName("fileType")
    private final String fileType;

    public ChatFileTransferEvent(String scope, String ftState, String mimeType) {
        super("chat", scope);

        this.ftState = ftState;
        this.fileType = resolveFileType(mimeType);
    }

    /**
     * A MIME type containing "image", such as "image/png", gives image; "application/pdf" gives
     * document; null also gives image.
     */
    private String resolveFileType(String mimeType) {
        String defaultType = "image";

        if (mimeType == null) {
            return defaultType;
        }
        return mimeType.contains(defaultType) ? defaultType : "document";
    }
}
