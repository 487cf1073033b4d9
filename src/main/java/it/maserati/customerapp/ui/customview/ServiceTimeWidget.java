/*
 * Displays one selectable time entry backed by a ServiceTimeData, taking its background and text
 * color from the data's selected and highlighted flags. bind fills in the label, style and
 * visibility, and may toggle the selection. A tap asks the isTimeSelectable predicate and, when it
 * allows, hands the widget to the ServiceTimeListener. toggle flips the selected flag on the data
 * object itself and restyles.
 */
package it.maserati.customerapp.ui.customview;

import app.ids.DrawableIds;

import app.ui.binding.LinearTextBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sensor.ServiceTimeData;
import sensor.ServiceTimeListener;

public final class ServiceTimeWidget extends LinearLayout {
    private LinearTextBinding binding;
    private Function0<Boolean> isTimeSelectable;
    private ServiceTimeData serviceTimeData;
    private ServiceTimeListener timeListener;

    public /* synthetic */ ServiceTimeWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * A tap never changes the selection here; it changes only if the listener calls toggle. Before
     * bind, timeListener is null, so a tap does nothing beyond evaluating the predicate.
     */
    private static final void onWidgetClick(ServiceTimeWidget widget, View view) {
        Intrinsics.checkNotNullParameter(widget, "this$0");
        if (widget.isTimeSelectable.invoke().booleanValue()) {
            ServiceTimeListener serviceTimeListener = widget.timeListener;
            if (serviceTimeListener != null) {
                serviceTimeListener.onTimeSelected(widget);
            }
        }
    }

    /**
     * Selected takes precedence over highlighted. A selected entry gets bg_time_selected and the
     * selected text color; otherwise it gets the highlighted or plain background with the normal
     * text color.
     */
    private final void applyStyle() {
        if (this.serviceTimeData.isSelected()) {
            setBackgroundResource(DrawableIds.bg_time_selected);
            this.binding.messageText.setTextColor(ContextCompat.getColor(getContext(), this.serviceTimeData.getSelectedTextColor()));
            return;
        }
        setBackgroundResource(this.serviceTimeData.isHighlighted() ? DrawableIds.bg_time_highlighted : DrawableIds.bg_time);
        this.binding.messageText.setTextColor(ContextCompat.getColor(getContext(), this.serviceTimeData.getTextColor()));
    }

    /**
     * The style is applied before the optional toggle, so selectNow restyles a second time. The
     * box shows when selectNow is true or the predicate allows. Because toggle flips rather than
     * sets, selectNow on already selected data deselects it. Example: unselected data, a predicate
     * returning false and selectNow true give a visible box, toggled to selected, with the
     * selected background.
     */
    public final void bind(ServiceTimeData serviceTimeData, Function0<Boolean> isTimeSelectable, boolean selectNow, ServiceTimeListener timeListener) {
        Intrinsics.checkNotNullParameter(serviceTimeData, "serviceTimeData");
        Intrinsics.checkNotNullParameter(isTimeSelectable, "isTimeSelectable");
        Intrinsics.checkNotNullParameter(timeListener, "timeListener");
        this.serviceTimeData = serviceTimeData;
        this.isTimeSelectable = isTimeSelectable;
        this.timeListener = timeListener;
        this.binding.messageText.setText(serviceTimeData.getLabel());
        applyStyle();
        View linearLayout = this.binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "timeBox");
        boolean visible = selectNow || this.isTimeSelectable.invoke().booleanValue();
        linearLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (selectNow) {
            toggle();
        }
    }

    public final ServiceTimeData getServiceTimeData() {
        return this.serviceTimeData;
    }

    public final void setSelectable(Function0<Boolean> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.isTimeSelectable = function0;
    }

    /**
     * Replaces the data without restyling or relabeling; the view reflects the new data only after
     * toggle or bind.
     */
    public final void setServiceTimeData(ServiceTimeData serviceTimeData) {
        Intrinsics.checkNotNullParameter(serviceTimeData, "<set-?>");
        this.serviceTimeData = serviceTimeData;
    }

    /**
     * Mutates the ServiceTimeData object itself, so any other holder of that object sees the new
     * selected flag.
     */
    public final void toggle() {
        ServiceTimeData serviceTimeData = this.serviceTimeData;
        serviceTimeData.setSelected(!serviceTimeData.isSelected());
        applyStyle();
    }

    public ServiceTimeWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ServiceTimeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.serviceTimeData = new ServiceTimeData(false, null, 0L, false, 0, 0, 63, null);
        // Selectable until bind or setSelectable supplies another check.
        this.isTimeSelectable = () -> Boolean.TRUE;
        Intrinsics.checkNotNullParameter(context, "context");
        LinearTextBinding linearTextBindingInflate = LinearTextBinding.inflateAttached(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(linearTextBindingInflate, "inflate(...)");
        this.binding = linearTextBindingInflate;
        // 1 is LinearLayout.VERTICAL, so the inflated children stack vertically.
        setOrientation(1);
        setOnClickListener(view -> onWidgetClick(this, view));
    }
}
