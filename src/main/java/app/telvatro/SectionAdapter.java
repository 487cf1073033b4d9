/*
 * Binds a titled section whose nested recycler lists the template's stage items, each wrapped in a
 * StageListItem. The section title and eyebrow are shown as HTML text and hidden when null or
 * empty, and the recycler is hidden when the list is empty. The EventListAdapter belongs to the
 * section and is attached to the holder's recycler only when another adapter, or none, is there.
 */
package app.telvatro;

import kotlin.collections.CollectionsKt;

import app.ui.binding.RecyclerListBinding;

import app.ids.DrawableIds;

import items.StageListItem;

import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.UiExtensionsKt;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.repository.model.StageItem;
import it.maserati.customerapp.repository.model.Template;

import java.util.ArrayList;
import java.util.Collection;

public final class SectionAdapter extends BaseListAdapter<String, SectionAdapter.SectionViewHolder> {
    /**
     * Nested adapter owned by the section, compared by identity against the recycler's current
     * adapter.
     */
    private final EventListAdapter adapter;
    private final String sectionId;
    private final Template template;

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerListBinding binding;

        public SectionViewHolder(RecyclerListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final RecyclerListBinding getBinding() {
            return this.binding;
        }
    }

    public SectionAdapter(String id, Template template) {
        super(id);
        this.sectionId = id;
        this.template = template;
        this.adapter = new EventListAdapter();
    }

    @Override
    public void onBindViewHolder(SectionViewHolder sectionViewHolder) {
        sectionViewHolder.itemView.setTag(this.sectionId);
        View sectionTitleView = sectionViewHolder.getBinding().subtitleText;
        CharSequence sectionTitle = this.template.getSectionTitle();
        // subtitleText shows the section title and titleText shows the eyebrow.
        sectionTitleView.setVisibility(sectionTitle != null && sectionTitle.length() != 0 ? View.VISIBLE : View.GONE);
        View titleView = sectionViewHolder.getBinding().titleText;
        CharSequence eyebrow = this.template.getEyebrow();
        titleView.setVisibility(eyebrow != null && eyebrow.length() != 0 ? View.VISIBLE : View.GONE);
        TextView sectionTitleText = sectionViewHolder.getBinding().subtitleText;
        String sectionTitle2 = this.template.getSectionTitle();
        sectionTitleText.setText(sectionTitle2 != null ? UiExtensionsKt.fromHtml2(sectionTitle2) : null);
        TextView titleText = sectionViewHolder.getBinding().titleText;
        String eyebrow2 = this.template.getEyebrow();
        titleText.setText(eyebrow2 != null ? UiExtensionsKt.fromHtml2(eyebrow2) : null);
        RecyclerView recyclerView = sectionViewHolder.getBinding().recyclerView;
        // getList() is cast and used without a null check, so the template must supply a non-null
        // list.
        recyclerView.setVisibility(((Collection) this.template.getList()).isEmpty() ? View.GONE : View.VISIBLE);
        // The nested list follows the bound section; the divider is added only once per view holder
        if (recyclerView.getAdapter() != this.adapter && !((Collection) this.template.getList()).isEmpty()) {
            // Only a recycler that never had an adapter gets a divider; switching from another
            // section's adapter keeps the divider already added.
            boolean firstSetup = recyclerView.getAdapter() == null;
            recyclerView.setAdapter(this.adapter);
            if (firstSetup) {
                // Orientation 1 is DividerItemDecoration.VERTICAL, dividers between vertically
                // stacked items.
                DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), 1);
                Drawable drawable = ContextCompat.getDrawable(sectionViewHolder.itemView.getContext(), DrawableIds.divider);
                // If the drawable cannot be loaded, the decoration keeps its default divider from
                // the theme.
                if (drawable != null) {
                    decoration.setDrawable(drawable);
                }
                recyclerView.addItemDecoration(decoration);
            }
            EventListAdapter listAdapter = this.adapter;
            Iterable<StageItem> iterable = (Iterable) this.template.getList();
            // Initial capacity is the list's size, or 10 if it is not a Collection.
            ArrayList<BaseListAdapter> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (StageItem stageItem : iterable) {
                list.add(new StageListItem(stageItem));
            }
            // Submitted only when the adapter was just attached; binding the same section to the
            // same holder again leaves the list untouched.
            listAdapter.submitList(list);
        }
    }

    @Override
    public SectionViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        RecyclerListBinding inflate = RecyclerListBinding.inflate(inflater, parent, false);
        return new SectionViewHolder(inflate);
    }
}
