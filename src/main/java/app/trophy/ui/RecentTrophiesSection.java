/*
 * Renders the recent-trophies section: a fixed localized header above a nested RecyclerView of
 * TrophyCardItem cards. The section owns one EventListAdapter, attaches it to the holder's nested
 * list when needed and submits a freshly built card list on every bind. Each card carries a
 * RecentTrophyClickListener that opens TrophyDetailsActivity with the clicked trophy.
 */
package app.trophy.ui;

import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.GridSpacingDecoration;
import app.location.UiExtensionsKt;

import app.repository.model.Trophy;

import app.ui.binding.HeaderListBinding;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import it.maserati.customerapp.ui.trophy.TrophyDetailsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RecentTrophiesSection extends BaseListAdapter<List<? extends Trophy>, RecentTrophiesSection.ViewHolder> {

    /**
     * Trophies shown as cards and set as the holder tag; no element is read directly, so an empty
     * list just binds an empty nested list.
     */
    private final List<Trophy> trophies;
    private final EventListAdapter adapter;

    public RecentTrophiesSection(List<Trophy> trophies) {
        super(trophies);
        Intrinsics.checkNotNullParameter(trophies, "trophies");
        this.trophies = trophies;
        this.adapter = new EventListAdapter();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.itemView.setTag(trophies);
        holder.getBinding().headerText.setText((CharSequence) UiExtensionsKt.localize("profile.trophies.section.recent"));
        // Decoration is attached only the first time a holder is bound. Repeating
        // addItemDecoration would stack the spacing; the list is refreshed on every bind.
        if (holder.getBinding().recyclerView.getAdapter() == null) {
            // the trailing mask and marker leave the remaining decoration arguments at their defaults
            holder.getBinding().recyclerView.addItemDecoration(new GridSpacingDecoration(8, false, false, false, true, false, false, 0, 206, null));
        }
        // Must come after the null check above: once setAdapter runs the adapter is non-null, so
        // swapping the order would keep the decoration from ever being added.
        if (holder.getBinding().recyclerView.getAdapter() != this.adapter) {
            holder.getBinding().recyclerView.setAdapter(this.adapter);
        }

        List<Trophy> trophyList = trophies;
        // Capacity equals the list size; collectionSizeOrDefault uses 10 only when the input is
        // not a Collection.
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(trophyList, 10));

        for (Trophy trophy : trophyList) {
            // Each card gets a new listener tied to this holder, so its click launches from the
            // holder's own context.
            list.add(new TrophyCardItem(trophy, new RecentTrophyClickListener(holder)));
        }
        // Runs on every bind, so rebinding replaces the nested list with new card items built from
        // this section's trophies.
        this.adapter.submitList((List) list);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        HeaderListBinding binding = HeaderListBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final HeaderListBinding binding;

        public final HeaderListBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(HeaderListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Wraps openDetails as the one-argument function TrophyCardItem invokes when its leading image
     * is clicked.
     */
    static final class RecentTrophyClickListener extends Lambda implements Function1 {
        final ViewHolder holder;

        RecentTrophyClickListener(ViewHolder holder) {
            super(1);
            this.holder = holder;
        }

        public final void openDetails(Trophy trophy) {
            Intrinsics.checkNotNullParameter(trophy, "trophy");
            // The context comes from the holder's item view at click time, not from when the
            // listener was created.
            Context context = this.holder.itemView.getContext();
            Intent intent = (new Intent(this.holder.itemView.getContext(), TrophyDetailsActivity.class));
            // The trophy is passed under the "BUNDLE" extra key.
            intent.putExtra("BUNDLE", trophy);
            context.startActivity(intent);
        }

        @Override
        public Object invoke(Object trophy) {
            this.openDetails((Trophy) trophy);
            return Unit.INSTANCE;
        }
    }
}
