/*
 * Fills a content card's views from a ContentItem and wires its click handling; both card adapters
 * call bindCardContent and then bindClickListener on every bind. The visibility of each optional
 * part (exclusive badge and animation, route length, indication icons, category banner) is set in
 * both directions, so a recycled view has it reset for every item. The compact flag trims the
 * title and clears the exclusive title text. A click is resolved into a target type from the
 * item's type and whether AppState currently has a user.
 */
package app.home;

import kotlin.Unit;

import app.ids.AppState;
import app.ids.DimenIds;
import app.ids.DrawableIds;
import app.location.UiExtensionsKt;
import app.ui.binding.LottieItemBinding;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import it.maserati.customerapp.repository.model.ContentCategory;
import it.maserati.customerapp.repository.model.ContentItem;
import it.maserati.customerapp.repository.model.ContentType;
import it.maserati.customerapp.repository.model.Tier;
import it.maserati.customerapp.repository.model.User;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardBindings {

    /**
     * Both binding, the receiver, and item must be non-null; each check fails at once on null.
     */
    public static final void bindCardContent(LottieItemBinding binding, ContentItem item, boolean compact) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");

        ShapeableImageView eventImg = binding.photoImage;
        Intrinsics.checkNotNullExpressionValue(eventImg, "background");
        UiExtensionsKt.loadImageInto(eventImg, item.getCoverImage());

        TextView titleLabel = binding.priceText;
        String title = item.getTitle();
        // HTML in the title is rendered through fromHtml2, and a null title clears the label.
        titleLabel.setText(title != null ? UiExtensionsKt.fromHtml2(title) : null);
        // Compact cards allow one title line, full cards two.
        binding.priceText.setMaxLines(compact ? 1 : 2);

        // Full cards show the localized exclusive-content title here, while compact cards clear it
        // and the padding below drops to 0 to match.
        binding.modelText.setText(!compact
                ? UiExtensionsKt.localize("homepage.card.typeofcontent.exclusiveContent.title")
                : null);

        TextView exclusiveBadge = binding.modelText;
        exclusiveBadge.setCompoundDrawablePadding(!compact
                ? binding.getRoot().getContext().getResources().getDimensionPixelSize(DimenIds.exclusiveBadgePadding)
                : 0);

        // The badge is shown for exclusive content the user's tier has no access to
        View exclusiveBadgeView = binding.modelText;
        Intrinsics.checkNotNullExpressionValue(exclusiveBadgeView, "excBadge");
        Boolean exclusiveFlag = item.isExclusiveContent();
        Boolean isExclusive = Boolean.TRUE;
        boolean userExclusive;
        // Comparing with Boolean.TRUE makes a null flag count as not exclusive. With the flag
        // true, a tier list containing the user's tier hides the badge, and a missing list or one
        // lacking that tier shows it. With no user the tier is null, so the badge shows unless the
        // list holds null.
        if (Intrinsics.areEqual(exclusiveFlag, isExclusive)) {
            List<Tier> contentTiers = item.getExclusiveTierList();
            if (contentTiers != null) {
                User user = AppState.getUser();
                Tier userTier = user != null ? user.getTier() : null;
                userExclusive = !CollectionsKt.contains(contentTiers, userTier);
            } else {
                userExclusive = true;
            }
        } else {
            userExclusive = false;
        }
        exclusiveBadgeView.setVisibility(userExclusive ? View.VISIBLE : View.GONE);

        View exclusiveAnimation = binding.animationView;
        Intrinsics.checkNotNullExpressionValue(exclusiveAnimation, "excContentAnim");
        Boolean exclusiveContent = item.isExclusiveContent();
        boolean isExclusiveContent = Intrinsics.areEqual(exclusiveContent, isExclusive);
        // The animation depends only on the flag, not on the tier, so an exclusive item the user
        // can access shows the animation without the badge.
        exclusiveAnimation.setVisibility(isExclusiveContent ? View.VISIBLE : View.GONE);

        View distanceLabel = binding.tagText;
        Intrinsics.checkNotNullExpressionValue(distanceLabel, "routeLength");
        CharSequence routeLength = item.getRouteLength();
        // An empty route length counts as missing and hides the label.
        boolean hasRouteLength = !(routeLength == null || routeLength.length() == 0);
        distanceLabel.setVisibility(hasRouteLength ? View.VISIBLE : View.GONE);

        TextView distanceText = binding.tagText;
        String routeLengthText = item.getRouteLength();
        // The text is written even while the label is hidden, and a null value clears it.
        distanceText.setText(routeLengthText != null ? UiExtensionsKt.fromHtml2(routeLengthText) : null);

        View modelLabel = binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(modelLabel, "routeIconsLayout");
        // The icon row is visible when at least one of the three icon URLs is non-empty; below,
        // each icon is shown or hidden on its own.
        boolean hasIcons = !(item.getIndicationIcon1() == null || item.getIndicationIcon1().length() == 0) ||
                !(item.getIndicationIcon2() == null || item.getIndicationIcon2().length() == 0) ||
                !(item.getIndicationIcon3() == null || item.getIndicationIcon3().length() == 0);
        modelLabel.setVisibility(hasIcons ? View.VISIBLE : View.GONE);

        ImageView indicationImage1 = binding.firstIcon;
        Intrinsics.checkNotNullExpressionValue(indicationImage1, "routeIcon1");
        CharSequence indicationIcon1 = item.getIndicationIcon1();
        indicationImage1.setVisibility(indicationIcon1 != null && indicationIcon1.length() != 0 ? View.VISIBLE : View.GONE);

        ImageView indicationImage2 = binding.secondIcon;
        Intrinsics.checkNotNullExpressionValue(indicationImage2, "routeIcon2");
        CharSequence indicationIcon2 = item.getIndicationIcon2();
        indicationImage2.setVisibility(indicationIcon2 != null && indicationIcon2.length() != 0 ? View.VISIBLE : View.GONE);

        ImageView indicationImage3 = binding.thirdIcon;
        Intrinsics.checkNotNullExpressionValue(indicationImage3, "routeIcon3");
        CharSequence indicationIcon3 = item.getIndicationIcon3();
        indicationImage3.setVisibility(indicationIcon3 != null && indicationIcon3.length() != 0 ? View.VISIBLE : View.GONE);

        ImageView indicationImage1Load = binding.firstIcon;
        Intrinsics.checkNotNullExpressionValue(indicationImage1Load, "routeIcon1");
        // All three icons are loaded even when hidden, with the placeholder drawable passed to the
        // loader.
        UiExtensionsKt.loadImageInto(indicationImage1Load, item.getIndicationIcon1(), it.maserati.customerapp.R.drawable.placeholder, false);

        ImageView indicationImage2Load = binding.secondIcon;
        Intrinsics.checkNotNullExpressionValue(indicationImage2Load, "routeIcon2");
        UiExtensionsKt.loadImageInto(indicationImage2Load, item.getIndicationIcon2(), it.maserati.customerapp.R.drawable.placeholder, false);

        ImageView indicationImage3Load = binding.thirdIcon;
        Intrinsics.checkNotNullExpressionValue(indicationImage3Load, "routeIcon3");
        UiExtensionsKt.loadImageInto(indicationImage3Load, item.getIndicationIcon3(), it.maserati.customerapp.R.drawable.placeholder, false);

        View engineLabel = binding.tagLayout;
        Intrinsics.checkNotNullExpressionValue(engineLabel, "catBanner");
        List<ContentCategory> categories = item.getCategoriesList();
        boolean hasCategories = !(categories == null || categories.isEmpty());
        engineLabel.setVisibility(hasCategories ? View.VISIBLE : View.GONE);

        // Set category names if available
        List<ContentCategory> categories1 = item.getCategoriesList();
        if (categories1 != null && !categories1.isEmpty()) {
            // Names are joined with " | " and no prefix or suffix. A limit of -1 means no
            // truncation, so "..." never appears; categories a and b give the localized a_alt and
            // b_alt texts separated by " | ".
            String categoryNames = CollectionsKt.joinToString(
                    item.getCategoriesList(),
                    " | ",
                    "",
                    "",
                    -1,
                    "...",
                    AltLabelFormatter.INSTANCE
            );
            binding.nameText.setText(categoryNames);
        }

        ImageView badgeImage = binding.badgeImage;
        // The badge drawable follows the layout direction, using the RTL variant when the layout
        // runs right to left.
        int badgeRes = UiExtensionsKt.isRightToLeft() ?
                DrawableIds.badgeRtl : DrawableIds.badgeLtr;
        badgeImage.setImageResource(badgeRes);

        TextView brandLabel = binding.brandText;
        ContentType contentType = item.getType();
        // A null content type clears the brand label.
        String contentTypeTitle = contentType != null ? UiExtensionsKt.getContentTypeTitle(contentType) : null;
        brandLabel.setText(contentTypeTitle);
    }

    /**
     * Replaces any earlier listener on the card, and the lambda captures item and onClick, so
     * clicks always use the values from the latest bind.
     */
    public static final void bindClickListener(MaterialCardView cardView, final ContentItem item, final Function4<? super String, ? super ContentType, ? super String, ? super ContentType, Unit> onClick) {
        Intrinsics.checkNotNullParameter(cardView, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        cardView.setOnClickListener(it -> handleClick(item, onClick, it));
    }

    private static final void handleClick(final ContentItem item, final Function4 onClick, View it) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(onClick, "$onClick");

        // Features lead to the VIN or login flow, depending on whether a user is present
        ContentType contentType;
        ContentType typeFeatureContent = item.getType();
        if (typeFeatureContent == ContentType.FEATURE) {
            contentType = AppState.getUser() != null ? ContentType.FEATURE_VIN : ContentType.FEATURE_LOGIN;
        } else if (typeFeatureContent == ContentType.COMING_SOON) {
            contentType = ContentType.DYNAMIC_CONTENT;
        } else {
            contentType = item.getType() == null ? ContentType.DYNAMIC_CONTENT : item.getType();
        }
        // onClick gets the id as a string (a null id becomes "null"), the target type, the cover
        // image URL or "", and the item's own type with null replaced by DYNAMIC_CONTENT. So a
        // FEATURE item with a user arrives as FEATURE_VIN, then FEATURE.
        onClick.invoke(
                String.valueOf(item.getId()),
                contentType,
                item.getCoverImage() != null ? item.getCoverImage() : "",
                item.getType() == null ? ContentType.DYNAMIC_CONTENT : item.getType()
        );
    }
}
