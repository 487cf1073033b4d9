/*
 * Binds one trophy into a list row with its title, a lock or unlock icon and an action button
 * labelled review or unlock, depending on whether the trophy has an achievement date. A click on
 * the button hands the trophy to the callback from the constructor. AllTrophiesSection builds
 * these rows with a callback that opens the details screen.
 */
package app.trophy.ui;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.repository.model.Trophy;

import app.ids.DrawableIds;

import binding.TrophyItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TrophyItem extends BaseListAdapter<Trophy, TrophyItem.ViewHolder> {

    private final Trophy                    trophy;
    /**
     * Callback that receives this row's trophy on a button click; it is assigned only in the
     * constructor.
     */
    private Function1<? super Trophy, Unit> trophyClicked;

    public TrophyItem(Trophy trophy, Function1<? super Trophy, Unit> trophyClicked) {
        super(trophy);

        Intrinsics.checkNotNullParameter(trophy, "trophy");
        Intrinsics.checkNotNullParameter(trophyClicked, "trophyClicked");

        this.trophy = trophy;
        this.trophyClicked = trophyClicked;
    }

    /**
     * Static click target that ignores the view and invokes the item's callback with its trophy.
     */
    private static final void handleClick(TrophyItem item, View view) {
        Intrinsics.checkNotNullParameter(item, "this$0");
        item.trophyClicked.invoke(item.trophy);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The whole trophy is the tag, unlike TrophyCardItem, which tags with the id.
        holder.itemView.setTag(this.trophy);
        holder.getBinding().titleText.setText((CharSequence) this.trophy.getTitle());
        holder.getBinding().iconView.setImageResource(this.trophy.getAchievementDate() != null
                ? DrawableIds.ic_trophy_unlocked
                : DrawableIds.ic_trophy_locked);
        // Replaced on each bind, so a recycled row sends the trophy it currently shows.
        holder.getBinding().actionButton.setOnClickListener(view -> handleClick(this, view));

        // The label is set twice; the second call, which only checks for null, is the one that stays.
        TextView actionButton = holder.getBinding().actionButton;
        CharSequence achievementDate = this.trophy.getAchievementDate();
        // Treats an empty date like a missing one: a date of "" yields the unlock label here, but
        // the call below then sets review.
        actionButton.setText(achievementDate != null && achievementDate.length() != 0
                ? UiExtensionsKt.localize("profile.trophies.button.review")
                : UiExtensionsKt.localize("profile.trophies.button.unlock"));

        // Only a null date counts as locked, the same test the icon choice above uses, so the
        // final label matches the icon.
        holder.getBinding().actionButton.setText(UiExtensionsKt.localize(
                (this.trophy.getAchievementDate() == null)
                        ? "profile.trophies.button.unlock"
                        : "profile.trophies.button.review"));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        TrophyItemBinding binding = TrophyItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    public final static class ViewHolder extends RecyclerView.ViewHolder {
        private final TrophyItemBinding binding;

        public final TrophyItemBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(TrophyItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
