/*
 * Renders one curated-drive cover card in a list from a route Template, an optional Route filter
 * whose step id list marks completed stops, and a list of destination Templates.
 * onCreateViewHolder inflates a StepperBinding. onBindViewHolder fills the card's labels and
 * images and uses bindInfoBlock to hide empty info rows. It also turns each destination into a
 * Destination to count completed and total stops for the step indicator, wires the start button to
 * the onClick callback and sends an analytics event. The fields are final and set in the
 * constructor, so each bind reads the same values.
 */
package app.telvatro;

import kotlin.TuplesKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import app.ui.binding.StepperBinding;

import app.analytics.AnalyticsTracker;

import app.teldezo.Destination;

import app.location.BaseListAdapter;

import app.location.UiExtensionsKt;

import app.repository.model.Route;

import kotlin.jvm.functions.Function1;

import it.maserati.customerapp.repository.model.ExclusiveContentData;

import it.maserati.customerapp.repository.model.Template;

import it.maserati.customerapp.ui.customview.StepIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CuratedDriveAdapter extends BaseListAdapter<String, CuratedDriveAdapter.CuratedDriveViewHolder> {

    /**
     * Keeps the inflated StepperBinding so onBindViewHolder reaches its views directly; the item
     * view is the binding's root view.
     */
    public static final class CuratedDriveViewHolder extends RecyclerView.ViewHolder {
        private final StepperBinding binding;

        public CuratedDriveViewHolder(StepperBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }

        public StepperBinding getBinding() {
            return binding;
        }
    }

    /**
     * Serves as the base adapter's id, the item view tag and the id of the selection sent on
     * click.
     */
    private final String driveId;
    private final Template template;
    private final List<Template> destinations;
    private final Template coverTemplate;
    /**
     * May be null: its step id list decides which destinations count as completed, its route name
     * feeds the analytics name, and a null filter hides the start button.
     */
    private final Route filter;
    private final String title;

    /**
     * Optional; a null callback leaves the start button without effect when pressed.
     */
    private final Function1<CuratedDriveSelection, Unit> onClick;
    private final ExclusiveContentData exclusiveContent;

    public CuratedDriveAdapter(String id,
                               String title,
                               Template template,
                               Route filter,
                               List<Template> destinations,
                               Template coverTemplate,
                               Function1<? super CuratedDriveSelection, Unit> onClick,
                               ExclusiveContentData exclusiveContent) {
        super(id);
        this.driveId = id;
        this.title = title;
        this.template = template;
        this.filter = filter;
        this.destinations = destinations;
        this.coverTemplate = coverTemplate;
        // The cast drops the wildcard so the field can be invoked; a function accepting a
        // supertype of CuratedDriveSelection still accepts one.
        this.onClick = (Function1<CuratedDriveSelection, Unit>) onClick;
        this.exclusiveContent = exclusiveContent;
    }

    @Override
    public CuratedDriveViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        StepperBinding bind = StepperBinding.inflate(inflater, viewGroup, false);
        return new CuratedDriveViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(CuratedDriveViewHolder cvh) {

        // Tags the row with the drive id so the view can be matched back to this drive.
        cvh.itemView.setTag(driveId);

        // Text fields are rendered as HTML via fromHtml2 when present; a null field sets null
        // text, so a reused holder shows no stale text.
        cvh.getBinding().labelOne.setText(
                template.getDetailsDescr() != null ? UiExtensionsKt.fromHtml2(template.getDetailsDescr()) : null);

        String localizedStart = UiExtensionsKt.localize("curatedrives.label.button_start");
        cvh.getBinding().nextButton.setText(localizedStart);

        cvh.getBinding().labelThree.setText(
                template.getRouteName() != null ? UiExtensionsKt.fromHtml2(template.getRouteName()) : null);
        cvh.getBinding().labelFour.setText(
                template.getRouteLength() != null ? UiExtensionsKt.fromHtml2(template.getRouteLength()) : null);

        // The template's background image is loaded into both badgeImage and iconThree.
        ImageView bkgImage = cvh.getBinding().badgeImage;
        UiExtensionsKt.loadImageInto(bkgImage, template.getBackgroundImage(), 0, false);

        ImageView middleImg = cvh.getBinding().iconThree;
        UiExtensionsKt.loadImageInto(middleImg, template.getBackgroundImage(), 0, false);

        ImageView firstBottomImg = cvh.getBinding().iconTwo;
        String firstBottomImgUrl = template.getIndicationFirstIcon();

        TextView firstBottomText = cvh.getBinding().labelTwo;
        String firstBottomTextLabel = template.getIndicationFirstText();

        LinearLayout firstItemContainer = cvh.getBinding().rowOne;

        // All three info rows follow one rule in bindInfoBlock: the whole row hides when both icon
        // URL and text are blank, otherwise whichever part is present is shown.
        bindInfoBlock(
                firstBottomImg,
                firstBottomImgUrl,
                firstBottomText,
                firstBottomTextLabel,
                firstItemContainer);


        ImageView secondBottomImg = cvh.getBinding().iconFive;
        String secondBottomImgUrl = template.getIndicationSecondIcon();

        TextView secondBottomText = cvh.getBinding().labelFive;
        String secondBottomTextLabel = template.getIndicationSecondText();

        LinearLayout secondItemContainer = cvh.getBinding().rowThree;

        bindInfoBlock(
                secondBottomImg,
                secondBottomImgUrl,
                secondBottomText,
                secondBottomTextLabel,
                secondItemContainer);

        ImageView thirdBottomImg = cvh.getBinding().iconSix;
        String thirdBottomImgUrl = template.getIndicationThirdIcon();

        TextView thirdBottomText = cvh.getBinding().labelSix;
        String thirdBottomTextLabel = template.getIndicationThirdText();

        LinearLayout thirdItemContainer = cvh.getBinding().rowFour;

        bindInfoBlock(
                thirdBottomImg,
                thirdBottomImgUrl,
                thirdBottomText,
                thirdBottomTextLabel,
                thirdItemContainer);

        ImageView routePreviewImg = cvh.getBinding().iconFour;
        String routePreviewImgUrl = template.getRouteMapThumbImg();
        UiExtensionsKt.loadImageInto(routePreviewImg, routePreviewImgUrl, 0, false);

        // Maps each destination Template to a Destination; String.valueOf writes a null object
        // field as the text "null" instead of failing.
        List<Destination> mappedDestinations = new ArrayList<>(destinations.size());
        for (Template it : destinations) {
            // Completed only when the filter and its step id list exist and the list contains this
            // destination's id; the last argument is a fresh mutable copy of that list, or null
            // when the filter or list is missing.
            mappedDestinations.add(
                    new Destination(
                            String.valueOf(it.getDestinationNumber()),
                            String.valueOf(it.getDestinationTitle()),
                            String.valueOf(it.getDestinationMainImg()),
                            filter != null && filter.getIdStepList() != null && filter.getIdStepList().contains(it.getDestinationId()),
                            String.valueOf(it.getDestinationId()),
                            String.valueOf(template.getRouteId()),
                            filter != null ? filter.getRouteName() : null,
                            filter != null ? filter.getIdStepList() != null ? CollectionsKt.toMutableList(filter.getIdStepList()) : null : null
                    ));
        }
        StepIndicator si = cvh.getBinding().stepIndicator;
        String destinationsLabel = UiExtensionsKt.localize("curatedrives.label.destinations");
        // Counts completed destinations for the title, e.g. destinations A to E with step ids [B,
        // D, X] give "<label> 2/5", since X matches no destination.
        List<Destination> completedDestinations = new ArrayList<>();
        for (Destination it : mappedDestinations) {
            if (it.isCompleted())
                completedDestinations.add(it);
        }
        si.setTitle(
                destinationsLabel + " " + completedDestinations.size() + "/" + mappedDestinations.size());
        // Same filter over the same list, so the indicator's completed step always equals the
        // count in the title.
        List<Destination> completedSteps = new ArrayList<>();
        for (Destination it : mappedDestinations) {
            if (it.isCompleted())
                completedSteps.add(it);
        }
        cvh.getBinding().stepIndicator.setCompletedStep(completedSteps.size());
        cvh.getBinding().stepIndicator.setTotalStep(mappedDestinations.size());

        // Needs a filter and at least one destination; with an empty list the button is gone while
        // the indicator still reads 0/0.
        cvh.getBinding().nextButton.setVisibility(filter != null && !destinations.isEmpty() ? View.VISIBLE : View.GONE);

        // Set on every bind, replacing any listener from an earlier bind of a reused holder; each
        // press builds a new CuratedDriveSelection from the adapter's fields.
        cvh.getBinding().nextButton.setOnClickListener((v) -> {
            if (onClick != null)
                onClick.invoke(
                        new CuratedDriveSelection(
                                driveId,
                                template,
                                filter,
                                destinations,
                                coverTemplate,
                                exclusiveContent,
                                title));
        });

        // screen tracking; the route name falls back to the template name
        Object curatedDriveName = filter != null ? filter.getRouteName() : null;
        // Both a null filter and a filter with a null route name reach this fallback.
        if (curatedDriveName == null)
            curatedDriveName = template.getTemplateName();
        // Nested map sent as the event's tag data: curatedDrive maps to a map holding the resolved
        // name.
        Map tagMap = MapsKt.mutableMapOf(TuplesKt.to(
                "curatedDrive", MapsKt.mutableMapOf(
                        TuplesKt.to("name", curatedDriveName))));
        // Runs on each call to onBindViewHolder, so every bind sends another event; the remaining
        // arguments are empty maps, an empty string and three false flags.
        AnalyticsTracker.INSTANCE.sendExperienceEvent(cvh.itemView.getContext(), getAnalyticsScreen().getName(), tagMap, MapsKt.emptyMap(), "", MapsKt.emptyMap(), false, false, false);
    }

    /**
     * Its name is the screen name passed with the event sent on bind.
     */
    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.CuratedDriveCoverScreen.INSTANCE;
    }

    /**
     * Binds one icon-and-text row, where blank means null or whitespace only; both parts blank
     * hides the whole container.
     */
    private void bindInfoBlock(
            ImageView iconView,
            String iconUrl,
            TextView textView,
            String text,
            LinearLayout container) {
        if ((iconUrl == null || StringsKt.isBlank(iconUrl))
                && (text == null || StringsKt.isBlank(text))) {
            container.setVisibility(View.GONE);
        } else {
            // A blank icon becomes INVISIBLE so it keeps its space and the text stays aligned,
            // whereas blank text is set GONE and frees its space.
            if (iconUrl != null && !StringsKt.isBlank(iconUrl))
                UiExtensionsKt.loadImageInto(iconView, iconUrl, 0, false);
            else
                iconView.setVisibility(View.INVISIBLE);
            if (text != null && !StringsKt.isBlank(text))
                textView.setText(UiExtensionsKt.fromHtml2(text));
            else
                textView.setVisibility(View.GONE);
        }
    }
}
