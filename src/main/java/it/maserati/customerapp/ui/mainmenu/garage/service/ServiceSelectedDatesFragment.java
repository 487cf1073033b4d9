/*
 * Shows the days of a service booking request as a list of selectable dates. The request comes
 * lazily from the navigation arguments, its requested days are sorted earliest first, and each day
 * is formatted with a per-market pattern from remote config. Each date carries the time slots its
 * weekday template opens and is paired with the slots the request asked for. The list is built in
 * onViewCreated and handed to a DateSelectionAdapter; the lazy binding is shared by onCreateView
 * and onViewCreated.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import app.ids.ColorIds;

import kotlin.collections.CollectionsKt;

import app.ui.binding.RecyclerPanelBinding;

import app.schedule.DayTemplate;
import app.schedule.OpenDay;
import app.schedule.OpeningDay;

import app.settings.AppSettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.remoteconfig.RemoteConfigKt;
import app.ui2.BaseFragment;

import adapters.DateSelectionAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import it.maserati.customerapp.repository.model.RequestedDay;
import it.maserati.customerapp.repository.model.RequestedSlot;
import it.maserati.customerapp.repository.model.ServiceBookingRequest;

import app.location.UiExtensionsKt;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import it.maserati.customerapp.ui.mainmenu.garage.service.ServiceSelectedDatesFragmentArgs;

import calendar.SelectableDate;

public final class ServiceSelectedDatesFragment extends BaseFragment {

	/**
	 * Inflated on the first getBinding call; onCreateView returns its root, and onViewCreated then
	 * finds the same views.
	 */
	private final Lazy binding = LazyKt.lazy(() -> RecyclerPanelBinding.inflate(getLayoutInflater()));

	/**
	 * Reads day strings as timestamps with a literal Z; LocalDate.parse keeps only the date part.
	 */
	private final DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

	/**
	 * Goes through FragmentArgumentsProvider, so reading the args of a fragment with no arguments
	 * throws IllegalStateException.
	 */
	private final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ServiceSelectedDatesFragmentArgs.class), new FragmentArgumentsProvider(this));

	/**
	 * Read from the args once and cached for the fragment's life.
	 */
	private final Lazy bookingRequest = LazyKt.lazy(() -> argsOf(this).getServiceBookingRequest());

	public static final ServiceSelectedDatesFragmentArgs argsOf(ServiceSelectedDatesFragment fragment) {
		return fragment.getArgs();
	}

	private final ServiceSelectedDatesFragmentArgs getArgs() {
		return (ServiceSelectedDatesFragmentArgs) args.getValue();
	}

	private final RecyclerPanelBinding getBinding() {
		return (RecyclerPanelBinding) binding.getValue();
	}

	/**
	 * Builds one (date, requested slots) pair per requested day, in day order. A null day list
	 * gives an empty list. A day that fails inside the loop, such as one not matching dayFormatter
	 * or one with no format for the current country and language, is printed and skipped, so the
	 * result can hold fewer entries than the request has days.
	 */
	private final List<Pair<SelectableDate, List<RequestedSlot>>> buildDates() {
		List arrayList = new ArrayList<>();
		List<RequestedDay> requestedDays = getBookingRequest().getRequestedDays();
		if (requestedDays != null) {
			// The sort parses each day with Instant.parse outside the try below, so a day it
			// cannot read throws out of buildDates instead of being skipped.
			List sortedWith = CollectionsKt.sortedWith((Iterable) requestedDays, new DateOrderComparator());
			if (sortedWith != null) {
				for (RequestedDay requestedDay : (List<RequestedDay>) sortedWith) {
					try {
						Map<String, Map<String, String>> dateFormats = RemoteConfigKt.getServiceBookingDateFormat();
						AppSettings settings = AppSettings.instance;
						// Formats are keyed by country, then by language; a country with no entry
						// gives null here, ofPattern then throws on the null pattern, and the
						// catch drops the day.
						Map<String, String> marketFormats = dateFormats.get(settings.getCountry());
						DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(marketFormats != null ? marketFormats.get(settings.getLanguage()) : null);
						LocalDate dayEntry = LocalDate.parse(requestedDay.getDay(), dayFormatter);
						Map<DayOfWeek, DayTemplate> weekTemplate = getBookingRequest().getWeekTemplate();
						Intrinsics.checkNotNull(dayEntry);
						// These slots come from the weekday template; the request's own slots for
						// the day travel separately in the pair.
						List<LocalDateTime> availableSlots = getAvailableSlots(weekTemplate, dayEntry);
						String format = dayEntry.format(ofPattern);
						int colorId = ColorIds.dateColor;
						Intrinsics.checkNotNull(format);
						// the last two arguments are the default-argument mask and its marker
						SelectableDate selectableDate = new SelectableDate(dayEntry, availableSlots, false, format, true, colorId, 0, 0, android.R.color.transparent,
								android.R.color.transparent, android.R.color.transparent, 0, colorId, true, 2244, null);
						// The slots the request asked for this day become the second element of
						// the pair.
						ArrayList requestedSlots = requestedDay.getRequestedSlots();
						arrayList.add(new Pair(selectableDate, requestedSlots));
					} catch (Exception e) {
						// One bad day is only printed, so the other days still reach the list.
						e.printStackTrace();
					}
				}
			}
		}
		return arrayList;
	}

	private final ServiceBookingRequest getBookingRequest() {
		return (ServiceBookingRequest) bookingRequest.getValue();
	}

	/**
	 * Returns every slot of the day that the template for its weekday opens; a weekday with no
	 * template, or a template whose day is not an OpenDay, gives an empty list. For example, a
	 * Sunday with no Sunday entry gives no slots.
	 */
	private final List<LocalDateTime> getAvailableSlots(Map<DayOfWeek, ? extends DayTemplate> dayEntry, LocalDate localDate) {
		OpeningDay day;
		DayTemplate dayEntry2 = dayEntry.get(localDate.getDayOfWeek());
		if (dayEntry2 != null) {
			day = dayEntry2.createDay(localDate);
		} else {
			day = null;
		}
		return day instanceof OpenDay ? ((OpenDay) day).getAllSlots() : CollectionsKt.emptyList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		ConstraintLayout root = getBinding().getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		// the mask 508 keeps the default values of the optional parameters
		AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getScreenInfo().getName(), null, null, null, null, false, false, false, 508, null);

		RecyclerView recyclerView = getBinding().recyclerView;
		// The date list is built here, each time the view is created.
		recyclerView.setAdapter(new DateSelectionAdapter(buildDates()));

		TextView textView = getBinding().titleView;
		Intrinsics.checkNotNullExpressionValue(textView, "title");
		UiExtensionsKt.setLocalizedTextViewText(textView, "service.enquirydates.screentitle.title");
	}

	/**
	 * Its name is the screen name onViewCreated sends to analytics.
	 */
	public AnalyticsTracker.PageScreen getScreenInfo() {
		return AnalyticsTracker.PageScreen.BookingRequestDetailsScreen.INSTANCE;
	}
}
