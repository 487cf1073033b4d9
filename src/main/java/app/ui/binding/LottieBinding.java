package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

/** View binding for the Lottie animation layout. */
public final class LottieBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final LottieAnimationView animationView;

  /** Constructs a binding. */
  private LottieBinding(
      @NonNull LinearLayout root,
      @NonNull LottieAnimationView animationView) {
    this.root = root;
    this.animationView = animationView;
  }

  /** Get the root view for this binding. */
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  /** Inflates a new binding using inflater. */
  public static LottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // This is the only inflate entry point, so root and attach are always required. attach true
    // with a null root throws NullPointerException at addView.
    View view = inflater.inflate(LayoutIds.lottie, root, false);
    if(attach) {
      root.addView(view);
    }
    return bind(view);
  }

  /** Binds root view to a new binding. */
  public static LottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
  // The animation view is looked up by the container id. A layout without that id makes bind throw
  // NullPointerException naming it.
  id = ResourceIdsPrimary.container;LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);if (animationView == null) {break missingId;
}

// Throws ClassCastException if the layout's top element is not a LinearLayout.
return new LottieBinding((LinearLayout) rootView, animationView);
    }

// Reached only when a required view is missing; id holds that view's id.
String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
}
