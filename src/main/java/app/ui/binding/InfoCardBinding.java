/*
 * Binds the children of an inflated info card whose root is a MaterialCardView. The children are
 * title, subtitle, value and caption text views, plus leading and trailing icons. inflate builds
 * the card from LayoutIds.infoCard and passes the root to bind, which looks up the six children in
 * order and throws, naming the first one missing. The returned binding exposes the children as
 * final fields and the card through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class InfoCardBinding {
   public final ImageView leadingIcon;
   public final ImageView trailingIcon;
   public final TextView captionText;
   public final TextView subtitleText;
   public final TextView titleText;
   public final TextView valueText;
   private final MaterialCardView rootView;

   private InfoCardBinding(MaterialCardView rootView, TextView titleText, ImageView leadingIcon, TextView subtitleText, ImageView trailingIcon, TextView valueText, TextView captionText) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.leadingIcon = leadingIcon;
      this.subtitleText = subtitleText;
      this.trailingIcon = trailingIcon;
      this.valueText = valueText;
      this.captionText = captionText;
   }

   public static InfoCardBinding bind(View view) {
      // The lookups are nested, so the first null ends the search and the id left in id is the one
      // reported below. For example, with the title present but leadingIcon absent, the message
      // names the leadingIcon resource.
      int id = ResourceIdsPrimary.cardTitleText;
      TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
      if (titleText != null) {
         id = ResourceIdsPrimary.leadingIcon;
         ImageView leadingIcon = (ImageView)ViewBindings.findChildViewById(view, id);
         if (leadingIcon != null) {
            id = ResourceIdsPrimary.cardSubtitleText;
            TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
               id = ResourceIdsPrimary.trailingIcon;
               ImageView trailingIcon = (ImageView)ViewBindings.findChildViewById(view, id);
               if (trailingIcon != null) {
                  // valueText and captionText are found under the generic secondaryText and
                  // primaryText ids. Other bindings here use the same constants for differently
                  // named fields, so changing either id affects several layouts at once.
                  id = ResourceIdsPrimary.secondaryText;
                  TextView valueText = (TextView)ViewBindings.findChildViewById(view, id);
                  if (valueText != null) {
                     id = ResourceIdsPrimary.primaryText;
                     TextView captionText = (TextView)ViewBindings.findChildViewById(view, id);
                     if (captionText != null) {
                        // If the inflated layout's root is not a MaterialCardView, this cast
                        // throws ClassCastException.
                        return new InfoCardBinding((MaterialCardView)view, titleText, leadingIcon, subtitleText, trailingIcon, valueText, captionText);
                     }
                  }
               }
            }
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static InfoCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(LayoutIds.infoCard, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public MaterialCardView getRoot() {
      return this.rootView;
   }
}
