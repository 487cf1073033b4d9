package app.chat.events;

import H5.f_2;
import H5.g_2;

import I5.a_2;
import I5.c_2;

class QueuePositionPayload {

    /** Converts this payload to its string form. */
    private final f_2 serializer;

    @a_2
    @c_2("position")
    private Integer position;

    @a_2
    @c_2("estimatedWaitTime")
    private Integer estimatedWaitTime;

    protected QueuePositionPayload(Integer position, Integer estimatedWaitTime) {

        // Each payload instance builds its own serializer.
        serializer = new g_2().c().b();

        this.position = position;
        this.estimatedWaitTime = estimatedWaitTime;
    }

    /**
     * This string is what QueuePositionChatEvent stores as jsonData.
     */
    @Override
    public String toString() {
        return serializer.t(this);
    }
}
