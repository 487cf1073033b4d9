/*
 * Renders one trophy category as a section: a header with the category label and its
 * unlocked-over-total count, above a nested RecyclerView of TrophyItem rows. The section owns a
 * single EventListAdapter, and binding attaches it to the holder's nested list and fills it with
 * one TrophyItem per trophy. Each row carries an AllTrophyClickListener that opens
 * TrophyDetailsActivity for the clicked trophy, using the context of the holder that built it.
 */
package app.trophy.ui;

import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.GridSpacingDecoration;

import app.repository.model.Trophy;

import app.ui.binding.HeaderListBinding;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import it.maserati.customerapp.ui.trophy.TrophyDetailsActivity;
import it.maserati.customerapp.ui.trophy.TrophyLabelHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AllTrophiesSection extends BaseListAdapter<List<? extends Trophy>, AllTrophiesSection.ViewHolder> {

    /**
     * Trophies of this section, also used as the holder tag; the header reads the first element,
     * so the list must not be empty.
     */
    private final List<Trophy> trophies;
    /**
     * Nested adapter shared by every holder this section binds; comparing a holder's adapter
     * against it by identity decides whether the list gets submitted.
     */
    private final EventListAdapter adapter;

    public AllTrophiesSection(List<Trophy> trophies) {
        super(trophies);
        Intrinsics.checkNotNullParameter(trophies, "trophies");
        this.trophies = trophies;
        this.adapter = new EventListAdapter();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.itemView.setTag(this.trophies);

        // first() throws on an empty list, and only the first trophy's category names the whole
        // section.
        String category = CollectionsKt.first(this.trophies).getCategory();
        String sectionLabel = "";
        if (category != null) {
            sectionLabel = TrophyLabelHelper.localizeSection(category);
        }

        // Counts trophies with a non-null achievement date: 5 trophies with 2 dated give "Label -
        // 2/5", and a null category leaves the label empty, giving " - 2/5".
        int count = 0;
        for (Trophy trophy : this.trophies) {
            if (trophy.getAchievementDate() != null) {
                count++;
            }
        }

        String headerText = sectionLabel +" - " + count + "/" + this.trophies.size();

        holder.getBinding().headerText.setText(headerText);
        // Decoration is attached only on the first bind of a holder. addItemDecoration stacks, so
        // re-adding would multiply the spacing. A holder bound to another section takes its list.
        if (holder.getBinding().recyclerView.getAdapter() != this.adapter) {
            holder.getBinding().recyclerView.setAdapter(this.adapter);
            // the trailing mask and marker leave the remaining decoration arguments at their defaults
            if (holder.getBinding().recyclerView.getItemDecorationCount() == 0) holder.getBinding().recyclerView.addItemDecoration(new GridSpacingDecoration(8, false, false, false, true, false, false, 0, 206, null));


            List<Trophy> trophyList = this.trophies;
            // Initial capacity is the list's size; collectionSizeOrDefault uses 10 only for
            // iterables that are not a Collection.
            Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(trophyList, 10));
            for (Trophy trophy : trophyList) {
                // Each listener captures this holder, so a click starts the activity from the
                // context of the view it was bound to.
                items.add(new TrophyItem(trophy, new AllTrophyClickListener(holder)));
            }
            // Reached only when the adapter was just attached, so rebinding a holder that already
            // shows this section's adapter keeps the earlier list.
            this.adapter.submitList((List) items);
        }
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

        public ViewHolder(HeaderListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final HeaderListBinding getBinding() {
            return binding;
        }
    }

    /**
     * Adapts openDetails to the one-argument Kotlin function type that TrophyItem takes as its
     * click callback.
     */
    static final class AllTrophyClickListener extends Lambda implements Function1 {
        final ViewHolder holder;

        AllTrophyClickListener(ViewHolder holder) {
            super(1);
            this.holder = holder;
        }

        public final void openDetails(Trophy trophy) {
            Intrinsics.checkNotNullParameter(trophy, "trophy");
            // The clicked trophy is passed under the "BUNDLE" extra key, and the context is read
            // from the holder's item view at click time.
            holder.itemView.getContext().startActivity(new Intent(this.holder.itemView.getContext(), TrophyDetailsActivity.class).putExtra("BUNDLE", trophy));
        }

        @Override
        public Object invoke(Object trophy) {
            this.openDetails((Trophy) trophy);
            return Unit.INSTANCE;
        }
    }
}
