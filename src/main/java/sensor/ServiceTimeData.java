package sensor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One bookable time: its label, its start in epoch millis, whether it is selected or highlighted,
 * and the colour resources of its text when unselected and when selected. Only the selected flag
 * changes after construction.
 */
public final class ServiceTimeData {
    private boolean selected;
    private final String label;
    private final long millis;
    private final boolean highlighted;
    private final int textColor;
    private final int selectedTextColor;

    public ServiceTimeData(boolean selected, String label, long millis, boolean highlighted, int textColor, int selectedTextColor) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.selected = selected;
        this.label = label;
        this.millis = millis;
        this.highlighted = highlighted;
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
    }

    // Each set bit in mask replaces the matching argument with its default: 1 selected (false),
    // 2 label (""), 4 millis (0), 8 highlighted (false), 16 textColor (0), 32 selectedTextColor (0).
    public ServiceTimeData(boolean selected, String label, long millis, boolean highlighted, int textColor, int selectedTextColor, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : selected, (mask & 2) != 0 ? "" : label, (mask & 4) != 0 ? 0L : millis,
                (mask & 8) != 0 ? false : highlighted, (mask & 16) != 0 ? 0 : textColor, (mask & 32) != 0 ? 0 : selectedTextColor);
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getMillis() {
        return this.millis;
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getSelectedTextColor() {
        return this.selectedTextColor;
    }
}
