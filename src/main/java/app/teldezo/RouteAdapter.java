/*
 * RecyclerView adapter that shows the destination templates of one curated drive selection as
 * detail cards. The item list is fixed in the constructor, either the selection's destinations as
 * they are or wrapped with copies of the end items. Each bind reads the selection's filter to
 * decide completion: a template is completed when the filter's step id list contains its
 * destination id. The open-maps area sends the template's coordinates to the maps helper, and the
 * view-details area gets a Destination built at bind time from the template and the cover
 * template, passed to the callback on tap.
 */
package app.teldezo;

import app.telvatro.CuratedDriveSelection;

import app.ids.DrawableIds;

import app.location.UiExtensionsKt;

import app.repository.model.Route;

import app.ui.binding.CardDetailBinding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.repository.model.Service;
import it.maserati.customerapp.repository.model.Template;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public final class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.RouteItemViewHolder> {
    private Context context;
    /**
     * Source of the templates, of the filter with completed step ids, and of the cover template
     * whose route id and name every card shares.
     */
    private CuratedDriveSelection routeData;
    private boolean showAllDestinations;
    private Function1<? super Destination, Unit> openDestinationDetailAction;
    /**
     * Backing list for positions and count; built once and not replaced afterwards.
     */
    private List<Template> items;

    public final class RouteItemViewHolder extends RecyclerView.ViewHolder {
        private final CardDetailBinding binding;

        public RouteItemViewHolder(CardDetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final CardDetailBinding getBinding() {
            return binding;
        }
    }

    public RouteAdapter(Context context, CuratedDriveSelection routeData, boolean showAllDestinations, Function1<? super Destination, Unit> openDestinationDetailAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        Intrinsics.checkNotNullParameter(openDestinationDetailAction, "openDestinationDetailAction");
        this.context = context;
        this.routeData = routeData;
        this.showAllDestinations = showAllDestinations;
        this.openDestinationDetailAction = openDestinationDetailAction;
        // With destinations A, B, C the wrapped list is C, A, B, C, A, five items, so position 0
        // shows C and position 4 shows A. first and last throw on an empty list, so the wrapped
        // form needs at least one destination; the plain form keeps the selection's own list
        // reference.
        List<Template> destinations = routeData.getDestinations();
        // Unless showAllDestinations is set, the list gets an extra copy of an end item on each side
        this.items = !showAllDestinations ? CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(CollectionsKt.last(destinations)), routeData.getDestinations()), CollectionsKt.listOf(CollectionsKt.first(routeData.getDestinations()))) : destinations;
    }

    /**
     * Picks one of three strings by count: exactly 1 uses the singular key, above 5 a fixed key,
     * and every other count fills the placeholder, so 3 gives the placeholder text with "3" and 6
     * gives the fixed text.
     */
    private final String nearbyServicesLabel(int nbOfServices) {
        if (nbOfServices == 1) {
            return UiExtensionsKt.localize("curatedrives.card.onlyone.nearbyService.label");
        }
        if (nbOfServices > 5) {
            return UiExtensionsKt.localize("curatedrives.card.morethanfive.nearbyServices.label");
        }
        return UiExtensionsKt.localizeWithPlaceholders("curatedrives.card.nearbyServices.label", String.valueOf(nbOfServices));
    }

    private static final void openMapsClick$lambda$1(RouteAdapter this$0, Template item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Uses the context given to the constructor and the coordinates of the template bound to
        // this row.
        UiExtensionsKt.openMapsLocation(this$0.context, item.getDestinationLatitude(), item.getDestinationLongitude(), null);
    }

    private static final void openDestinationClick$lambda$3(RouteAdapter this$0, Destination destination, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(destination, "$destination");
        // The Destination was built during bind, so it reflects the filter as it was then, not at
        // tap time.
        this$0.openDestinationDetailAction.invoke(destination);
    }

    @Override
    public void onBindViewHolder(RouteItemViewHolder holder, int position) {
        boolean isCompleted;
        List<String> idStepList;
        boolean hasNoServices;
        String destinationImg;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position indexes items, so in the wrapped form it is one ahead of the selection's own
        // index.
        Template template = this.items.get(position);
        CardDetailBinding binding = holder.getBinding();
        ImageView image = binding.rightImage;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        UiExtensionsKt.loadImageInto(image, template.getDestinationMainImg());
        Route filter = this.routeData.getFilter();
        // No filter or no step list means not completed; otherwise completion is membership of the
        // destination id in that list.
        if (filter == null || (idStepList = filter.getIdStepList()) == null) {
            isCompleted = false;
        } else {
            isCompleted = idStepList.contains(template.getDestinationId());
        }
        String destinationLabel = UiExtensionsKt.localize("curatedrives.card.destination") + " " + template.getDestinationNumber();
        TextView destinationLabelView = binding.subtitleText;
        // Locale.ROOT keeps the uppercasing the same whatever the device language.
        String upperCase = destinationLabel.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        destinationLabelView.setText(upperCase);
        TextView titleView = binding.discountText;
        String destinationTitle = template.getDestinationTitle();
        titleView.setText(destinationTitle != null ? UiExtensionsKt.fromHtml2(destinationTitle) : null);
        TextView priceText = binding.priceText;
        String destinationAddress2 = template.getDestinationAddress();
        priceText.setText(destinationAddress2 != null ? UiExtensionsKt.fromHtml2(destinationAddress2) : null);
        View info = binding.labelTwo;
        Intrinsics.checkNotNullExpressionValue(info, "info");
        Collection<Service> services = template.getServices();
        // Null and empty both hide the services line; an empty list still reaches the label code
        // with count 0 but stays hidden.
        if (services == null || services.isEmpty()) {
            hasNoServices = true;
        } else {
            hasNoServices = false;
        }
        info.setVisibility((!hasNoServices) ? View.VISIBLE : View.GONE);
        TextView infoView = binding.labelTwo;
        List<Service> services2 = template.getServices();
        infoView.setText(services2 != null ? nearbyServicesLabel(services2.size()) : null);
        View completedTv = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(completedTv, "completedTv");
        completedTv.setVisibility(isCompleted ? View.VISIBLE : View.GONE);
        binding.titleText.setText(UiExtensionsKt.localize("curatedrives.card.completed"));
        binding.labelThree.setText(UiExtensionsKt.localize("curatedrives.card.button_viewDetails"));
        binding.valueText.setText(UiExtensionsKt.localize("curatedrives.card.button_openMaps"));
        binding.labelOne.setText(UiExtensionsKt.localize("curatedrives.card.incomplete"));
        View incompleteLayout = binding.bodyLayout;
        Intrinsics.checkNotNullExpressionValue(incompleteLayout, "incompleteLayout");
        incompleteLayout.setVisibility(isCompleted ^ true ? View.VISIBLE : View.GONE);
        // Both layouts are enabled only for completed destinations.
        binding.actionLayout.setEnabled(isCompleted);
        binding.headerLayout.setEnabled(isCompleted);
        binding.headerLayout.setBackgroundResource(UiExtensionsKt.isRightToLeft() ? DrawableIds.bgFlagRtl : DrawableIds.bgFlag);
        binding.bottomLayout.setBackgroundResource(UiExtensionsKt.isRightToLeft() ? DrawableIds.bgViewDetailsRtl : DrawableIds.bgViewDetails);
        binding.contentLayout.setBackgroundResource(UiExtensionsKt.isRightToLeft() ? DrawableIds.bgOpenMapsRtl : DrawableIds.bgOpenMaps);
        RouteAdapter routeAdapter = this;
        // The lambda captures this bind's template, so a recycled row opens the coordinates of its
        // current item.
        binding.contentLayout.setOnClickListener(view -> openMapsClick$lambda$1(routeAdapter, template, view));
        String destinationNumber = template.getDestinationNumber();
        // Text fields that Destination rejects when null are replaced with empty strings;
        // routeName stays nullable.
        String safeDestinationId = "";
        if (destinationNumber == null) {
            destinationNumber = "";
        }
        String destinationTitle2 = template.getDestinationTitle();
        if (destinationTitle2 == null) {
            destinationTitle2 = "";
        }
        String destinationMainImg = template.getDestinationMainImg();
        if (destinationMainImg == null) {
            destinationImg = "";
        } else {
            destinationImg = destinationMainImg;
        }
        Route filter2 = this.routeData.getFilter();
        List<String> idStepList2;
        // Same check as isCompleted above, evaluated again from the filter.
        boolean destinationCompleted = filter2 != null && (idStepList2 = filter2.getIdStepList()) != null && idStepList2.contains(template.getDestinationId());
        String destinationId = template.getDestinationId();
        if (destinationId != null) {
            safeDestinationId = destinationId;
        }
        String routeId = this.routeData.getCoverTemplate().getRouteId();
        if (routeId == null) {
            routeId = "";
        }
        String routeName = this.routeData.getCoverTemplate().getRouteName();
        Route filter3 = this.routeData.getFilter();
        List<String> stepIds = filter3 != null ? filter3.getIdStepList() : null;
        // The step list is copied into a new mutable list so the Destination does not share the
        // filter's list; a null list stays null.
        Destination destination = new Destination(destinationNumber, destinationTitle2, destinationImg, destinationCompleted, safeDestinationId, routeId, routeName, stepIds != null ? CollectionsKt.toMutableList(stepIds) : null);
        binding.bottomLayout.setOnClickListener(view -> openDestinationClick$lambda$3(routeAdapter, destination, view));
    }

    @Override
    public RouteItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the parent's context and not attached, leaving that to the RecyclerView.
        CardDetailBinding inflate = CardDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new RouteItemViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // In the wrapped form this counts the two extra copies, so three destinations give five.
        return this.items.size();
    }
}
