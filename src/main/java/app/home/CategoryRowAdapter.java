package app.home;

import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.GridSpacingDecoration;
import app.location.UiExtensionsKt;

import O9.I_2;

import app.ui.binding.ListWithHeaderBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ba.r_2;

import ca.t_2;

import it.maserati.customerapp.repository.model.ContentItem;
import it.maserati.customerapp.repository.model.ContentType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import P9.p_2;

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
    private final r_2<
                    String, ContentType, String, ContentType, I_2>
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
            r_2<
                            ? super String,
                            ? super ContentType,
                            ? super String,
                            ? super ContentType,
                            I_2>
                    onClick) {
        super(contents);

        t_2.f(contents, "contents");
        t_2.f(category, "category");
        t_2.f(onClick, "onClick");

        this.contents = contents;
        this.category = category;
        this.onClick = (r_2<String, ContentType, String, ContentType, I_2>) onClick;
        // One nested adapter per row adapter, reused and refilled on every bind.
        this.adapter = new EventListAdapter();
    }

    @Override
    public void onBindViewHolder(CategoryRowViewHolder holder) {
        t_2.f(holder, "holder");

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
        Collection<BaseListAdapter<?, ?>> cardAdapters = new ArrayList<>(p_2.r(events, 10));
        for (ContentItem event : events) {
            CategoryCardAdapter item = new CategoryCardAdapter(event, onClick, true, compact);
            cardAdapters.add(item);
        }
        // Submit the list of event card adapters
        eventAdapter.submitList((List<BaseListAdapter<?, ?>>) cardAdapters);
    }


    @Override
    public CategoryRowViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        t_2.f(inflater, "inflater");
        t_2.f(parent, "parent");

        ListWithHeaderBinding binding = ListWithHeaderBinding.inflate(inflater, parent, false);
        t_2.e(binding, "inflate(...)");
        return new CategoryRowViewHolder(binding);
    }

    /** ViewHolder class for [CategoryRowAdapter] */
    public static final class CategoryRowViewHolder extends RecyclerView.ViewHolder {

        private final ListWithHeaderBinding binding;

        public CategoryRowViewHolder(ListWithHeaderBinding binding) {
            super(binding.getRoot());

            t_2.f(binding, "binding");
            this.binding = binding;
        }

        public final ListWithHeaderBinding getBinding() {
            return binding;
        }
    }
}
