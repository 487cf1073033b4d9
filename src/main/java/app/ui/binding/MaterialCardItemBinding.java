/*
 * Binds the material_card_item layout, a MaterialCardView root whose one required child is an
 * included item bound through LottieItemBinding. inflate builds the tree, and bind finds the
 * itemContent view, then lets LottieItemBinding.bind check the item's own children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import it.maserati.customerapp.R;
import androidx.viewbinding.ViewBindings;

public final class MaterialCardItemBinding {
  private final MaterialCardView rootView;

  public final LottieItemBinding itemContent;

  private MaterialCardItemBinding(MaterialCardView rootView,
      LottieItemBinding itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static MaterialCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MaterialCardItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemContent;
      // Fetched as a plain View because its type and children are checked by
      // LottieItemBinding.bind. That bind throws for missing item children before this binding is
      // created.
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }
      LottieItemBinding binding_itemContent = LottieItemBinding.bind(itemContent);

      // The card root must be a MaterialCardView, or the cast throws.
      return new MaterialCardItemBinding((MaterialCardView) rootView, binding_itemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
