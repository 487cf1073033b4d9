package app.location

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/**
 * Plays one raw sound resource. Each instance holds its own MediaPlayer, created on play and
 * released on stop or when the sound ends; callers keep one instance per sound and stop the old
 * one before starting another.
 */
class SoundPlayer(
    private val context: Context,
    @RawRes private val resId: Int,
    private val loop: Boolean = false,
    private val listener: MediaPlayer.OnCompletionListener? = null,
) {
    private var mediaPlayer: MediaPlayer? = null

    fun play() {
        stop()
        // create() returns null when the resource cannot be played; nothing is played then.
        val player = MediaPlayer.create(context, resId) ?: return
        player.isLooping = loop
        player.setOnCompletionListener {
            // A looping player never completes, so this runs only for one-shot sounds.
            listener?.onCompletion(it)
            stop()
        }
        mediaPlayer = player
        player.start()
    }

    fun stop() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        mediaPlayer = null
    }

    fun isPlaying(): Boolean = mediaPlayer?.isPlaying == true
}
