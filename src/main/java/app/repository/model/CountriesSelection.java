/*
 * Holds a list of Country values, a replaceable selected-country string and a countrySet flag,
 * with no serialization support. The bit-mask constructor lets a caller omit any argument and
 * fills in a default for it. The no-argument constructor passes mask 7, giving an empty ArrayList,
 * an empty string and false.
 */
package app.repository.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public
final class CountriesSelection {

    @NotNull
    private final List<Country> countries;
    @NotNull
    private String selectedCountry;
    /**
     * Assigned only in the constructor and read only by equals, hashCode and toString.
     */
    private boolean countrySet;

    @NotNull
    public final List<Country> getCountries() {
        return this.countries;
    }

    @NotNull
    public final String getSelectedCountry() {
        return this.selectedCountry;
    }

    /**
     * Mutates the instance, so equals and hashCode results change after the call; an instance held
     * as a hash key should not be updated this way.
     */
    public final void setSelectedCountry(@NotNull String selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public CountriesSelection(@NotNull List<Country> countries, @NotNull String selectedCountry, boolean countrySet) {
        this.countries = countries;
        this.selectedCountry = selectedCountry;
        this.countrySet = countrySet;
    }

    // each bit of defaultsMask selects the default value for one parameter
    public CountriesSelection(List<Country> countries, String selectedCountry, boolean countrySet, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 select defaults for countries, selectedCountry and countrySet. Example:
        // mask 2 (binary 010) keeps the passed list and flag but replaces selectedCountry with "".
        this((defaultsMask & 1) != 0 ? new ArrayList<Country>() : countries,
                (defaultsMask & 2) != 0 ? "" : selectedCountry,
                (defaultsMask & 4) != 0 ? false : countrySet);
    }

    public CountriesSelection() {
        // Mask 7 sets all three bits, so the null arguments are replaced and never stored.
        this(null, (String) null, false, 7, null);
    }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (!(o instanceof CountriesSelection)) {
                return false;
            }

            CountriesSelection other = (CountriesSelection) o;
            if (!Intrinsics.areEqual(this.countries, other.countries)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.selectedCountry, other.selectedCountry)) {
                return false;
            }

            if (this.countrySet != other.countrySet) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        return (this.countries.hashCode() * 31 + this.selectedCountry.hashCode()) * 31 + Boolean.hashCode(this.countrySet);
    }

    @NotNull
    public String toString() {
        return "CountriesSelection(countries=" + this.countries + ", selectedCountry=" + this.selectedCountry + ", countrySet=" + this.countrySet + ")";
    }
}
