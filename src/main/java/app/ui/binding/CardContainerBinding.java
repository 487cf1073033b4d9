/*
 * Binds the card container layout, whose root is a Material card holding one nested item. bind
 * finds the card_content child by id and passes it to LottieItemBinding.bind, so the returned
 * binding exposes that nested binding rather than a raw view. inflate creates the tree first and
 * then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class CardContainerBinding {

    @NonNull
    public final LottieItemBinding cardContent;

    @NonNull
    private final MaterialCardView rootView;

    private CardContainerBinding(@NonNull MaterialCardView rootView, @NonNull LottieItemBinding cardContent) {
        this.rootView = rootView;
        this.cardContent = cardContent;
    }

    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    @NonNull
    public static CardContainerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated card itself. It is added to
        // parent only when attachToParent is set.
        View root = inflater.inflate(LayoutIds.card_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardContainerBinding bind(@NonNull View rootView) {
        int id = ResourceIdsPrimary.card_content;
        View cardContentView = ViewBindings.findChildViewById(rootView, id);
        // With a single required child the check throws at once instead of falling through, and
        // the message carries the resource name of card_content.
        if (cardContentView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The nested binding is built from the found child, so its own lookups run against that
        // child's subtree.
        LottieItemBinding cardContent = LottieItemBinding.bind(cardContentView);
        return new CardContainerBinding((MaterialCardView) rootView, cardContent);
    }
}
