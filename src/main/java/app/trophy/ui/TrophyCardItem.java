/*
 * Binds one trophy into an info card: the title, a localized and capitalized card-type label, a
 * lock or unlock icon chosen by achievement date, a background image loaded from the trophy's URL
 * and two fixed localized texts. A tap on the leading image calls the callback given at
 * construction with this trophy. RecentTrophiesSection supplies a callback that opens the details
 * screen.
 */
package app.trophy.ui;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.repository.model.Trophy;

import app.ids.DrawableIds;

import app.ui.binding.InfoCardBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import it.maserati.customerapp.ui.trophy.TrophyLabelHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class TrophyCardItem extends BaseListAdapter<Trophy, TrophyCardItem.ViewHolder> {

    private final Trophy trophy;
    /**
     * Click callback that receives this card's trophy; it is only assigned in the constructor.
     */
    private Function1<? super Trophy, Unit> trophyClicked;

    public TrophyCardItem(Trophy trophy, Function1<? super Trophy, Unit> trophyClicked) {
        super(trophy);
        Intrinsics.checkNotNullParameter(trophy, "trophy");
        Intrinsics.checkNotNullParameter(trophyClicked, "trophyClicked");
        this.trophy = trophy;
        this.trophyClicked = trophyClicked;
    }

    /**
     * Static target of the click lambda; it ignores the clicked view and forwards the item's
     * trophy to its callback.
     */
    private static final void handleClick(TrophyCardItem item, View view) {
        Intrinsics.checkNotNullParameter(item, "this$0");
        item.trophyClicked.invoke(item.trophy);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The tag is the trophy id, whereas TrophyItem tags with the whole trophy.
        holder.itemView.setTag(this.trophy.getTrophyId());
        holder.getBinding().captionText.setText((CharSequence) this.trophy.getTitle());
        String category = this.trophy.getCategory();
        // A null category yields null, which leaves the subtitle text empty instead of passing
        // null to capitalizeFirstLetter.
        String cardType = category != null ? TrophyLabelHelper.localizeCardType(category) : null;
        holder.getBinding().subtitleText.setText((CharSequence) (cardType != null
                ? UiExtensionsKt.capitalizeFirstLetter(cardType)
                : null));
        // The label background drawable is mirrored for right-to-left layouts.
        holder.getBinding().subtitleText.setBackgroundResource(UiExtensionsKt.isRightToLeft()
                ? DrawableIds.bg_label_rtl
                : DrawableIds.bg_label_ltr);
        // Any non-null achievement date, even an empty one, shows the unlocked icon.
        holder.getBinding().trailingIcon.setImageResource(this.trophy.getAchievementDate() != null
                ? DrawableIds.ic_trophy_unlocked
                : DrawableIds.ic_trophy_locked);

        ImageView imageView = holder.getBinding().leadingIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "cardBackground");
        String imageUrl = this.trophy.getBackgroundImage();
        // the trailing mask and marker leave the remaining image arguments at their defaults
        UiExtensionsKt.loadImageInto(imageView, imageUrl);
        // Title and value come from fixed localization keys and are the same for every trophy.
        holder.getBinding().titleText.setText(UiExtensionsKt.localize("profile.trophies.button.review"));
        holder.getBinding().valueText.setText(UiExtensionsKt.localize("profile.trophies.card.subtitle"));

        // The listener is set again on each bind, so a recycled holder reports the trophy it now
        // shows.
        holder.getBinding().leadingIcon.setOnClickListener(view -> handleClick(this, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        InfoCardBinding binding = InfoCardBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final InfoCardBinding binding;

        public final InfoCardBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(InfoCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
