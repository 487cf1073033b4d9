/*
 * Value record for one destination card: display fields, a completion flag, its own and its
 * route's ids, and the list of step ids. All fields are final and set once in the constructor;
 * equals, hashCode and toString each cover all eight fields in the same order, so two instances
 * built from the same values compare and hash alike. routeName and idStepList may be null, the
 * other strings may not.
 */
package app.teldezo;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class Destination implements Serializable {
    private final String destinationNumber;
    private final String destinationTitle;
    private final String destinationImg;
    private final boolean isCompleted;
    private final String destinationId;
    private final String routeId;
    private final String routeName;
    private final List<String> idStepList;

    /**
     * Only the five id and text strings are null-checked and rejected; routeName and idStepList
     * are taken as given, null included.
     */
    public Destination(String destinationNumber, String destinationTitle, String destinationImg, boolean isCompleted, String destinationId, String routeId, String routeName, List<String> idStepList) {
        Intrinsics.checkNotNullParameter(destinationNumber, "destinationNumber");
        Intrinsics.checkNotNullParameter(destinationTitle, "destinationTitle");
        Intrinsics.checkNotNullParameter(destinationImg, "destinationImg");
        Intrinsics.checkNotNullParameter(destinationId, "destinationId");
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        this.destinationNumber = destinationNumber;
        this.destinationTitle = destinationTitle;
        this.destinationImg = destinationImg;
        this.isCompleted = isCompleted;
        this.destinationId = destinationId;
        this.routeId = routeId;
        this.routeName = routeName;
        // The list reference is stored as passed, so later changes to that list by its owner show
        // up in the getter, equals and hashCode.
        this.idStepList = idStepList;
    }

    public final String getDestinationId() {
        return this.destinationId;
    }

    public final String getDestinationImg() {
        return this.destinationImg;
    }

    public final String getDestinationNumber() {
        return this.destinationNumber;
    }

    public final String getDestinationTitle() {
        return this.destinationTitle;
    }

    public final List<String> getIdStepList() {
        return this.idStepList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Destination)) {
            return false;
        }
        Destination destination = (Destination) other;
        // Intrinsics.areEqual counts two nulls as equal, so instances with null routeName or
        // idStepList still compare correctly; any one differing field makes them unequal.
        if (!Intrinsics.areEqual(this.destinationNumber, destination.destinationNumber) || !Intrinsics.areEqual(this.destinationTitle, destination.destinationTitle) || !Intrinsics.areEqual(this.destinationImg, destination.destinationImg) || this.isCompleted != destination.isCompleted || !Intrinsics.areEqual(this.destinationId, destination.destinationId) || !Intrinsics.areEqual(this.routeId, destination.routeId) || !Intrinsics.areEqual(this.routeName, destination.routeName) || !Intrinsics.areEqual(this.idStepList, destination.idStepList)) {
            return false;
        }
        return true;
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final String getRouteName() {
        return this.routeName;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    @Override
    public int hashCode() {
        // Classic 31-multiplier chain over the non-null fields in declaration order; int overflow
        // simply wraps, which does no harm to a hash.
        int result = ((((((((((this.destinationNumber.hashCode() * 31) + this.destinationTitle.hashCode()) * 31) + this.destinationImg.hashCode()) * 31) + Boolean.hashCode(this.isCompleted)) * 31) + this.destinationId.hashCode()) * 31) + this.routeId.hashCode()) * 31;
        String name = this.routeName;
        int listHash = 0;
        // A null routeName or null idStepList contributes 0, matching equals, where two nulls are
        // equal.
        int partial = (result + (name == null ? 0 : name.hashCode())) * 31;
        List<String> steps = this.idStepList;
        if (steps != null) {
            listHash = steps.hashCode();
        }
        return partial + listHash;
    }

    @Override
    public String toString() {
        return "Destination(destinationNumber=" + this.destinationNumber + ", destinationTitle=" + this.destinationTitle + ", destinationImg=" + this.destinationImg + ", isCompleted=" + this.isCompleted + ", destinationId=" + this.destinationId + ", routeId=" + this.routeId + ", routeName=" + this.routeName + ", idStepList=" + this.idStepList + ")";
    }

}
