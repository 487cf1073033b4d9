/*
 * Gives typed access to a LinearLayout screen with a toolbar, two buttons and three text views.
 * Both inflate overloads inflate LayoutIds.twoButtonToolbar and end in bind. bind resolves the
 * children in field order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class TwoButtonToolbarBinding {
  /**
   * Root handed to bind and returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final Button firstButton;

  public final Button secondButton;

  public final TextView thirdText;

  public final MaseratiToolbar toolbar;

  private TwoButtonToolbarBinding(LinearLayout rootView, TextView firstText, TextView secondText,
      Button firstButton, Button secondButton, TextView thirdText, MaseratiToolbar toolbar) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdText = thirdText;
    this.toolbar = toolbar;
  }

  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  public static @NonNull TwoButtonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull TwoButtonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the inflate result; when attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.twoButtonToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id before searching, so the error always names the first absent view.
   */
  public static @NonNull TwoButtonToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIdsPrimary.toolbarFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbarSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbarFirstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbarSecondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // thirdText is the view under the screenTitleText id, an id shared with other bindings in
      // this package.
      id = ResourceIdsPrimary.screenTitleText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      MaseratiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; this line runs only after all six lookups
      // succeeded.
      return new TwoButtonToolbarBinding((LinearLayout) rootView, firstText, secondText, firstButton, secondButton, thirdText, toolbar);
    }
    // The break leaves id at the failed lookup; for example, a missing second button reports the
    // name of toolbarSecondButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
