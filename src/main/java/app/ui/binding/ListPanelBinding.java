/*
 * Binds an inflated list panel whose root is a ConstraintLayout and holds a RecyclerView, an
 * action button and three text views. Either inflate overload builds the panel from
 * LayoutIds.listPanel and calls bind. bind looks up the children in order and returns only when
 * all five are present; otherwise it throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class ListPanelBinding {
   public final Button actionButton;
   public final RecyclerView recyclerView;
   public final TextView subtitleText;
   public final TextView titleText;
   public final TextView footerText;
   private final ConstraintLayout rootView;

   private ListPanelBinding(ConstraintLayout rootView, RecyclerView recyclerView, Button actionButton, TextView titleText, TextView subtitleText, TextView footerText) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }

   public static ListPanelBinding bind(View view) {
      // id tracks the lookup in progress, so a failure at any step leaves the matching id for the
      // error message after the nest.
      int id = ResourceIdsPrimary.panelRecyclerView;
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
      if (recyclerView != null) {
         id = ResourceIdsPrimary.panelActionButton;
         Button actionButton = (Button)ViewBindings.findChildViewById(view, id);
         if (actionButton != null) {
            id = ResourceIdsPrimary.panelTitleText;
            TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
               // subtitleText and footerText come from the shared secondaryText and primaryText
               // ids, not from panel-specific ones.
               id = ResourceIdsPrimary.secondaryText;
               TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
               if (subtitleText != null) {
                  id = ResourceIdsPrimary.primaryText;
                  TextView footerText = (TextView)ViewBindings.findChildViewById(view, id);
                  if (footerText != null) {
                     // The root must be a ConstraintLayout, or this cast throws
                     // ClassCastException.
                     return new ListPanelBinding((ConstraintLayout)view, recyclerView, actionButton, titleText, subtitleText, footerText);
                  }
               }
            }
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ListPanelBinding inflate(LayoutInflater inflater) {
      // With no parent, the root is neither attached nor given layout parameters from a parent.
      // The caller places getRoot() itself.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ListPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(LayoutIds.listPanel, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
