/*
 * Holds typed references to the header text and the RecyclerView inside an inflated header-list
 * layout whose root is a LinearLayout. inflate builds the layout from LayoutIds.headerList and
 * passes the root to bind, which returns a binding only when both children exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class HeaderListBinding {
   public final TextView headerText;
   public final RecyclerView recyclerView;
   private final LinearLayout rootView;

   private HeaderListBinding(LinearLayout rootView, TextView headerText, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.headerText = headerText;
      this.recyclerView = recyclerView;
   }

   public static HeaderListBinding bind(View view) {
      // The header text is looked up under the shared primaryText id, not an id named after the
      // field. id keeps the last id tried, so the exception below names whichever of the two
      // lookups returned null.
      int id = ResourceIdsPrimary.primaryText;
      TextView headerText = (TextView)ViewBindings.findChildViewById(view, id);
      if (headerText != null) {
         id = ResourceIdsPrimary.itemsRecyclerView;
         RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
         if (recyclerView != null) {
            return new HeaderListBinding((LinearLayout)view, headerText, recyclerView);
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static HeaderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(LayoutIds.headerList, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
