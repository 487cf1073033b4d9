/*
 * Binds one event row that shows a single action button or hides it. The button is hidden when a
 * physical event has already ended or no invitation state is known. Otherwise JOINED and CONFIRMED
 * show a ticket button for physical events or a join button for other types, and every other state
 * shows a book button. Book and join clicks pass the event's link to onAction, and the ticket
 * click starts TicketActivity.
 */
package app.telvatro;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.repository.model.EventDetails;
import app.repository.model.SessionStore;

import app.ui.binding.SingleButtonBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.ui.TicketActivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;

/**
 * List item showing an event's action button: book, join or view the ticket,
 * depending on the invitation state and the event type.
 */
public final class EventItem extends BaseListAdapter<String, EventItem.EventHolder> {
    private final String itemId;
    private final Template event;
    private final EventDetails ticketDetails;
    /**
     * Receives the book or join link; may be null, in which case those clicks do nothing.
     */
    private final Function1<String,Unit> onAction;
    public EventItem(String itemId, Template event, EventDetails eventDetails, Function1<? super String,Unit> onAction) {
        // The key appends the state, so the same event in another state gives another string; e.g.
        // id "42" gives "42CONFIRMED", or "42null" with no details or state.
        super(itemId + String.valueOf(eventDetails != null ? eventDetails.getState() : null));
        this.itemId = itemId;
        this.event = event;
        this.ticketDetails = eventDetails;
        // Narrows the wildcard type; a function accepting any supertype of String still accepts
        // the Strings passed to invoke.
        this.onAction = (Function1<String,Unit>) onAction;
    }

    public static final class EventHolder extends RecyclerView.ViewHolder {
        private final SingleButtonBinding binding;
        public EventHolder(SingleButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public SingleButtonBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(final EventHolder holder) {
        holder.itemView.setTag(itemId + String.valueOf(ticketDetails != null ? ticketDetails.getState() : null));
        // Start and end must be ISO zoned date-time text; ZonedDateTime.parse throws on malformed
        // text. The start is kept for the join-button check.
        ChronoZonedDateTime<?> formattedDate1 = ZonedDateTime.parse(event.getEventStart());
        // Compares whole seconds: with end 1700000000 and now 1700000000500 ms, integer division
        // gives 1700000000, which is not less, so the button is still considered. A null type
        // becomes "null" and never matches "physical".
        if (ZonedDateTime.parse(event.getEventEnd()).toEpochSecond()<System.currentTimeMillis()/1000  && String.valueOf(event.getEventType()).equals("physical")) {
            holder.getBinding().button.setVisibility(View.GONE);
        } else {
            if(ticketDetails == null || ticketDetails.getState()==null) {
                holder.getBinding().button.setVisibility(View.GONE);
            }else {
                // Re-enabled before branching, because only the join branch can disable it and the
                // holder may be bound again.
                holder.getBinding().button.setEnabled(true);
                // Switching on a null state would throw, which the check above rules out.
                switch (ticketDetails.getState()) {
                    default: {
                        holder.getBinding().button.setVisibility(View.VISIBLE);
                        holder.getBinding().button.setText(event.getEventLabelBookNow());
                        holder.getBinding().button.setOnClickListener((view) -> {
                            if (onAction != null) {
                                // A missing link is sent as the empty string.
                                onAction.invoke(event.getEventLinkBookNow() != null ? event.getEventLinkBookNow() : "");
                            }
                        });
                        break;
                    }

                    case JOINED, CONFIRMED: {
                        if (String.valueOf(event.getEventType()).equals("physical")) {
                            holder.getBinding().button.setVisibility(View.VISIBLE);
                            holder.getBinding().button.setText(UiExtensionsKt.localize("event.label.view_ticket"));
                            holder.getBinding().button.setOnClickListener((view) -> {
                                final Intent intent = new Intent(holder.itemView.getContext(), TicketActivity.class);
                                // The ticket screen gets the session's place name, the event type
                                // and the invitation details as extras.
                                intent.putExtra("title", SessionStore.instance.getPlaceName());
                                intent.putExtra("type", event.getEventType());
                                intent.putExtra("details", ticketDetails);
                                holder.itemView.getContext().startActivity(intent);
                            });
                        } else {
                            holder.getBinding().button.setVisibility(View.VISIBLE);
                            // Enabled only once the current second reaches the start; e.g. start
                            // 1700000000 stays disabled at 1699999999 and enables at 1700000000.
                            holder.getBinding().button.setEnabled(System.currentTimeMillis() / 1000 < formattedDate1.toEpochSecond() ? false : true);
                            holder.getBinding().button.setText(event.getEventLabelJoinNow());
                            holder.getBinding().button.setOnClickListener((view) -> {
                                if (onAction != null) {
                                    onAction.invoke(event.getEventLinkJoinNow() != null ? event.getEventLinkJoinNow() : "");
                                }
                            });
                        }
                        break;
                    }

                }
            }
        }
    }

    @Override
    public EventHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        // Not attached to the parent; RecyclerView adds the item view itself.
        SingleButtonBinding binding = SingleButtonBinding.inflate(inflater, parent, false);
        return new EventHolder(binding);
    }
}
