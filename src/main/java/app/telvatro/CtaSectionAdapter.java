/*
 * Renders one call-to-action section of a Template into a ListSectionBinding row with four HTML
 * text blocks, a nested list of pages and an action button, each hidden when its source is null or
 * empty. Tapping the button opens the template's web link in a custom tab and then sends a
 * "ctaInteraction" analytics event built from the content type, content name and template fields.
 * The nested EventListAdapter belongs to the section, not the view holder, and is attached to
 * whichever holder binds the section.
 */
package app.telvatro;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.TuplesKt;

import app.analytics.AnalyticsTracker;

import app.ui.binding.ListSectionBinding;

import items.PageListItem;

import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.GridSpacingDecoration;
import app.location.UiExtensionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.repository.model.ContentType;
import it.maserati.customerapp.repository.model.Page;
import it.maserati.customerapp.repository.model.Template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class CtaSectionAdapter extends BaseListAdapter<String, CtaSectionAdapter.CtaViewHolder> {
    private final ContentType contentType;
    private final String contentName;
    /**
     * Nested list adapter owned by this section; onBindViewHolder compares the recycler's current
     * adapter against it by identity to decide whether the page list must be attached and
     * submitted.
     */
    private final EventListAdapter adapter;
    private final String sectionId;
    private final Template template;

    public static final class CtaViewHolder extends RecyclerView.ViewHolder {
        private final ListSectionBinding binding;

        public CtaViewHolder(ListSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ListSectionBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * The id goes to the base class and is also kept as sectionId for the row tag; title is used
     * only as contentName in analytics.
     */
    public CtaSectionAdapter(String id, String title, ContentType contentType, Template template) {
        super(id);
        this.sectionId = id;
        this.contentName = title;
        this.contentType = contentType;
        this.template = template;
        this.adapter = new EventListAdapter();
    }

    /**
     * Opens the web link before tracking, so the custom tab has already launched if the analytics
     * call fails afterwards; both steps take the context from the holder's item view.
     */
    private static void onButtonClick(CtaViewHolder ctaViewHolder, CtaSectionAdapter ctaSectionAdapter, View view) {
        Context context = ctaViewHolder.itemView.getContext();
        UiExtensionsKt.openCustomTab(context, ctaSectionAdapter.template.getWebLink());
        Context trackingContext = ctaViewHolder.itemView.getContext();
        ctaSectionAdapter.trackCtaInteraction(trackingContext);
    }

    /**
     * The payload is one "ctaInteraction" entry holding contentType, contentName, templateId,
     * label and value. Every field except templateId goes through orDefault with a fallback whose
     * invoke() returns "NA".
     */
    private final void trackCtaInteraction(Context context) {
        Map map = MapsKt.mapOf(TuplesKt.to("ctaInteraction",
                MapsKt.mapOf(TuplesKt.to("contentType", UiExtensionsKt.orDefault(this.contentType.getWireName(), ContentTypeFallback.INSTANCE)),
                TuplesKt.to("contentName", UiExtensionsKt.orDefault(this.contentName, ContentNameFallback.INSTANCE)), TuplesKt.to("templateId", this.template.getTemplateId()),
                TuplesKt.to("label", UiExtensionsKt.orDefault(this.template.getButtonTitle(), LabelFallback.INSTANCE)), TuplesKt.to("value", UiExtensionsKt.orDefault(this.template.getWebLink(), ValueFallback.INSTANCE)))));
        // Also bumps the "ctaInteraction" counter by one
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, context, getTrackingScreen().getName(), map, null, "ctaInteraction",
                MapsKt.mapOf(TuplesKt.to("ctaInteraction", MapsKt.mapOf(TuplesKt.to("value", 1)))), true, false, false, 392, null);
    }

    /**
     * Supplies the screen name for the CTA event; it is ProductionStageDetailsScreen whatever the
     * content type.
     */
    public AnalyticsTracker.PageScreen getTrackingScreen() {
        return AnalyticsTracker.PageScreen.ProductionStageDetailsScreen.INSTANCE;
    }

    @Override
    public void onBindViewHolder(CtaViewHolder ctaViewHolder) {
        // Overwrites any tag left by a section previously bound to this recycled holder.
        ctaViewHolder.itemView.setTag(this.sectionId);
        // Binding names differ from what they show: statusText holds topText, footerText topTitle,
        // subtitleText bottomTitle and titleText bottomText.
        View topText = ctaViewHolder.getBinding().statusText;
        CharSequence topTextValue = this.template.getTopText();
        // Each text view is VISIBLE only for a non-null string of nonzero length; null or zero
        // length gives GONE.
        topText.setVisibility(topTextValue != null && topTextValue.length() != 0 ? View.VISIBLE : View.GONE);
        View topTitle = ctaViewHolder.getBinding().footerText;
        CharSequence topTitleValue = this.template.getTopTitle();
        topTitle.setVisibility(topTitleValue != null && topTitleValue.length() != 0 ? View.VISIBLE : View.GONE);
        View bottomTitle = ctaViewHolder.getBinding().subtitleText;
        CharSequence bottomTitleValue = this.template.getBottomTitle();
        bottomTitle.setVisibility(bottomTitleValue != null && bottomTitleValue.length() != 0 ? View.VISIBLE : View.GONE);
        View bottomText = ctaViewHolder.getBinding().titleText;
        CharSequence bottomTextValue = this.template.getBottomText();
        bottomText.setVisibility(bottomTextValue != null && bottomTextValue.length() != 0 ? View.VISIBLE : View.GONE);
        View recycler = ctaViewHolder.getBinding().recyclerView;
        Collection<Page> destinations = (Collection) this.template.getPages();
        // The recycler is shown only when the template has at least one page.
        recycler.setVisibility(destinations != null && !destinations.isEmpty() ? View.VISIBLE : View.GONE);
        View button = ctaViewHolder.getBinding().actionButton;
        CharSequence webLink = this.template.getWebLink();
        // The button is shown only when there is a web link, the same link onButtonClick passes to
        // openCustomTab.
        button.setVisibility(webLink != null && webLink.length() != 0 ? View.VISIBLE : View.GONE);
        TextView topTextView = ctaViewHolder.getBinding().statusText;
        String topText2 = this.template.getTopText();
        // A null string clears the text, so a recycled holder never keeps text from the previous
        // section; otherwise the HTML goes through fromHtml2.
        topTextView.setText(topText2 != null ? UiExtensionsKt.fromHtml2(topText2) : null);
        TextView topTitleView = ctaViewHolder.getBinding().footerText;
        String topTitle2 = this.template.getTopTitle();
        topTitleView.setText(topTitle2 != null ? UiExtensionsKt.fromHtml2(topTitle2) : null);
        TextView bottomTitleView = ctaViewHolder.getBinding().subtitleText;
        String bottomTitle2 = this.template.getBottomTitle();
        bottomTitleView.setText(bottomTitle2 != null ? UiExtensionsKt.fromHtml2(bottomTitle2) : null);
        TextView bottomTextView = ctaViewHolder.getBinding().titleText;
        String bottomText2 = this.template.getBottomText();
        bottomTextView.setText(bottomText2 != null ? UiExtensionsKt.fromHtml2(bottomText2) : null);
        // The nested list follows the bound section; the spacing is added only once per view holder
        if (ctaViewHolder.getBinding().recyclerView.getAdapter() != this.adapter) {
            // When this section has no pages, the recycler keeps whatever adapter it had but stays
            // hidden by the visibility step above.
            Collection<Page> pages = (Collection) this.template.getPages();
            if (pages != null && !pages.isEmpty()) {
                // Only while the recycler has no decoration, so rebinding does not add a second one.
                if (ctaViewHolder.getBinding().recyclerView.getItemDecorationCount() == 0) ctaViewHolder.getBinding().recyclerView.addItemDecoration(new GridSpacingDecoration(16, false, false, true, false, false, false, 0, 182, null));
                // Once attached, later binds of this section to the same holder skip this block,
                // so the page list is submitted only on the first bind per holder.
                ctaViewHolder.getBinding().recyclerView.setAdapter(this.adapter);
                EventListAdapter listAdapter = this.adapter;
                Iterable<Page> iterable = (Iterable) this.template.getPages();
                // collectionSizeOrDefault gives the pages' size as initial capacity, or 10 if the
                // iterable is not a Collection.
                ArrayList<BaseListAdapter> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Page page : iterable) {
                    list.add(new PageListItem(page));
                }
                listAdapter.submitList(list);
            }
        }
        ctaViewHolder.getBinding().actionButton.setText(this.template.getButtonTitle());
        // A fresh listener replaces the previous one on each bind, so clicks act on the section
        // last bound to this holder.
        ctaViewHolder.getBinding().actionButton.setOnClickListener(view -> onButtonClick(ctaViewHolder, this, view));
    }

    @Override
    public CtaViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ListSectionBinding inflate = ListSectionBinding.inflate(inflater, parent, false);
        return new CtaViewHolder(inflate);
    }
}
