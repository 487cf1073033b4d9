/*
 * Collects the twenty-one required views of a step screen and holds them in final fields beside
 * the ConstraintLayout root. These are a badge, progress and card sub-layouts, six labels, five
 * numbered icons, five rows, a next button and a step indicator. bind checks each ID in a fixed
 * sequence, each lookup nested in the previous success, and on the first null throws with that
 * ID's name. inflate creates LayoutIds.stepper, optionally attaches it to a parent, then binds;
 * there is no parent-less overload.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.maserati.customerapp.ui.customview.StepIndicator;
import androidx.viewbinding.ViewBindings;
import app.ids.ResourceIdsPrimary;
import app.ids.LayoutIds;

public final class StepperBinding {
    /**
     * badgeImage is read from stepBadgeImage, not from badgeImage, which is the ID that
     * DetailScreenBinding2 uses.
     */
    public final ImageView badgeImage;
    /**
     * progressLayout and cardLayout are ConstraintLayouts below the root. Views inside them are
     * still found directly, because each lookup searches the whole subtree under the root.
     */
    public final ConstraintLayout progressLayout;
    public final TextView labelOne;
    public final ImageView iconTwo;
    public final TextView labelTwo;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final ImageView iconThree;
    public final ConstraintLayout cardLayout;
    public final TextView labelThree;
    public final TextView labelFour;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final TextView labelFive;
    public final LinearLayout rowThree;
    public final Button nextButton;
    public final StepIndicator stepIndicator;
    public final ImageView iconSix;
    public final TextView labelSix;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    /**
     * rootView is the view passed to bind; it is exposed only through getRootView.
     */
    private final ConstraintLayout rootView;

    /**
     * Parameters follow the lookup order in bind. Adding a view means changing the field list,
     * this signature and the lookup chain together, or the arguments will shift into the wrong
     * fields.
     */
    private StepperBinding(ConstraintLayout rootView, ImageView badgeImage, ConstraintLayout progressLayout, TextView labelOne, ImageView iconTwo, TextView labelTwo, LinearLayout rowOne, LinearLayout rowTwo, ImageView iconThree, ConstraintLayout cardLayout, TextView labelThree, TextView labelFour, ImageView iconFour, ImageView iconFive, TextView labelFive, LinearLayout rowThree, Button nextButton, StepIndicator stepIndicator, ImageView iconSix, TextView labelSix, LinearLayout rowFour, LinearLayout rowFive) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.progressLayout = progressLayout;
        this.labelOne = labelOne;
        this.iconTwo = iconTwo;
        this.labelTwo = labelTwo;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.iconThree = iconThree;
        this.cardLayout = cardLayout;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.labelFive = labelFive;
        this.rowThree = rowThree;
        this.nextButton = nextButton;
        this.stepIndicator = stepIndicator;
        this.iconSix = iconSix;
        this.labelSix = labelSix;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
    }

    public static StepperBinding bind(View view) {
        // i is reassigned before every lookup and is never changed after a null. Example: if the
        // first fourteen views exist and rowThree does not, i holds rowThree at the throw, and the
        // message names rowThree.
        int i = ResourceIdsPrimary.stepBadgeImage;
        ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, i);
        if (badgeImage != null) {
            i = ResourceIdsPrimary.progressLayout;
            ConstraintLayout progressLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (progressLayout != null) {
                i = ResourceIdsPrimary.labelOne;
                TextView labelOne = (TextView) ViewBindings.findChildViewById(view, i);
                if (labelOne != null) {
                    i = ResourceIdsPrimary.iconTwo;
                    ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (iconTwo != null) {
                        i = ResourceIdsPrimary.labelTwo;
                        TextView labelTwo = (TextView) ViewBindings.findChildViewById(view, i);
                        if (labelTwo != null) {
                            i = ResourceIdsPrimary.rowOne;
                            LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (rowOne != null) {
                                i = ResourceIdsPrimary.rowTwo;
                                LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (rowTwo != null) {
                                    i = ResourceIdsPrimary.iconThree;
                                    ImageView iconThree = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (iconThree != null) {
                                        // cardLayout is checked between iconThree and labelThree,
                                        // so its absence is reported ahead of any later label or
                                        // icon.
                                        i = ResourceIdsPrimary.cardLayout;
                                        ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                        if (cardLayout != null) {
                                            i = ResourceIdsPrimary.labelThree;
                                            TextView labelThree = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (labelThree != null) {
                                                i = ResourceIdsPrimary.labelFour;
                                                TextView labelFour = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (labelFour != null) {
                                                    i = ResourceIdsPrimary.iconFour;
                                                    ImageView iconFour = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (iconFour != null) {
                                                        i = ResourceIdsPrimary.iconFive;
                                                        ImageView iconFive = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (iconFive != null) {
                                                            i = ResourceIdsPrimary.labelFive;
                                                            TextView labelFive = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (labelFive != null) {
                                                                i = ResourceIdsPrimary.rowThree;
                                                                LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (rowThree != null) {
                                                                    i = ResourceIdsPrimary.nextButton;
                                                                    // Any Button subclass satisfies this cast; a
                                                                    // non-Button view at nextButton throws
                                                                    // ClassCastException instead of the missing-view
                                                                    // exception.
                                                                    Button nextButton = (Button) ViewBindings.findChildViewById(view, i);
                                                                    if (nextButton != null) {
                                                                        i = ResourceIdsPrimary.stepIndicator;
                                                                        // stepIndicator must be a StepIndicator or a
                                                                        // subclass of it. The lookup itself only matches the
                                                                        // ID, so the type is enforced by this cast alone.
                                                                        StepIndicator stepIndicator = (StepIndicator) ViewBindings.findChildViewById(view, i);
                                                                        if (stepIndicator != null) {
                                                                            i = ResourceIdsPrimary.iconSix;
                                                                            ImageView iconSix = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (iconSix != null) {
                                                                                i = ResourceIdsPrimary.labelSix;
                                                                                TextView labelSix = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (labelSix != null) {
                                                                                    i = ResourceIdsPrimary.rowFour;
                                                                                    LinearLayout rowFour = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (rowFour != null) {
                                                                                        i = ResourceIdsPrimary.rowFive;
                                                                                        LinearLayout rowFive = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                        if (rowFive != null) {
                                                                                            // Reached only after all twenty-one lookups succeed;
                                                                                            // the root is cast to ConstraintLayout only at this
                                                                                            // point.
                                                                                            return new StepperBinding((ConstraintLayout) view, badgeImage, progressLayout, labelOne, iconTwo, labelTwo, rowOne, rowTwo, iconThree, cardLayout, labelThree, labelFour, iconFour, iconFive, labelFive, rowThree, nextButton, stepIndicator, iconSix, labelSix, rowFour, rowFive);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders i as its package:type/entry name. The NullPointerException
        // carries that name after the fixed prefix.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StepperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent can supply layout params. Attaching
        // happens only through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.stepper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout object that bind received.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
