/*
 * Binds a screen layout whose root is a ConstraintLayout. The layout holds a MotionLayout, a list
 * RecyclerView, two buttons and a custom toolbar view. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates LayoutIds.motionList2 and hands the root
 * to bind. bind looks up the five children by id in a fixed order and builds the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class MotionListBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final MaseratiToolbar toolbar;

  private MotionListBinding2(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull Button backButton, @NonNull RecyclerView recyclerView,
      @NonNull MotionLayout motionLayout, @NonNull MaseratiToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.motionLayout = motionLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build layout parameters from, and
   * attachToParent false keeps addView from being called on null.
   */
  @NonNull
  public static MotionListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below is the only place the root is attached, and only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.motionList2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionListBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // actionButton is filled from the mainButton id, and backButton from backButton.
      id = ResourceIdsPrimary.mainButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The MotionLayout is found among the root's descendants, separate from the ConstraintLayout
      // root itself.
      id = ResourceIdsPrimary.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // recyclerView comes from the itemList id.
      id = ResourceIdsPrimary.itemList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      // The generic result is cast to the custom toolbar class, so a view of another type with
      // this id throws ClassCastException.
      MaseratiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. A root that is
      // not a ConstraintLayout fails the cast here.
      return new MotionListBinding2((ConstraintLayout) rootView, actionButton, backButton, recyclerView, motionLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
