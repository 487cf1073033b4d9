/*
 * Holds the services that can be offered and the set the user has picked, as an immutable value.
 * toggleSelection never changes the object: it builds the next state through copy$default with a
 * new set and the same availableServices. Equality and hashing cover both fields.
 */
package app.repository.model;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class AdditionalServicesSelection {
    private final List<TypeOfService> availableServices;
    private final Set<TypeOfService> selectedServices;

    /**
     * Each bit in i marks an argument to replace with this object's current value: bit 1 keeps
     * availableServices and bit 2 keeps selectedServices. obj is ignored, and copy still
     * null-checks whatever it receives.
     */
    public static AdditionalServicesSelection copy$default(AdditionalServicesSelection additionalServicesSelection, List<TypeOfService> list, Set<TypeOfService> set, int i, Object obj) {
        if ((i & 1) != 0) {
            list = additionalServicesSelection.availableServices;
        }
        if ((i & 2) != 0) {
            set = additionalServicesSelection.selectedServices;
        }
        return additionalServicesSelection.copy(list, set);
    }

    public final AdditionalServicesSelection copy(List<TypeOfService> list, Set<TypeOfService> set) {
        Intrinsics.checkNotNullParameter(list, "availableServices");
        Intrinsics.checkNotNullParameter(set, "selectedServices");
        return new AdditionalServicesSelection(list, set);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalServicesSelection)) {
            return false;
        }
        AdditionalServicesSelection additionalServicesSelection = (AdditionalServicesSelection) obj;
        return Intrinsics.areEqual(this.availableServices, additionalServicesSelection.availableServices) && Intrinsics.areEqual(this.selectedServices, additionalServicesSelection.selectedServices);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual 31 multiplier in field order, so two selections
        // that are equal by equals hash the same.
        return (this.availableServices.hashCode() * 31) + this.selectedServices.hashCode();
    }

    @Override
    public String toString() {
        List<TypeOfService> list = this.availableServices;
        Set<TypeOfService> set = this.selectedServices;
        return "AdditionalServicesSelection(availableServices=" + list + ", selectedServices=" + set + ")";
    }

    public AdditionalServicesSelection(List<TypeOfService> list, Set<TypeOfService> set) {
        Intrinsics.checkNotNullParameter(list, "availableServices");
        Intrinsics.checkNotNullParameter(set, "selectedServices");
        this.availableServices = list;
        this.selectedServices = set;
    }

    /**
     * Only bit 2 of i is tested. When it is set, selectedServices starts as an empty set, so a new
     * selection begins with nothing chosen; the list is always passed through as given.
     */
    public AdditionalServicesSelection(List list, Set set, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(list, (i & 2) != 0 ? SetsKt.emptySet() : set);
    }

    public final List<TypeOfService> getAvailableServices() {
        return this.availableServices;
    }

    public final Set<TypeOfService> getSelectedServices() {
        return this.selectedServices;
    }

    /**
     * Membership decides the direction. With selected {A}, toggling A gives {} and toggling B
     * gives {A, B}. Mask 1 keeps availableServices, and minus and plus build new sets, so this
     * instance stays unchanged.
     */
    public final AdditionalServicesSelection toggleSelection(TypeOfService typeOfService) {
        Intrinsics.checkNotNullParameter(typeOfService, "selected");
        return this.selectedServices.contains(typeOfService) ? copy$default(this, null, SetsKt.minus(this.selectedServices, typeOfService), 1, null) : copy$default(this, null, SetsKt.plus(this.selectedServices, typeOfService), 1, null);
    }
}
