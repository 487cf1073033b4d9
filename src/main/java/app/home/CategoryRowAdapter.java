package app.home;

import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.GridSpacingDecoration;
import app.location.UiExtensionsKt;

import kotlin.Unit;

import app.ui.binding.ListWithHeaderBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.ContentItem;
import it.maserati.customerapp.repository.model.ContentType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * CategoryRowAdapter is a RecyclerView adapter designed to display a list of categories with header
 * rows, where each category contains a list of events.
 *
 * @property contents A list of event items to be displayed in each category row.
 * @property category The title of the category displayed in the header.
 * @property onClick A function to be invoked when an event item is clicked.
 */
public final class CategoryRowAdapter
        extends BaseListAdapter<List<? extends ContentItem>, CategoryRowAdapter.CategoryRowViewHolder> {

    private final List<ContentItem> contents;
    private final Function4<
                    String, ContentType, String, ContentType, Unit>
            onClick;
    private final String category;
    private final EventListAdapter adapter;

    /**
     * One row: a localized header above a nested list of category cards. The contents list is also
     * the base adapter's key.
     */
    public CategoryRowAdapter(
            List<ContentItem> contents,
            String category,
            Function4<
                            ? super String,
                            ? super ContentType,
                            ? super String,
                            ? super ContentType,
                            Unit>
                    onClick) {
        super(contents);

        Intrinsics.checkNotNullParameter(contents, "contents");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        this.contents = contents;
        this.category = category;
        this.onClick = (Function4<String, ContentType, String, ContentType, Unit>) onClick;
        // One nested adapter per row adapter, reused and refilled on every bind.
        this.adapter = new EventListAdapter();
    }

    @Override
    public void onBindViewHolder(CategoryRowViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The holder is tagged with the whole contents list, not a single item.
        holder.itemView.setTag(contents);
        // category is used as a localization key, not as display text.
        holder.getBinding().headerText.setText(UiExtensionsKt.localize(category));
        holder.getBinding().recyclerView.setAdapter(adapter);

        // Add item spacing decoration if not already added
        if (holder.getBinding().recyclerView.getItemDecorationCount() < 1) {
            // Recycled holders keep their decorations, so adding one on every bind would stack the
            // spacing.
            holder.getBinding().recyclerView.addItemDecoration(
                    new GridSpacingDecoration(
                            8,
                            false,
                            false,
                            false,
                            true,
                            false,
                            false,
                            0,
                            206,
                            null
                    )
            );
        }

        EventListAdapter eventAdapter = adapter;
        // Convert each event to a corresponding event card adapter
        Iterable<ContentItem> events = contents;
        // Rows with more than one item use compact cards; a row with a single item gets the full
        // card.
        final boolean compact = contents.size() > 1;

        // Card adapters are rebuilt on every bind, and all of them share the row's onClick.
        Collection<BaseListAdapter<?, ?>> cardAdapters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
        for (ContentItem event : events) {
            CategoryCardAdapter item = new CategoryCardAdapter(event, onClick, true, compact);
            cardAdapters.add(item);
        }
        // Submit the list of event card adapters
        eventAdapter.submitList((List) cardAdapters);
    }


    @Override
    public CategoryRowViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        ListWithHeaderBinding binding = ListWithHeaderBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CategoryRowViewHolder(binding);
    }

    /** ViewHolder class for [CategoryRowAdapter] */
    public static final class CategoryRowViewHolder extends RecyclerView.ViewHolder {

        private final ListWithHeaderBinding binding;

        public CategoryRowViewHolder(ListWithHeaderBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ListWithHeaderBinding getBinding() {
            return binding;
        }
    }
}
