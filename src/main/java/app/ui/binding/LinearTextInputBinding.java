/*
 * Holds typed references for a linear layout screen with a custom text input, a button, two text
 * views and a custom toolbar. inflate builds the tree from one layout resource and passes its root
 * to bind. bind finds the five children in order and returns a binding or throws naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiTextInput;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class LinearTextInputBinding {
    private final LinearLayout root;
    public final MaseratiTextInput textInput;
    public final TextView text1;
    public final Button button;
    public final TextView text2;
    public final MaseratiToolbar toolbar;

    /**
     * text1 is the view found under ResourceIds.infoText and text2 the one under
     * ResourceIds.titleText. Both share the TextView type, so their order in the call from bind
     * decides which field gets which view.
     */
    private LinearTextInputBinding(
            LinearLayout root,
            MaseratiTextInput textInput,
            TextView text1,
            Button button,
            TextView text2,
            MaseratiToolbar toolbar
    ) {
        this.root = root;
        this.textInput = textInput;
        this.text1 = text1;
        this.button = button;
        this.text2 = text2;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * resId is set before each lookup so it still names the failing id when the chain stops. For
     * example, if the button under ResourceIds.inputButton is missing, the input and info text
     * have been found, titleText and toolbar are never searched, and the message names
     * inputButton. A wrong view type under an id throws ClassCastException at the cast instead.
     */
    public static LinearTextInputBinding bind(View view) {
        int resId = ResourceIds.secondInput;
        MaseratiTextInput textInput = (MaseratiTextInput) ViewBindings.findChildViewById(view, resId);
        if (textInput != null) {
            resId = ResourceIds.infoText;
            TextView text1 = (TextView) ViewBindings.findChildViewById(view, resId);
            if (text1 != null) {
                resId = ResourceIds.inputButton;
                Button button = (Button) ViewBindings.findChildViewById(view, resId);
                if (button != null) {
                    resId = ResourceIds.titleText;
                    TextView text2 = (TextView) ViewBindings.findChildViewById(view, resId);
                    if (text2 != null) {
                        resId = ResourceIds.toolbar;
                        MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, resId);
                        if (toolbar != null) {
                            return new LinearTextInputBinding(
                                    (LinearLayout) view,
                                    textInput,
                                    text1,
                                    button,
                                    text2,
                                    toolbar
                            );
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LinearTextInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinearTextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than parent; addView then
        // attaches it, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.layoutLinearTextInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
