/*
 * Binds a settings screen built on a MotionLayout root that holds eight switch views from the
 * custom view package, two LinearLayout sections, a save button, two texts, a scroll view and a
 * toolbar. inflate builds the tree from LayoutIds.switchSettings and hands it to bind. bind looks
 * up fifteen ids in a fixed order and takes the motion layout from the root itself. It throws a
 * NullPointerException naming the first id it cannot resolve. Because each lookup breaks out at
 * the first failure, the order of statements in bind decides which id a broken layout reports.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiSwitch;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class SwitchSettingsBinding {
  /**
   * Same object as motionLayout; both fields point at the root.
   */
  private final MotionLayout rootView;

  public final MaseratiSwitch firstSwitch;

  public final MaseratiSwitch secondSwitch;

  public final MaseratiSwitch thirdSwitch;

  public final MaseratiSwitch fourthSwitch;

  /**
   * Found under the container id, while secondSection has its own secondSection id.
   */
  public final LinearLayout firstSection;

  /**
   * Not looked up: bind fills it by casting the root view.
   */
  public final MotionLayout motionLayout;

  public final Button saveButton;

  public final TextView descriptionText;

  public final MaseratiSwitch fifthSwitch;

  public final LinearLayout secondSection;

  public final NestedScrollView scrollView;

  public final MaseratiSwitch sixthSwitch;

  public final MaseratiSwitch seventhSwitch;

  public final TextView footerText;

  public final MaseratiToolbar toolbar;

  public final MaseratiSwitch eighthSwitch;

  private SwitchSettingsBinding(MotionLayout rootView,
      MaseratiSwitch firstSwitch, MaseratiSwitch secondSwitch,
      MaseratiSwitch thirdSwitch, MaseratiSwitch fourthSwitch,
      LinearLayout firstSection, MotionLayout motionLayout,
      Button saveButton, TextView descriptionText,
      MaseratiSwitch fifthSwitch, LinearLayout secondSection,
      NestedScrollView scrollView, MaseratiSwitch sixthSwitch,
      MaseratiSwitch seventhSwitch, TextView footerText,
      MaseratiToolbar toolbar, MaseratiSwitch eighthSwitch) {
    this.rootView = rootView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.fourthSwitch = fourthSwitch;
    this.firstSection = firstSection;
    this.motionLayout = motionLayout;
    this.saveButton = saveButton;
    this.descriptionText = descriptionText;
    this.fifthSwitch = fifthSwitch;
    this.secondSection = secondSection;
    this.scrollView = scrollView;
    this.sixthSwitch = sixthSwitch;
    this.seventhSwitch = seventhSwitch;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.eighthSwitch = eighthSwitch;
  }

  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is created detached and gets no layout params from a parent.
   */
  public static SwitchSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SwitchSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the MotionLayout root itself, which bind casts twice;
    // attaching via the inflater would hand back parent instead.
    View root = inflater.inflate(LayoutIds.switchSettings, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SwitchSettingsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The switches are not checked one after another: the fifth to eighth are interleaved with
      // other views, so a layout missing both fourthSwitch and saveButton reports fourthSwitch,
      // which is checked first.
      id = ResourceIdsPrimary.firstSwitch;
      MaseratiSwitch firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondSwitch;
      MaseratiSwitch secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.thirdSwitch;
      MaseratiSwitch thirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.fourthSwitch;
      MaseratiSwitch fourthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fourthSwitch == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.container;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      // Casting the root here, after five lookups, makes a root that is not a MotionLayout fail
      // with ClassCastException before saveButton and the later ids are checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = ResourceIdsPrimary.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.fifthSwitch;
      MaseratiSwitch fifthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fifthSwitch == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondSection;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.sixthSwitch;
      MaseratiSwitch sixthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sixthSwitch == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.seventhSwitch;
      MaseratiSwitch seventhSwitch = ViewBindings.findChildViewById(rootView, id);
      if (seventhSwitch == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      MaseratiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // eighthSwitch is the last lookup, so it is reported only when every other view exists.
      id = ResourceIdsPrimary.eighthSwitch;
      MaseratiSwitch eighthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (eighthSwitch == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the earlier cast has succeeded.
      return new SwitchSettingsBinding((MotionLayout) rootView, firstSwitch, secondSwitch,
          thirdSwitch, fourthSwitch, firstSection, motionLayout, saveButton, descriptionText,
          fifthSwitch, secondSection, scrollView, sixthSwitch, seventhSwitch, footerText, toolbar,
          eighthSwitch);
    }
    // Reached only via break, with id holding the first missing id; for example, a layout lacking
    // only the toolbar produces the message with the toolbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
