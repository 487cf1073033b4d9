/*
 * Shows one list row with caption texts and a thumbnail over a shared media layout of video view,
 * image, play button, progress bar and overlay, then sets that layout up by media type.
 * onBindViewHolder fills the texts and picks the branch: "video" opens a separate player activity,
 * "image" shows a still image, "gif" plays in a loop only while the button is held, and every
 * other value, null included, gets an inline play and pause toggle. The gif branch reads the clip
 * duration on a background coroutine from the item's own scope. onViewRecycled stops playback,
 * clears the listeners the branches set and cancels that scope's coroutines, so a reused holder
 * starts clean.
 */
package app.telvatro

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableIds
import app.location.BaseListAdapter
import app.location.fadeInDrawable
import app.location.fadeOutDrawable
import app.location.fromHtml2
import app.location.loadImageInto
import app.ui.binding.VideoProgressBinding
import it.maserati.customerapp.repository.model.Template
import it.maserati.customerapp.utils.videoplayer.VideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * One list row whose media layout is chosen by media.mediaType: "video", "image", "gif" or
 * anything else.
 */
class MediaTextItem(id: String, private val media: Template) :
    BaseListAdapter<String, MediaTextItem.ViewHolder>(id) {

    private val itemId = id

    /**
     * A main-thread scope shared by every bind of this item; onViewRecycled cancels only its
     * children, so the scope stays usable for later binds.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setGifItem(holder: ViewHolder) {
        // Clip length in milliseconds, set by the background lookup; it stays 0 until then, or if
        // the lookup fails, and 0 disables the progress animation.
        var totalDuration = 0L
        scope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher because reading metadata from a link can block.
            val retriever = android.media.MediaMetadataRetriever()
            try {
                retriever.setDataSource(media.mediaLink)
                totalDuration =
                        (retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0").toLong()

            } catch (ex: Exception) {
                totalDuration = 0
            } finally {
                // Released in finally so the retriever is freed whether the lookup succeeded or
                // threw.
                retriever.release()
            }
        }

        holder.binding.video.setVideoPath(media.mediaLink)
        holder.binding.fab.visibility = View.VISIBLE
        holder.binding.progressBar.visibility = View.VISIBLE
        holder.binding.overlay.visibility = View.VISIBLE
        holder.binding.image.visibility = View.GONE

        // A touch listener rather than a click: ACTION_DOWN starts playback and ACTION_UP or
        // ACTION_CANCEL stops it, so the clip plays only while held. Returning true consumes each
        // event, so the rest of the press keeps arriving here.
        holder.binding.fab.setOnTouchListener { _, event ->
            if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                holder.binding.video.visibility = View.VISIBLE
                holder.binding.video.start()
                // Example: a 4000 ms clip animates the progress to 100 over 4000 ms, matching one
                // pass of the clip.
                if (totalDuration > 0) holder.binding.progressBar.setProgressWithAnimation(
                    100f,
                    totalDuration.toInt()
                )
                holder.binding.thumbnail.visibility = View.INVISIBLE

                // Restarting on completion loops the clip for as long as the button stays pressed.
                holder.binding.video.setOnCompletionListener {
                    holder.binding.video.resume()
                    holder.binding.video.start()
                }

                // The icon is swapped only after the fade-out finishes, then faded back in, so the
                // change isn't visible mid-fade.
                holder.binding.fab.drawable.fadeOutDrawable {
                    holder.binding.fab.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            DrawableIds.drawableId26
                        )
                    )
                    holder.binding.fab.drawable.fadeInDrawable()
                }

            } else if (event.action == android.view.MotionEvent.ACTION_UP || event.action == android.view.MotionEvent.ACTION_CANCEL) {
                holder.binding.video.stopPlayback()
                // resume after stopPlayback reopens the video so the next press can start it
                // again.
                holder.binding.video.resume()
                holder.binding.video.visibility = View.GONE
                // Resets the progress to 0 over 200 ms when the press ends.
                holder.binding.progressBar.setProgressWithAnimation(0f, 200)
                holder.binding.thumbnail.visibility = View.VISIBLE

                holder.binding.fab.drawable.fadeOutDrawable {
                    holder.binding.fab.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            DrawableIds.drawableId25
                        )
                    )
                    holder.binding.fab.drawable.fadeInDrawable()
                }
            }

            true
        }
    }

    private fun setImageItem(holder: ViewHolder) {
        // Hides all video controls so only the loaded image shows.
        holder.binding.fab.visibility = View.GONE
        holder.binding.progressBar.visibility = View.GONE
        holder.binding.video.visibility = View.GONE
        holder.binding.overlay.visibility = View.GONE
        holder.binding.image.loadImageInto(media.mediaLink)
        holder.binding.image.visibility = View.VISIBLE
    }

    private fun setVideoItem(holder: ViewHolder) {
        // A null link leaves the video view without a source.
        if (media.mediaLink != null) holder.binding.video.setVideoURI(
            Uri.parse(
                media.mediaLink
            )
        )

        // At the end of playback the icon returns to the idle drawable, matching isPlaying being
        // false, so the next tap starts playback again.
        holder.binding.video.setOnCompletionListener {
            holder.binding.fab.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    DrawableIds.drawableId25
                )
            )
            holder.binding.video.resume()
        }
        holder.binding.fab.setImageDrawable(
            ContextCompat.getDrawable(
                holder.itemView.context,
                DrawableIds.drawableId25
            )
        )
        holder.binding.fab.visibility = View.VISIBLE
        holder.binding.progressBar.visibility = View.VISIBLE
        holder.binding.overlay.visibility = View.VISIBLE
        holder.binding.image.visibility = View.GONE

        holder.binding.fab.setOnClickListener {
            holder.binding.video.visibility = View.VISIBLE
            // Toggles on the view's own isPlaying state, not on a stored flag, so the icon follows
            // the real playback state.
            if (!holder.binding.video.isPlaying) {
                holder.binding.fab.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        DrawableIds.drawableId26
                    )
                )
                holder.binding.video.start()
            } else {
                holder.binding.fab.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        DrawableIds.drawableId25
                    )
                )
                holder.binding.video.pause()
            }
        }
    }

    private fun setVideoLinkItem(holder: ViewHolder) {
        holder.binding.fab.visibility = View.VISIBLE
        holder.binding.progressBar.visibility = View.VISIBLE
        // This branch never plays inline; the video view stays hidden and the button only launches
        // the player activity.
        holder.binding.video.visibility = View.GONE
        holder.binding.overlay.visibility = View.VISIBLE
        holder.binding.image.visibility = View.GONE

        holder.binding.fab.setOnClickListener {
            val intent = Intent(holder.itemView.context, VideoActivity::class.java)
            // The whole template is passed as the extra; putExtra accepts it only because Template
            // is Parcelable or Serializable.
            intent.putExtra("MEDIA_TEXT_UI_ITEM", media)
            holder.itemView.context.startActivity(intent)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        holder.itemView.tag = itemId

        holder.binding.subtitle.text = media.subtitleText?.fromHtml2()
        holder.binding.caption.text = media.mainText?.fromHtml2()
        holder.binding.label.text = media.labelTemplate
        holder.binding.thumbnail.loadImageInto(media.backgroundImageLink)
        holder.binding.title.text = media.stageLabel
        holder.binding.title.visibility =
            if (holder.adapterPosition == 0) View.VISIBLE else View.GONE

        // Any value other than these three, null included, falls to the inline player.
        when (media.mediaType) {
            "video" -> {
                setVideoLinkItem(holder)
            }

            "image" -> {
                setImageItem(holder)
            }

            "gif" -> {
                setGifItem(holder)
            }

            else -> {
                setVideoItem(holder)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = VideoProgressBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewRecycled(holder: ViewHolder) {
        // Listeners are cleared so a reused holder doesn't keep callbacks from an earlier media
        // type, such as the gif touch handler.
        super.onViewRecycled(holder)
        holder.binding.video.stopPlayback()
        holder.binding.video.setOnErrorListener(null)
        holder.binding.video.setOnCompletionListener(null)
        holder.binding.fab.setOnTouchListener(null)
        // Cancels every coroutine launched from this item's scope, including a duration lookup
        // that is still running.
        scope.coroutineContext.cancelChildren()
    }

    class ViewHolder(val binding: VideoProgressBinding) : RecyclerView.ViewHolder(binding.root)
}
