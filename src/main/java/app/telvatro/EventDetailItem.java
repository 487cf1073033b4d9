/*
 * Builds one row of an event detail list and wires its buttons to actions. It shows the schedule
 * text, details, address, phone and email, and shows a static map for physical events that have
 * coordinates. Its action buttons are chosen from the event type, the end time and the invitation
 * state. onBindViewHolder loads the map style into a field and registers this object as the map
 * callback, and onMapReady later reads that field, so the bind step must run first. Click lambdas
 * call static handlers. These pass links to the onSelect callback, call onUnsubscribe, start the
 * ticket screen, open external apps through UiExtensionsKt, or send an analytics event.
 */
package app.telvatro;

import it.maserati.customerapp.R;

import app.analytics.AnalyticsTracker;

import app.location.BaseListAdapter;
import app.location.ContactType;
import app.location.LocaleUtils;
import app.location.UiExtensionsKt;

import app.repository.model.EventDetails;
import app.repository.model.InvitationState;
import app.repository.model.SessionStore;

import app.ui.binding.ContentDetailBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.ui.TicketActivity;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The adapter item is also the map-ready callback for the map view embedded in its own layout, so
 * one instance holds the style and coordinates the callback needs.
 */
public final class EventDetailItem extends BaseListAdapter<String, EventDetailItem.EventDetailViewHolder> implements OnMapReadyCallback {

    private final String eventId;
    private final Template event;
    private final EventDetails ticket;
    /**
     * Receives the link to open: the book-now link from the book button, or the join-now link from
     * the live button; a null callback is simply skipped.
     */
    private final Function1<String, Unit>  onSelect;
    private final Function0<Unit>          onUnsubscribe;
    /**
     * Invoked during binding, not on click: when a physical event has ended, or when there is no
     * invitation state.
     */
    private final Function0<Unit>          onExpired;
    /**
     * Computed at most once, on the first read in trackEventView, by StartTimeSupplier from the
     * session store; the result is cached for this item's lifetime.
     */
    private final Lazy startTime;

    /**
     * Both formatters take the locale from LocaleUtils when the item is constructed; "dd MMM"
     * gives day and short month name, "HH:mm" a 24-hour time.
     */
    private DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd MMM")
            .withLocale(LocaleUtils.getLocale());
    private DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
            .withLocale(LocaleUtils.getLocale());

    /**
     * Assigned only in the map branch of onBindViewHolder; onMapReady throws if it is still unset
     * when the map arrives.
     */
    private MapStyleOptions mapStyle;

    public EventDetailItem(String id,
                           Template event,
                           EventDetails ticket,
                           Function1<? super String, Unit> onSelect,
                           Function0<Unit> onUnsubscribe,
                           Function0<Unit> onExpired) {
        // The list key is the id followed by the state name, so the key changes when the
        // invitation state changes; e.g. id "42" with state CONFIRMED gives "42CONFIRMED", and no
        // ticket gives "42null".
        super(id + String.valueOf(ticket != null ? ticket.getState() : null));
        this.eventId    = id;
        this.event      = event;
        this.ticket     = ticket;
        this.onSelect   = (Function1<String, Unit>) onSelect;
        this.onUnsubscribe = onUnsubscribe;
        this.onExpired  = onExpired;
        // Lazy, so the session store is read only when tracking first needs the start time.
        this.startTime  = LazyKt.lazy(StartTimeSupplier.INSTANCE);
    }

    private final void trackEventView(EventDetailViewHolder holder) {
        // A start time already in the past marks the view as a replay; a null start time counts as
        // live.
        boolean isReplay = (getStartTime() != null) && getStartTime().isBefore(ZonedDateTime.now());
        String communicationName = isReplay ? "digitalEventReplayStart"
                : "digitalEventLiveStart";
        // Title falls back to the session place name, then to an empty string, so the analytics
        // payload never gets a null title.
        String titleCover = event.getTitleCover();
        if (titleCover == null) {
            titleCover = SessionStore.instance.getPlaceName();
            if (titleCover == null) {
                titleCover = "";
            }
        }
        // "NA" is sent when there is no ticket or the ticket has no state.
        String stateName = "NA";
        InvitationState state = ticket != null ? ticket.getState() : null;
        if (state != null) {
            stateName = state.name();
        }
        AnalyticsTracker.sendExperienceEvent(
                AnalyticsTracker.INSTANCE,
                holder.itemView.getContext(),
                getTrackingSource().getName(),
                AnalyticsTracker.INSTANCE.buildBrandEvent(
                        titleCover,
                        event.getEventType() == null ? "NA" : event.getEventType(),
                        stateName),
                null,
                communicationName,
                null,
                true,
                false,
                false,
                424,
                null);
    }

    private ZonedDateTime getStartTime() {
        return (ZonedDateTime) startTime.getValue();
    }

    /**
     * The link is forwarded only when the event has a book-now link. Tracking is separate and runs
     * for every event whose type is not "physical".
     */
    private static final void onJoinClicked(EventDetailItem self, EventDetailViewHolder holder, View view) {
        String link = self.event.getEventLinkBookNow();
        if (link != null) {
            Function1<String, Unit> onSelect = self.onSelect;
            if (onSelect != null) {
                onSelect.invoke(link);
            }
        }
        // String.valueOf turns a null type into "null", so events with no type are treated as
        // non-physical and are tracked.
        if (!Intrinsics.areEqual(String.valueOf(self.event.getEventType()), "physical")) {
            self.trackEventView(holder);
        }
    }

    private static final void onMapClicked(EventDetailViewHolder holder, EventDetailItem self, View view) {
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String latitude = self.event.getEventPositionLatitude();
        // A missing coordinate is passed as null rather than a default number; the helper gets
        // whatever pair is available.
        Double dLatitude = latitude != null ? Double.parseDouble(latitude) : null;
        String longitude = self.event.getEventPositionLongitude();
        UiExtensionsKt.openMapsLocation(context, dLatitude,
                longitude != null ? Double.parseDouble(longitude) : null, null);
    }

    private static final void onPhoneClicked(EventDetailViewHolder holder, EventDetailItem self, View view) {
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The raw phone text from the event is handed over with its contact type; the helper
        // decides how to open it.
        UiExtensionsKt.handleContactInteraction(context, self.event.getEventContactPhone(), ContactType.PHONE);
    }

    private static final void onEmailClicked(EventDetailViewHolder holder, EventDetailItem self, View view) {
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        UiExtensionsKt.handleContactInteraction(context, self.event.getEventContactEmail(), ContactType.EMAIL);
    }

    /**
     * Receives the already formatted schedule text only as a guard; the actual calendar times come
     * from the parsed start and end.
     */
    private static final void onAddToCalendarClicked(
            String date,
            EventDetailViewHolder holder,
            ZonedDateTime start,
            ZonedDateTime end,
            EventDetailItem self,
            View view) {
        // Nothing is added when the schedule text is empty.
        if (date.length() > 0) {
            Context context = holder.itemView.getContext();
            String placeName = SessionStore.instance.getPlaceName();
            // The calendar entry uses the session place name as title (empty if absent), an empty
            // description and the event address. A missing start or end falls back to the click
            // time, so both missing gives a zero-length entry.
            UiExtensionsKt.addCalendarEvent(
                    context,
                    placeName != null ? placeName : "",
                    "",
                    self.event.getEventPositionAddress(),
                            start != null ? start.toInstant().toEpochMilli()
                    : System.currentTimeMillis(),
                            end != null ? end.toInstant().toEpochMilli()
                                    : System.currentTimeMillis());
        }
    }

    private static final void onViewTicketClicked(EventDetailViewHolder holder, EventDetailItem self, View view) {
        // The ticket screen receives the place name, the event type and the whole ticket details
        // object as extras.
        Intent intent = new Intent(holder.itemView.getContext(), TicketActivity.class);
        intent.putExtra("title",   SessionStore.instance.getPlaceName());
        intent.putExtra("type",    self.event.getEventType());
        intent.putExtra("details", self.ticket);
        holder.itemView.getContext().startActivity(intent);
    }

    private static final void onUnsubscribeClicked(EventDetailItem self, View view) {
        Function0<Unit> onUnsubscribe = self.onUnsubscribe;
        if (onUnsubscribe != null) {
            onUnsubscribe.invoke();
        }
    }

    /**
     * The join-now link, or an empty string when it is absent, goes to onSelect. Tracking runs
     * afterwards regardless of whether a callback exists.
     */
    private static final void onOpenLiveClicked(EventDetailItem self, EventDetailViewHolder holder, View view) {
        Function1<String, Unit> onSelect = self.onSelect;
        if (onSelect != null) {
            String eventLink = self.event.getEventLinkJoinNow();
            onSelect.invoke(eventLink == null ? "" : eventLink);
        }
        self.trackEventView(holder);
    }

    @Override
    public EventDetailViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToParent false, because RecyclerView attaches the row view itself.
        ContentDetailBinding binding = ContentDetailBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new EventDetailViewHolder(binding);
    }

    /**
     * Names the screen reported as the analytics source in trackEventView.
     */
    public AnalyticsTracker.PageScreen getTrackingSource() {
        return AnalyticsTracker.PageScreen.EventDetailsScreen.INSTANCE;
    }

    @Override
    public void onBindViewHolder(EventDetailViewHolder holder) {
        // The tag is the same id-plus-state string used as the list key in the constructor.
        holder.itemView.setTag(eventId + String.valueOf(ticket != null ? ticket.getState() : null));

        // The map bar is shown only when both coordinates are non-empty text and the type is
        // exactly "physical"; otherwise its visibility is left as it is.
        if (event.getEventPositionLatitude()  != null
                && event.getEventPositionLatitude().length() != 0
                && (event.getEventPositionLongitude() != null)
                && event.getEventPositionLongitude().length() != 0
                && Intrinsics.areEqual(String.valueOf(event.getEventType()), "physical")) {

            // Loaded before getMapAsync so that mapStyle is set when onMapReady reads it.
            mapStyle = MapStyleOptions.loadRawResourceStyle(
                    holder.itemView.getContext(), R.raw.map_style);
            Intrinsics.checkNotNullExpressionValue(mapStyle, "loadRawResourceStyle(...)");

            View barLayout = holder.getBinding().includedBar.getRoot();
            Intrinsics.checkNotNullExpressionValue(barLayout, "getRoot(...)");
            barLayout.setVisibility(View.VISIBLE);

            // A MapView must receive onCreate before it can produce a map; null means there is no
            // saved state to restore.
            holder.getBinding().includedBar.mapView.onCreate(null);
            holder.getBinding().includedBar.mapView.getMapAsync(this);

            TextView barTitle = holder.getBinding().includedBar.title;
            String address = event.getEventPositionAddress();
            barTitle.setText(address != null ? UiExtensionsKt.fromHtml2(address) : null);

            holder.getBinding().includedBar.mapLabel.setText(
                    UiExtensionsKt.underlineText(
                            UiExtensionsKt.localize("event.label.map")));
        }

        String eventStart = event.getEventStart();
        // ZonedDateTime.parse expects ISO zoned text with an offset; a null field leaves start
        // null.
        ZonedDateTime start = eventStart != null ? ZonedDateTime.parse(eventStart) : null;

        String eventEnd = event.getEventEnd();
        ZonedDateTime end = eventEnd != null ? ZonedDateTime.parse(eventEnd) : null;

        // Same-day events show one date and a time range, e.g. 18:00 to 20:30 on one day gives
        // "<day month> | 18:00 - 20:30". Events spanning days show "<start date> 18:00 | <end
        // date> 20:30". The formatted string is also captured by the calendar click handler below.
        String dateTime = start != null
                && end != null
                && start.toLocalDate().isEqual(end.toLocalDate())
                ? start.format(dateFormatter) + " | " +
                    start.format(timeFormatter) + " - " +
                        (end != null ? end.format(timeFormatter) : null)
                : (start != null ? start.format(dateFormatter) : null) + " " +
                    (start != null ? start.format(timeFormatter) : null) + " | " +
                        (end != null ? end.format(dateFormatter) : null) + " " +
                            (end != null ? end.format(timeFormatter) : null);

        holder.getBinding().subtitleText.setText(dateTime);

        TextView detailText = holder.getBinding().detailText;
        String detailsTitle = event.getEventDetailsTitle();
        // detailText shows the details title, and priceText below shows the details body; both are
        // rendered from HTML.
        detailText.setText(detailsTitle != null ? UiExtensionsKt.fromHtml2(detailsTitle) : null);

        TextView priceText = holder.getBinding().priceText;
        String detailsBody = event.getEventDetailsText();
        priceText.setText(detailsBody != null ? UiExtensionsKt.fromHtml2(detailsBody) : null);

        TextView footerText = holder.getBinding().footerText;
        String address2 = event.getEventPositionAddress();
        footerText.setText(address2 != null ? UiExtensionsKt.fromHtml2(address2) : null);

        String address3 = event.getEventPositionAddress();
        // The address row becomes clickable only for a non-empty address; the same text is shown
        // above even when it is empty.
        if (address3 != null && address3.length() != 0) {
            holder.getBinding().footerLayout.setOnClickListener(
                    view -> onMapClicked(holder, this, view));
        }

        TextView bottomText = holder.getBinding().bottomText;
        String phone = event.getEventContactPhone();
        bottomText.setText(phone != null ? UiExtensionsKt.fromHtml2(phone) : null);

        String phone2 = event.getEventContactPhone();
        // The phone row is clickable only when the phone text is non-empty.
        if (phone2 != null && phone2.length() != 0) {
            holder.getBinding().bottomLayout.setOnClickListener(
                    view -> onPhoneClicked(holder, this, view));
        }

        // titleText holds the contact email, and contentLayout is its tappable row.
        TextView emailText = holder.getBinding().titleText;
        String email = event.getEventContactEmail();
        emailText.setText(email != null ? UiExtensionsKt.fromHtml2(email) : null);

        String email2 = event.getEventContactEmail();
        if (email2 != null && email2.length() != 0) {
            holder.getBinding().contentLayout.setOnClickListener(
                    view -> onEmailClicked(holder, this, view));
        }

        // The header always opens the add-to-calendar flow, using the start and end captured from
        // this bind.
        holder.getBinding().headerLayout.setOnClickListener(
                view -> onAddToCalendarClicked(
                        dateTime, holder, start, end, this, view));

        // Non-physical events hide the location divider and the address row; for physical events
        // their visibility is left as it is.
        if (!Intrinsics.areEqual(String.valueOf(event.getEventType()), "physical")) {
            View locationDivider = holder.getBinding().dividerView;
            Intrinsics.checkNotNullExpressionValue(locationDivider, "locationDivider");
            locationDivider.setVisibility(View.GONE);

            View locationLayout = holder.getBinding().footerLayout;
            Intrinsics.checkNotNullExpressionValue(locationLayout, "locationLayout");
            locationLayout.setVisibility(View.GONE);
        }

        // A missing end is taken as epoch 0, so an event with no end counts as already ended.
        boolean hasEnded = (end != null ? end.toInstant().toEpochMilli() : 0L)
                < System.currentTimeMillis();

        // Only physical events are cut off by the end time. An ended online event falls through to
        // the state switch and can still show its join button.
        if (hasEnded && Intrinsics.areEqual(String.valueOf(event.getEventType()), "physical")) {
            View firstButton = holder.getBinding().actionButton;
            Intrinsics.checkNotNullExpressionValue(firstButton, "firstButton");
            firstButton.setVisibility(View.GONE);

            View secondButton = holder.getBinding().bottomButton;
            Intrinsics.checkNotNullExpressionValue(secondButton, "secondButton");
            secondButton.setVisibility(View.GONE);

            Function0<Unit> onExpired = this.onExpired;
            if (onExpired != null) {
                onExpired.invoke();
            }
        } else {
            InvitationState eventState = ticket != null ? ticket.getState() : null;
            // With no ticket or no state, both buttons are hidden and onExpired is invoked,
            // whatever the event type.
            if (eventState == null) {
                View firstButton = holder.getBinding().actionButton;
                Intrinsics.checkNotNullExpressionValue(firstButton, "firstButton");
                firstButton.setVisibility(View.GONE);

                View secondButton = holder.getBinding().bottomButton;
                Intrinsics.checkNotNullExpressionValue(secondButton, "secondButton");
                secondButton.setVisibility(View.GONE);

                Function0<Unit> onExpired = this.onExpired;
                if (onExpired != null) {
                    onExpired.invoke();
                }
            } else {
                switch (eventState) {
                    case CONFIRMED:
                    case JOINED:
                        // A confirmed or joined physical event gets two buttons: view ticket, then
                        // unsubscribe.
                        if (Intrinsics.areEqual(String.valueOf(event.getEventType()), "physical")) {
                            View firstButton = holder.getBinding().actionButton;
                            Intrinsics.checkNotNullExpressionValue(firstButton, "firstButton");
                            firstButton.setVisibility(View.VISIBLE);

                            View secondButton = holder.getBinding().bottomButton;
                            Intrinsics.checkNotNullExpressionValue(secondButton, "secondButton");
                            secondButton.setVisibility(View.VISIBLE);

                            holder.getBinding().actionButton.setText(UiExtensionsKt.localize("event.label.view_ticket"));
                            holder.getBinding().bottomButton.setText(UiExtensionsKt.localize("event.label.unsubscribe"));

                            holder.getBinding().actionButton.setOnClickListener(
                                    view -> onViewTicketClicked(holder, this, view));
                            holder.getBinding().bottomButton.setOnClickListener(
                                    view -> onUnsubscribeClicked(this, view));
                        } else {
                            View firstButton = holder.getBinding().actionButton;
                            Intrinsics.checkNotNullExpressionValue(firstButton, "firstButton");
                            firstButton.setVisibility(View.VISIBLE);

                            View actionButton = holder.getBinding().actionButton;
                            // The online join button is enabled only once the current time reaches
                            // the start; a missing start counts as epoch 0, so the button is
                            // enabled at once.
                            actionButton.setEnabled(
                                    System.currentTimeMillis()
                                            >= (start != null ? start.toInstant().toEpochMilli() : 0L));

                            View secondButton = holder.getBinding().bottomButton;
                            Intrinsics.checkNotNullExpressionValue(secondButton, "secondButton");
                            secondButton.setVisibility(View.GONE);

                            holder.getBinding().actionButton.setText(event.getEventLabelJoinNow());
                            holder.getBinding().actionButton.setOnClickListener(
                                    view -> onOpenLiveClicked(this, holder, view));
                        }
                        break;
                    // Any other invitation state shows a single book-now button, labelled from the
                    // event and wired to onJoinClicked.
                    default:
                        View firstButton = holder.getBinding().actionButton;
                        Intrinsics.checkNotNullExpressionValue(firstButton, "firstButton");
                        firstButton.setVisibility(View.VISIBLE);

                        View secondButton = holder.getBinding().bottomButton;
                        Intrinsics.checkNotNullExpressionValue(secondButton, "secondButton");
                        secondButton.setVisibility(View.GONE);

                        holder.getBinding().actionButton.setText(event.getEventLabelBookNow());
                        holder.getBinding().actionButton.setOnClickListener(
                                view -> onJoinClicked(this, holder, view));
                        break;
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Runs after getMapAsync from the bind step, and reads the style that step stored.
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        try {
            MapStyleOptions mapStyleOptions = this.mapStyle;
            if (mapStyleOptions == null) {
                // Throws when the style was never loaded, so the assignment after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("mapStyleOptions");
                mapStyleOptions = null;
            }
            // If the map rejects the style, no marker or camera move is applied.
            if (!googleMap.setMapStyle(mapStyleOptions)) {
                Log.d("EventDetailTemplateItem- MAP", "Style parsing failed.");
                return;
            }
            String latitude = event.getEventPositionLatitude();
            String longitude = event.getEventPositionLongitude();
            // Missing coordinates would default to 0.0, but the map is only requested when both
            // are non-empty.
            LatLng position = new LatLng(
                    latitude != null ? Double.parseDouble(latitude) : 0.0,
                    longitude != null ? Double.parseDouble(longitude) : 0.0);
            MarkerOptions markerOptions = new MarkerOptions().position(position);
            String address = event.getEventPositionAddress();
            // The marker is added hidden, titled with the address text; only the camera position
            // marks the place.
            googleMap.addMarker(markerOptions
                    .title(String.valueOf(address != null ? UiExtensionsKt.fromHtml2(address) : null))
                    .visible(false));

            // Zoom 20 with all gestures off gives a fixed, close-up preview that the user cannot
            // pan or zoom.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 20.0f));
            googleMap.getUiSettings().setAllGesturesEnabled(false);
        } catch (Resources.NotFoundException e) {
            Log.d("EventDetailTemplateItem - MAP", "Can't find style. Error: ", e);
        }
    }

    public static final class EventDetailViewHolder extends RecyclerView.ViewHolder {

        private final ContentDetailBinding binding;

        public EventDetailViewHolder(ContentDetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ContentDetailBinding getBinding() {
            return binding;
        }
    }
}
