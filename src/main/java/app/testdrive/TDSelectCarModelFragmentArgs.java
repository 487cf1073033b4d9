/*
 * Carries the one required ModelCarsConfiguration argument, stored under the key "models", and
 * rebuilds it from a Bundle. The static fromBundle delegates to the companion. The companion first
 * checks that the key exists, then that the type is Parcelable or Serializable, then that the
 * value is non-null, and throws a different exception for each failure. Equality, hashing and
 * toString use only the models field.
 */
package app.testdrive;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import it.maserati.customerapp.repository.model.ModelCarsConfiguration;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TDSelectCarModelFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private final ModelCarsConfiguration models;

    public TDSelectCarModelFragmentArgs(ModelCarsConfiguration modelCarsConfiguration) {
        Intrinsics.checkNotNullParameter(modelCarsConfiguration, "models");
        this.models = modelCarsConfiguration;
    }

    public static final TDSelectCarModelFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final ModelCarsConfiguration getModels() {
        return this.models;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TDSelectCarModelFragmentArgs) || !Intrinsics.areEqual(this.models, ((TDSelectCarModelFragmentArgs) obj).models)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The constructor refuses null, so models is always set when this runs.
        return this.models.hashCode();
    }

    public String toString() {
        return "TDSelectCarModelFragmentArgs(models=" + this.models + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TDSelectCarModelFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader first lets a parcelled ModelCarsConfiguration be rebuilt
            // with this app's classes.
            bundle.setClassLoader(TDSelectCarModelFragmentArgs.class.getClassLoader());
            // The argument has no default, so an absent key is an error rather than a fallback.
            if (!bundle.containsKey("models")) {
                throw new IllegalArgumentException("Required argument \"models\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(ModelCarsConfiguration.class) || Serializable.class.isAssignableFrom(ModelCarsConfiguration.class)) {
                // containsKey is true even for a key mapped to null, so a null read here is still
                // possible and is handled below.
                ModelCarsConfiguration modelCarsConfiguration = (ModelCarsConfiguration) bundle.get("models");
                if (modelCarsConfiguration != null) {
                    return new TDSelectCarModelFragmentArgs(modelCarsConfiguration);
                }
                throw new IllegalArgumentException("Argument \"models\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(ModelCarsConfiguration.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
    }
}
