/*
 * Pairs a list of available service types with an optional selected one, as an immutable value
 * with value-based equals, hashCode and toString.
 */
package app.repository.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TypeOfServiceSelection {
    private final List<TypeOfService> availableServices;
    private final TypeOfService selectedTypeOfService;

    public TypeOfServiceSelection(List<TypeOfService> availableServices, TypeOfService typeOfService) {
        // The list must be non-null because checkNotNullParameter throws otherwise; the selection
        // may be null.
        Intrinsics.checkNotNullParameter(availableServices, "availableServices");
        this.availableServices = availableServices;
        this.selectedTypeOfService = typeOfService;
    }

    public TypeOfServiceSelection(List list, TypeOfService typeOfService, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask marks the selection as omitted and replaces it with null. The list
        // argument is passed through unchanged either way.
        this(list, (i & 2) != 0 ? null : typeOfService);
    }

    public final List<TypeOfService> getAvailableServices() {
        return this.availableServices;
    }

    public final TypeOfService getSelectedTypeOfService() {
        return this.selectedTypeOfService;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeOfServiceSelection)) {
            return false;
        }
        TypeOfServiceSelection typeOfServiceSelection = (TypeOfServiceSelection) obj;
        // Equal only when both the lists and the selections are equal, with null-safe comparison
        // for the selection.
        if (!Intrinsics.areEqual((Object) this.availableServices, (Object) typeOfServiceSelection.availableServices) || !Intrinsics.areEqual((Object) this.selectedTypeOfService, (Object) typeOfServiceSelection.selectedTypeOfService)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Multiplies the list hash by 31 and adds the selection's hash, which is 0 when nothing is
        // selected.
        int hashCode = this.availableServices.hashCode() * 31;
        TypeOfService typeOfService = this.selectedTypeOfService;
        return hashCode + (typeOfService == null ? 0 : typeOfService.hashCode());
    }

    public String toString() {
        List<TypeOfService> list = this.availableServices;
        TypeOfService typeOfService = this.selectedTypeOfService;
        return "TypeOfServiceSelection(availableServices=" + list + ", selectedTypeOfService=" + typeOfService + ")";
    }
}
