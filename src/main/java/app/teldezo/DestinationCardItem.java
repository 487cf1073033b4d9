/*
 * List item that binds one Destination into a summary card. onCreateViewHolder inflates the card
 * layout, and onBindViewHolder fills it: image, a badge background mirrored for right-to-left
 * layouts, a localized destination label with the number, the title, and either the completed
 * marker or the incomplete footer. Tapping the view-details text hands the held destination to the
 * callback given at construction.
 */
package app.teldezo;

import app.location.BaseListAdapter;

import app.location.UiExtensionsKt;

import app.ids.DrawableIds;

import app.ui.binding.CardSummaryBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DestinationCardItem extends BaseListAdapter<Destination, DestinationCardItem.DestinationCardViewHolder> {
    private Destination destination;
    /**
     * Called with this item's destination when view details is tapped.
     */
    private Function1<? super Destination, Unit> openDestinationDetailAction;

    public static final class DestinationCardViewHolder extends RecyclerView.ViewHolder {
        private final CardSummaryBinding binding;

        public DestinationCardViewHolder(CardSummaryBinding binding) {
            // super must run first, so a null binding fails inside getRoot() before the explicit
            // check is reached.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final CardSummaryBinding getBinding() {
            return binding;
        }
    }

    public DestinationCardItem(Destination destination, Function1<? super Destination, Unit> openDestinationDetailAction) {
        // The destination goes to the base class before its null check, for the same
        // constructor-order reason.
        super(destination);
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(openDestinationDetailAction, "openDestinationDetailAction");
        this.destination = destination;
        this.openDestinationDetailAction = openDestinationDetailAction;
    }

    private static final void openDetailClick$lambda$0(DestinationCardItem this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Reads the field at click time, so the callback gets the destination this item holds when
        // tapped.
        this$0.openDestinationDetailAction.invoke(this$0.destination);
    }

    @Override
    public void onBindViewHolder(DestinationCardViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The row view carries the bound destination as its tag.
        holder.itemView.setTag(this.destination);
        ImageView imageBkg = holder.getBinding().imageRight;
        Intrinsics.checkNotNullExpressionValue(imageBkg, "imageBkg");
        UiExtensionsKt.loadImageInto(imageBkg, this.destination.getDestinationImg());
        holder.getBinding().contentLayout.setBackgroundResource(UiExtensionsKt.isRightToLeft() ? DrawableIds.bgBadgeRtl : DrawableIds.bgBadge);
        // Localized prefix, a space, then the number; with number "4" the text ends in " 4", and
        // it then passes through fromHtml2 like the title.
        String destinationLabel = UiExtensionsKt.localize("curatedrives.card.destination") + " " + this.destination.getDestinationNumber();
        holder.getBinding().textThree.setText(UiExtensionsKt.fromHtml2(destinationLabel));
        holder.getBinding().labelThree.setText(UiExtensionsKt.fromHtml2(this.destination.getDestinationTitle()));
        View completedTv = holder.getBinding().textOne;
        Intrinsics.checkNotNullExpressionValue(completedTv, "completedTv");
        // The completed marker and the incomplete footer use opposite conditions, so a completed
        // destination shows only the marker and an incomplete one only the footer.
        completedTv.setVisibility(this.destination.isCompleted() ? View.VISIBLE : View.GONE);
        View completedTv2 = holder.getBinding().textOne;
        Intrinsics.checkNotNullExpressionValue(completedTv2, "completedTv");
        completedTv2.setVisibility(this.destination.isCompleted() ? View.VISIBLE : View.GONE);
        holder.getBinding().textOne.setText(UiExtensionsKt.localize("curatedrives.card.completed"));
        holder.getBinding().labelOne.setText(UiExtensionsKt.localize("curatedrives.card.incomplete"));
        View incompleteLayout = holder.getBinding().footerLayout;
        Intrinsics.checkNotNullExpressionValue(incompleteLayout, "incompleteLayout");
        // isCompleted ^ true is plain negation of the flag.
        incompleteLayout.setVisibility(this.destination.isCompleted() ^ true ? View.VISIBLE : View.GONE);
        holder.getBinding().textTwo.setText(UiExtensionsKt.localize("curatedrives.card.button_viewDetails"));
        DestinationCardItem destinationCardItem = this;
        // The listener is set again on every bind, so a recycled holder reports this item rather
        // than one bound earlier.
        holder.getBinding().textTwo.setOnClickListener(view -> openDetailClick$lambda$0(destinationCardItem, view));
    }

    @Override
    public DestinationCardViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With false the card is not added to parent here; parent only supplies layout parameters.
        CardSummaryBinding inflate = CardSummaryBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new DestinationCardViewHolder(inflate);
    }
}
