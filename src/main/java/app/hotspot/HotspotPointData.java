/*
 * Immutable value describing one hotspot: an ID, an x/y location, a display order and a completed
 * flag, with value-based equals, hashCode and toString over all five fields.
 */
package app.hotspot;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HotspotPointData {
    private final String id;
    private final double locationX;
    private final double locationY;
    private final int displayOrder;
    private final boolean isCompleted;

    public HotspotPointData() {
        // Mask 31 is 1+2+4+8+16, so every field takes its default: empty ID, zero coordinates and
        // order, not completed.
        this(null, 0.0, 0.0, 0, false, 31, null);
    }

    public HotspotPointData(String id, double locationX, double locationY, int displayOrder, boolean isCompleted) {
        this.id = id;
        this.locationX = locationX;
        this.locationY = locationY;
        this.displayOrder = displayOrder;
        this.isCompleted = isCompleted;
    }

    public final int getDisplayOrder() {
        return this.displayOrder;
    }

    public final String getId() {
        return this.id;
    }

    public final double getLocationX() {
        return this.locationX;
    }

    public final double getLocationY() {
        return this.locationY;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HotspotPointData)) {
            return false;
        }

        var other = (HotspotPointData) o;
        // Intrinsics.areEqual compares IDs null-safely; Double.compare below treats NaN as equal
        // to NaN and 0.0 as different from -0.0, which matches Double.hashCode.
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (Double.compare(this.locationX, other.locationX) != 0) return false;
        if (Double.compare(this.locationY, other.locationY) != 0) return false;
        if (this.displayOrder != other.displayOrder) return false;
        return this.isCompleted == other.isCompleted;
    }

    @Override
    public int hashCode() {
        // Calls id.hashCode() directly, so this requires a non-null id; the chain multiplies by 31
        // before mixing in each of the other four fields in order.
        var result = this.id.hashCode();
        result = result * 31 + Double.hashCode(this.locationX);
        result = result * 31 + Double.hashCode(this.locationY);
        result = result * 31 + Integer.hashCode(this.displayOrder);
        result = result * 31 + Boolean.hashCode(this.isCompleted);
        return result;
    }

    @Override
    public String toString() {
        return "HotspotPointData(id=" + this.id + ", locationX=" + this.locationX + ", locationY=" + this.locationY + ", displayOrder=" + this.displayOrder + ", isCompleted=" + this.isCompleted + ")";
    }

    // Uses the default value for every argument whose bit is set in mask.
    public HotspotPointData(String id, double locationX, double locationY, int displayOrder, boolean isCompleted, int mask, DefaultConstructorMarker marker) {
        // For example mask 6 (bits 2 and 4) resets only locationX and locationY to 0.0 and keeps
        // the other three arguments as passed.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0.0d : locationX, (mask & 4) != 0 ? 0.0d : locationY, (mask & 8) != 0 ? 0 : displayOrder, (mask & 16) != 0 ? false : isCompleted);
    }
}
