/*
 * Binds the image_text layout, a LinearLayout root with an icon ImageView and title and subtitle
 * TextViews. inflate builds the tree, and bind looks up the icon, then the subtitle, then the
 * title. bind throws a NullPointerException that names the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.maserati.customerapp.R;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding {
  private final LinearLayout rootView;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView titleText;

  private ImageTextBinding(LinearLayout rootView, ImageView iconImage,
      TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent true adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageTextBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The texts are looked up under imageSubtitleText and imageTitleText, ids that differ from
      // the field names. The subtitle is checked before the title, so a missing subtitle is
      // reported even when the title is also gone.
      id = R.id.imageSubtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.imageTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ImageTextBinding((LinearLayout) rootView, iconImage, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
