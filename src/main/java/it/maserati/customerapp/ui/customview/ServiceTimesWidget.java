/*
 * Shows one day's service times as a header with a title and an expand arrow, plus a details box
 * of up to twelve time widgets. bind or bindWithHours must be called first. They store the day,
 * the selectability predicate and the listener, fill in the header, and fill each time widget
 * through bindTimes and toTimeData. Clicking the header toggles the details box unless the day is
 * always expanded. This widget is each time widget's ServiceTimeListener and passes a chosen time
 * on to its TimeSlot listener, with itself as the source.
 */
package it.maserati.customerapp.ui.customview;

import app.ui.binding.ServiceTimeBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import sensor.DateItem;
import sensor.ServiceTimeData;
import sensor.ServiceTimeListener;
import sensor.TimeSlot;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ServiceTimesWidget extends LinearLayout implements ServiceTimeListener {
    /**
     * Set by bind, bindWithHours or setDayDates. It is read through getDayDates, which throws
     * while it is unset.
     */
    public DateItem dayDates;
    private ServiceTimeBinding binding;
    private TimeSlot listener;
    /**
     * bindTimes asks this whether times can be picked, and it is also handed to each time widget.
     * setSelectable only replaces it and does not re-run bindTimes, so visibility changes only on
     * the next bind.
     */
    private Function0<Boolean> selectable = AlwaysTrue.INSTANCE;

    public ServiceTimesWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ServiceTimesWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attach set to true, so the layout's views become children of this
        // LinearLayout; orientation 1 stacks them vertically.
        ServiceTimeBinding inflated = ServiceTimeBinding.inflateAttached(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        setOrientation(1);
        inflated.contentLayout.setOnClickListener(view -> onContentClicked(this, view));
    }

    /**
     * Header clicks do nothing for an always-expanded day, so that box cannot be collapsed by the
     * user.
     */
    private static final void onContentClicked(ServiceTimesWidget serviceTimesWidget, View view) {
        Intrinsics.checkNotNullParameter(serviceTimesWidget, "this$0");
        if (!serviceTimesWidget.getDayDates().isAlwaysExpanded()) {
            serviceTimesWidget.toggleDetails();
        }
    }

    /**
     * Builds the data for one time widget. The text comes from the formatter, so 9:05 becomes
     * "09:05". The epoch milliseconds come from reading the local date-time as if it were UTC, so
     * no device time-zone offset is added. Colors and the enabled flag come from the day.
     */
    private final ServiceTimeData toTimeData(LocalDateTime localDateTime, DateTimeFormatter dateTimeFormatter) {
        String format = localDateTime.format(dateTimeFormatter);
        long millis = localDateTime.atZone(ZoneId.of("UTC")).toInstant().toEpochMilli();
        int timeColor = getDayDates().getTimeColor();
        int timeSelectedColor = getDayDates().getTimeSelectedColor();
        boolean timeEnabled = getDayDates().isTimeEnabled();
        Intrinsics.checkNotNull(format);
        return new ServiceTimeData(false, format, millis, timeEnabled, timeColor, timeSelectedColor, 1, null);
    }

    /**
     * Same as bindWithHours with no selected hours, so no time is marked because of its hour.
     */
    public final void bind(DateItem dayDates, Function0<Boolean> isTimeSelectable, TimeSlot listener) {
        Intrinsics.checkNotNullParameter(dayDates, "dayDates");
        Intrinsics.checkNotNullParameter(isTimeSelectable, "isTimeSelectable");
        bindWithHours(dayDates, isTimeSelectable, CollectionsKt.emptyList(), listener);
    }

    /**
     * Must run before any header click or time binding, because every later step reads dayDates.
     * Each call resets the title, the title color and the expand icon.
     */
    public final void bindWithHours(DateItem dateItem, Function0<Boolean> function0, List<Integer> list, TimeSlot timeSlot) {
        Intrinsics.checkNotNullParameter(dateItem, "dayDates");
        Intrinsics.checkNotNullParameter(function0, "isTimeSelectable");
        Intrinsics.checkNotNullParameter(list, "selectedHours");
        setDayDates(dateItem);
        this.selectable = function0;
        this.listener = timeSlot;
        this.binding.titleText.setText(getDayDates().getTitle());
        this.binding.titleText.setTextColor(ContextCompat.getColor(getContext(), getDayDates().getTitleColor()));
        this.binding.imageView.setImageResource(getDayDates().getExpandIcon());
        // For an always-expanded day the arrow is hidden and toggleDetails opens the details box
        // if it is hidden at this point.
        if (getDayDates().isAlwaysExpanded()) {
            this.binding.imageView.setVisibility(View.GONE);
            toggleDetails();
        }
        bindTimes(list);
    }

    /**
     * Throws UninitializedPropertyAccessException if read before bind, bindWithHours or
     * setDayDates; the null return is never reached.
     */
    public final DateItem getDayDates() {
        DateItem dateItem = this.dayDates;
        if (dateItem != null) {
            return dateItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dayDates");
        return null;
    }

    private final boolean isDetailsVisible() {
        View detailsBox = this.binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(detailsBox, "detailsBox");
        return detailsBox.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onTimeSelected(ServiceTimeWidget serviceTimeWidget) {
        Intrinsics.checkNotNullParameter(serviceTimeWidget, "time");
        // Without a listener the chosen time is dropped.
        TimeSlot timeSlot = this.listener;
        if (timeSlot != null) {
            timeSlot.onServiceTimeSelected(this, serviceTimeWidget);
        }
    }

    public final void setDayDates(DateItem dateItem) {
        Intrinsics.checkNotNullParameter(dateItem, "<set-?>");
        this.dayDates = dateItem;
    }

    public final void setSelectable(Function0<Boolean> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.selectable = function0;
    }

    /**
     * Flips the details box between VISIBLE and GONE. It shows the collapse icon when opening and
     * the expand icon when closing. The current state is read from the box itself, so repeated
     * calls alternate.
     */
    private final void toggleDetails() {
        if (isDetailsVisible()) {
            this.binding.scrollView.setVisibility(View.GONE);
            this.binding.imageView.setImageResource(getDayDates().getExpandIcon());
            return;
        }
        this.binding.scrollView.setVisibility(View.VISIBLE);
        this.binding.imageView.setImageResource(getDayDates().getCollapseIcon());
    }

    private final void bindTimes(List<Integer> list) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm", Locale.US);
        // Times map to widgets in this order, so time 0 goes to timeWidget4 and time 9 to
        // timeWidget1.
        ServiceTimeWidget[] widgets = {this.binding.timeWidget4, this.binding.timeWidget5, this.binding.timeWidget6, this.binding.timeWidget7, this.binding.timeWidget8, this.binding.timeWidget9, this.binding.timeWidget10, this.binding.timeWidget11, this.binding.timeWidget12, this.binding.timeWidget1, this.binding.timeWidget2, this.binding.timeWidget3};
        // At most one time per widget; the rest of the times are ignored.
        Iterator it = RangesKt.until(0, Math.min(getDayDates().getTimes().size(), 12)).iterator();
        while (it.hasNext()) {
            int index = ((IntIterator) it).nextInt();
            ServiceTimeWidget serviceTimeWidget = widgets[index];
            LocalDateTime localDateTime = (LocalDateTime) getDayDates().getTimes().get(index);
            Intrinsics.checkNotNull(formatter);
            // The third argument is true when this time's hour is in the selected hours, for
            // example 14:30 matches 14.
            serviceTimeWidget.bind(toTimeData(localDateTime, formatter), this.selectable, list.contains(Integer.valueOf(((LocalDateTime) getDayDates().getTimes().get(index)).getHour())), this);
            // When times are not selectable, only widgets whose data reports selected stay
            // visible. Widgets past the number of times are not touched here and keep their
            // earlier state.
            if (!this.selectable.invoke().booleanValue() && !widgets[index].getServiceTimeData().isSelected()) {
                widgets[index].setVisibility(View.GONE);
            } else {
                widgets[index].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. The
     * two-argument constructor passes 4, so it ends with defStyleAttr 0.
     */
    public /* synthetic */ ServiceTimesWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
