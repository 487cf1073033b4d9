package app.playback;

import android.app.Activity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.Template;

/**
 * Plays a template's media link in a player view. The player is built on the first load and kept
 * until release; the playback state lives in the PlayerConfig.
 */
public final class PlaybackController {
    private final Activity activity;
    private final PlayerConfig config;
    private final StyledPlayerView playerView;
    private final Template mediaItem;
    private ExoPlayer player;

    public PlaybackController(Activity activity, PlayerConfig config, StyledPlayerView playerView, Template mediaItem) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(playerView, "playerView");
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        this.activity = activity;
        this.config = config;
        this.playerView = playerView;
        this.mediaItem = mediaItem;
    }

    public final Player getPlayer() {
        return this.player;
    }

    /**
     * Builds the player on the first call, then resumes from the saved index and position.
     */
    public final void load() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            exoPlayer = new ExoPlayer.Builder(activity).build();
            playerView.setPlayer(exoPlayer);
            String link = mediaItem.getMediaLink();
            exoPlayer.setMediaItem(MediaItem.fromUri(link != null ? link : ""));
            this.player = exoPlayer;
        }
        exoPlayer.seekTo(config.getMediaItemIndex(), config.getPlaybackPosition());
        exoPlayer.setPlayWhenReady(config.getPlayWhenReady());
        exoPlayer.prepare();
    }

    /**
     * Records where playback stands, then pauses. The next load resumes from there.
     */
    public final void savePlaybackState() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            config.setPlaybackPosition(exoPlayer.getCurrentPosition());
            config.setMediaItemIndex(exoPlayer.getCurrentMediaItemIndex());
            config.setPlayWhenReady(exoPlayer.getPlayWhenReady());
            exoPlayer.pause();
        }
    }

    public final void release() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            savePlaybackState();
            playerView.setPlayer(null);
            exoPlayer.release();
            this.player = null;
        }
    }
}
