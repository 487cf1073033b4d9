/*
 * Plays one media item passed in the launching Intent. A PlaybackController runs it on the
 * layout's StyledPlayerView and is exposed through a MediaSessionCompat and a
 * MediaSessionConnector. The session, connector, config, item and binding are all created lazily,
 * and the connector pulls in the session. onCreate builds the player only when an item is present.
 * After that, onStart loads the item and activates the session, onPause and onStop save playback
 * state, onStop also detaches the session, and onDestroy releases the player and then the session.
 */
package it.maserati.customerapp.utils.videoplayer;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ids.ResourceIdsPrimary;
import app.playback.PlaybackController;
import app.playback.PlayerConfig;
import app.ui.binding.PlayerBinding;
import app.ui2.PermissionActivity;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

import it.maserati.customerapp.repository.model.Template;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import it.maserati.customerapp.R;

import java.io.Serializable;

public final class VideoActivity extends PermissionActivity {
	/**
	 * Records which orientation the fullscreen button last requested. Only enterFullscreen and
	 * exitFullscreen flip it.
	 */
	private boolean isFullscreen;
	private final Lazy mediaSession;
	private final Lazy sessionConnector;
	private final Lazy playerConfig;
	private final Lazy mediaItem;
	/**
	 * Stays null unless the Intent carries a Template. Every method that uses it checks for null
	 * first.
	 */
	private PlaybackController player;
	private final Lazy binding;

	public VideoActivity() {
		super();

		final class MediaSessionProvider extends Lambda<MediaSessionCompat> implements Function0<MediaSessionCompat> {
			MediaSessionProvider() {
				super(0);
			}

			@Override
			public final MediaSessionCompat invoke() {
				return VideoActivity.createMediaSession(VideoActivity.this);
			}
		}

		mediaSession = LazyKt.lazy(new MediaSessionProvider());

		final class ConnectorProvider extends Lambda<MediaSessionConnector> implements Function0<MediaSessionConnector> {
			ConnectorProvider() {
				super(0);
			}

			@Override
			public final MediaSessionConnector invoke() {
				return VideoActivity.createSessionConnector(VideoActivity.this);
			}
		}

		sessionConnector = LazyKt.lazy(new ConnectorProvider());
		playerConfig = LazyKt.lazy(DefaultPlayerConfigProvider.INSTANCE);

		final class MediaItemProvider extends Lambda<Template> implements Function0<Template> {
			MediaItemProvider() {
				super(0);
			}

			@Override
			public final Template invoke() {
				Intent intent = VideoActivity.this.getIntent();
				Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
				Serializable serializableExtra;
				// Before API 33, a missing extra or one that is not a Template becomes null
				// instead of causing a failed cast.
				if (Build.VERSION.SDK_INT >= 33) {
					serializableExtra = intent.getSerializableExtra("MEDIA_TEXT_UI_ITEM", Template.class);
				} else {
					Serializable untypedExtra = intent.getSerializableExtra("MEDIA_TEXT_UI_ITEM");
					serializableExtra = (Template) (!(untypedExtra instanceof Template) ? null : untypedExtra);
				}

				return (Template) serializableExtra;
			}
		}

		mediaItem = LazyKt.lazy(new MediaItemProvider());

		final class BindingProvider extends Lambda<PlayerBinding> implements Function0<PlayerBinding> {
			BindingProvider() {
				super(0);
			}

			@Override
			public final PlayerBinding invoke() {
				return PlayerBinding.inflate(VideoActivity.this.getLayoutInflater());
			}
		}

		binding = LazyKt.lazy(new BindingProvider());
	}

	private final MediaSessionCompat getMediaSession() {
		return (MediaSessionCompat) mediaSession.getValue();
	}

	private final MediaSessionConnector getSessionConnector() {
		return (MediaSessionConnector) sessionConnector.getValue();
	}

	private final PlayerConfig getPlayerConfig() {
		return (PlayerConfig) playerConfig.getValue();
	}

	private final Template getMediaItem() {
		return (Template) mediaItem.getValue();
	}

	private static final void onBackButtonClick(VideoActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.onBackPressed();
	}

	private static final void onFullscreenClick(VideoActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "this$0");

		if (activity.isFullscreen) {
			activity.exitFullscreen();
		} else {
			activity.enterFullscreen();
		}
	}

    private static final void onPauseClick(VideoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onPause();
    }

    private static final void onStartClick(VideoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onStart();
    }

	private final void enterFullscreen() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getBinding().playerView.setResizeMode(0);
		isFullscreen = true;
	}

	/**
	 * onCreate has already forced the lazy session into existence, so this releases that same
	 * instance.
	 */
	private final void releaseSession() {
		getMediaSession().release();
	}

	private final void releasePlayer() {
		PlaybackController player = this.player;
		if (player != null) {
			player.release();
		}
	}

	private final void startPlayback() {
		PlaybackController player = this.player;
		if (player != null) {
			if (player != null) {
				player.load();
			}
		}
	}

	private final void pausePlayer() {
		PlaybackController player = this.player;
		if (player != null) {
			player.savePlaybackState();
		}
	}

	public static final MediaSessionCompat createMediaSession(VideoActivity activity) {
		return activity.buildMediaSession();
	}

	public static final MediaSessionConnector createSessionConnector(VideoActivity activity) {
		return activity.buildSessionConnector();
	}

	/**
	 * The connector gets the underlying player, or null when none was prepared, and the session is
	 * then marked active so media controls can reach it.
	 */
	private final void activateSession() {
		MediaSessionConnector connector = getSessionConnector();
		PlaybackController player = this.player;
		connector.setPlayer(player != null ? player.getPlayer() : null);
		getMediaSession().setActive(true);
	}

	private final void exitFullscreen() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getBinding().playerView.setResizeMode(0);
		isFullscreen = false;
	}

	private final MediaSessionCompat buildMediaSession() {
		return new MediaSessionCompat(this, getPackageName());
	}

	private final MediaSessionConnector buildSessionConnector() {
		// Requesting the connector creates the media session first, since the connector is built
		// from getMediaSession().
		return new MediaSessionConnector(getMediaSession());
	}

	/**
	 * Builds the controller from the lazy config, the binding's player view and the item. onCreate
	 * is the only caller, and only with a non-null item.
	 */
	private final void preparePlayer(Template item) {
		PlayerConfig config = getPlayerConfig();

		StyledPlayerView playerView = getBinding().playerView;
		Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
		player = new PlaybackController(this, config, playerView, item);
	}

	/**
	 * Reverses activateSession: the connector drops the player, then the session is marked
	 * inactive.
	 */
	private final void deactivateSession() {
		getSessionConnector().setPlayer(null);
		getMediaSession().setActive(false);
	}

	private final PlayerBinding getBinding() {
		return (PlayerBinding) binding.getValue();
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(getBinding().getRoot());
		VideoActivity activity = this;
		((LinearLayout) findViewById(ResourceIdsPrimary.backButton)).setOnClickListener(view -> onBackButtonClick(activity, view));

		// Without a Template, player stays null, so every later call that needs the player skips
		// its work.
		Template item = getMediaItem();
		if (item != null) {
			preparePlayer(item);
			startPlayback();
			activateSession();
		}

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Forces the lazy session to be created here, even when no item was provided.
		getMediaSession();

		((FrameLayout) findViewById(ResourceIdsPrimary.fullscreenButton)).setOnClickListener(view -> onFullscreenClick(activity, view));
        ((ImageButton) findViewById(R.id.exo_pause)).setOnClickListener(view -> onPauseClick(activity, view));
        ((ImageButton) findViewById(R.id.exo_play)).setOnClickListener(view -> onStartClick(activity, view));
	}

	@Override
	protected void onDestroy() {
		// The player is released before the session. Orientation returns to portrait whether or
		// not fullscreen was ever entered.
		super.onDestroy();
		releasePlayer();
		releaseSession();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	protected void onPause() {
		super.onPause();
		pausePlayer();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart also runs right after onCreate, so when an item is present, load and
		// activateSession run a second time here.
		startPlayback();
		if (player != null) {
			activateSession();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Saves playback state again after onPause, then detaches the player from the session so
		// it stops receiving media commands.
		pausePlayer();
		deactivateSession();
	}
}
