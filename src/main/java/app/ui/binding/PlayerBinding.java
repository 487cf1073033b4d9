package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.ids.LayoutIds;

/** View binding for the player layout. */
public final class PlayerBinding {
  @NonNull private final StyledPlayerView rootView;

  /**
   * The layout's top element is the player view itself, so this is the same object as rootView.
   */
  @NonNull public final StyledPlayerView playerView;

  /** Constructs a binding. */
  private PlayerBinding(
      @NonNull StyledPlayerView rootView,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  /** Get the root view for this binding. */
  @NonNull
  public StyledPlayerView getRoot() {
    return this.rootView;
  }

  /** Inflates a new binding using inflater. */
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /** Inflates and optionally attaches binding inflated from inflater. */
  public static PlayerBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // attachToRoot stays false. attach true with a null root throws NullPointerException.
    View view = inflater.inflate(LayoutIds.player, root, false);
    if(attach) {
      root.addView(view);
    }
    return bind(view);
  }

  /** Binds root view to a new binding. */
  public static PlayerBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this check and the cast below are the only failures. The
    // exception message is "rootView".
    if (rootView==null) {throw new NullPointerException("rootView");
}

// Throws ClassCastException if the top element is not a StyledPlayerView.
StyledPlayerView playerView = (StyledPlayerView) rootView;
return new PlayerBinding((StyledPlayerView) rootView, playerView);

}
}
