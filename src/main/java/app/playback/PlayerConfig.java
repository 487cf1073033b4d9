package app.playback;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Where playback stands: the media item index, the position in it and whether it plays as soon as
 * it is ready. PlaybackController writes it when it saves the state and reads it when it loads, so
 * playback resumes where it stopped.
 */
public class PlayerConfig {
    private int mediaItemIndex;
    private long playbackPosition;
    private boolean playWhenReady;

    public PlayerConfig(int mediaItemIndex, long playbackPosition, boolean playWhenReady) {
        this.mediaItemIndex = mediaItemIndex;
        this.playbackPosition = playbackPosition;
        this.playWhenReady = playWhenReady;
    }

    // Each set bit in mask replaces the matching argument with its default: bit 1 the index (0),
    // bit 2 the position (0), bit 4 playWhenReady (true).
    public PlayerConfig(int mediaItemIndex, long playbackPosition, boolean playWhenReady, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : mediaItemIndex, (mask & 2) != 0 ? 0L : playbackPosition, (mask & 4) != 0 || playWhenReady);
    }

    public final int getMediaItemIndex() {
        return this.mediaItemIndex;
    }

    public final void setMediaItemIndex(int mediaItemIndex) {
        this.mediaItemIndex = mediaItemIndex;
    }

    public final long getPlaybackPosition() {
        return this.playbackPosition;
    }

    public final void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public final boolean getPlayWhenReady() {
        return this.playWhenReady;
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
