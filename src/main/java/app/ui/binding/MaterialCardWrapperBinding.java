/*
 * Binds the material_card_wrapper layout, which has the same shape as MaterialCardItemBinding: a
 * MaterialCardView root and one included item wrapped in a LottieItemBinding. Only the inflated
 * layout differs. bind resolves itemContent and leaves the item's children to
 * LottieItemBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import it.maserati.customerapp.R;
import androidx.viewbinding.ViewBindings;

public final class MaterialCardWrapperBinding {
  private final MaterialCardView rootView;

  public final LottieItemBinding itemContent;

  private MaterialCardWrapperBinding(MaterialCardView rootView,
      LottieItemBinding itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static MaterialCardWrapperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.material_card_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MaterialCardWrapperBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemContent;
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }
      // Any exception from the nested bind ends this call, so no wrapper binding is made around a
      // partly bound item.
      LottieItemBinding binding_itemContent = LottieItemBinding.bind(itemContent);

      return new MaterialCardWrapperBinding((MaterialCardView) rootView, binding_itemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
