/*
 * Carries the one required TrimConfiguration argument, stored under the key "trim", and rebuilds
 * it from a Bundle. The static fromBundle hands off to the companion. The companion rejects, in
 * turn, a missing key, a type that cannot be stored in a Bundle, and a null value, each with its
 * own exception. equals, hashCode and toString rely only on trim.
 */
package app.testdrive;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import it.maserati.customerapp.repository.model.TrimConfiguration;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TDSelectTrimFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private final TrimConfiguration trim;

    public TDSelectTrimFragmentArgs(TrimConfiguration trimConfiguration) {
        Intrinsics.checkNotNullParameter(trimConfiguration, "trim");
        this.trim = trimConfiguration;
    }

    public static final TDSelectTrimFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final TrimConfiguration getTrim() {
        return this.trim;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TDSelectTrimFragmentArgs) || !Intrinsics.areEqual(this.trim, ((TDSelectTrimFragmentArgs) obj).trim)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // trim cannot be null here because the constructor checks it.
        return this.trim.hashCode();
    }

    public String toString() {
        return "TDSelectTrimFragmentArgs(trim=" + this.trim + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TDSelectTrimFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so a parcelled TrimConfiguration can be
            // rebuilt with this app's classes.
            bundle.setClassLoader(TDSelectTrimFragmentArgs.class.getClassLoader());
            // There is no default value, so the key must be present.
            if (!bundle.containsKey("trim")) {
                throw new IllegalArgumentException("Required argument \"trim\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(TrimConfiguration.class) || Serializable.class.isAssignableFrom(TrimConfiguration.class)) {
                // A present key can still map to null, which the check below turns into an
                // exception.
                TrimConfiguration trimConfiguration = (TrimConfiguration) bundle.get("trim");
                if (trimConfiguration != null) {
                    return new TDSelectTrimFragmentArgs(trimConfiguration);
                }
                throw new IllegalArgumentException("Argument \"trim\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(TrimConfiguration.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
    }
}
