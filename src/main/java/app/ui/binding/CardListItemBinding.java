/*
 * Holds typed references to the views of one inflated card item: two images, two CardViews and
 * four labels under a ConstraintLayout root. inflate builds the view tree, optionally adds it to a
 * parent, and passes it to bind. bind looks up each child by ID and builds the immutable holder.
 * It either returns a complete instance or throws, so the public fields are never null afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class CardListItemBinding {
    public final ImageView avatarImage;

    public final CardView bottomCard;

    public final TextView firstLabel;
    public final TextView fourthLabel;
    public final ImageView iconImage;
    /**
     * Exposed only through getRoot; it is the same view object that was passed to bind.
     */
    private final ConstraintLayout rootLayout;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final CardView topCard;

    private CardListItemBinding(final ConstraintLayout rootLayout, final ImageView avatarImage, final ImageView iconImage, final CardView topCard, final TextView firstLabel, final TextView secondLabel, final TextView thirdLabel, final TextView fourthLabel, final CardView bottomCard) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.topCard = topCard;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.bottomCard = bottomCard;
    }

    /**
     * Looks up the eight children in a fixed order, each lookup nested inside the previous
     * success. The first absent child therefore falls through to the throw below.
     * ViewBindings.findChildViewById returns null when no descendant carries the ID.
     */
    public static CardListItemBinding bind(final View view) {
        // n always holds the ID of the lookup in progress. If the avatar and icon are found but
        // the top card is not, n still equals cardTopCard at the throw, so the message names
        // exactly that view.
        int n = ResourceIdsPrimary.cardAvatarImage;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
        if (imageView != null) {
            n = ResourceIdsPrimary.cardIconImage;
            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, n);
            if (imageView2 != null) {
                n = ResourceIdsPrimary.cardTopCard;
                final CardView cardView = (CardView)ViewBindings.findChildViewById(view, n);
                if (cardView != null) {
                    n = ResourceIdsPrimary.cardFirstLabel;
                    final TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                    if (textView != null) {
                        n = ResourceIdsPrimary.cardSecondLabel;
                        final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n);
                        if (textView2 != null) {
                            n = ResourceIdsPrimary.cardThirdLabel;
                            final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, n);
                            if (textView3 != null) {
                                n = ResourceIdsPrimary.cardFourthLabel;
                                final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, n);
                                if (textView4 != null) {
                                    n = ResourceIdsPrimary.cardBottomCard;
                                    final CardView cardView2 = (CardView)ViewBindings.findChildViewById(view, n);
                                    if (cardView2 != null) {
                                        // The cast assumes the layout's top-level element is a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException here.
                                        return new CardListItemBinding((ConstraintLayout)view, imageView, imageView2, cardView, textView, textView2, textView3, textView4, cardView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in n into
        // its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static CardListItemBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static CardListItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The parent is passed only so the inflater can build the root's layout params;
        // attachToRoot stays false and attaching is done below. When b is true, viewGroup must be
        // non-null because addView is called on it.
        final View inflate = layoutInflater.inflate(LayoutIds.layoutCardListItem, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
