/*
 * Carries the one required PostTestDrive argument for a navigation destination, read from a Bundle
 * under "postTestDrive". The static fromBundle forwards to the companion. The companion fails with
 * separate exceptions for a missing key, a type that cannot be stored in a Bundle, or a null
 * value. All of equals, hashCode and toString use only that field.
 */
package app.testdrive;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import it.maserati.customerapp.repository.model.PostTestDrive;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TDSentFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private final PostTestDrive postTestDrive;

    public TDSentFragmentArgs(PostTestDrive postTestDrive) {
        Intrinsics.checkNotNullParameter(postTestDrive, "postTestDrive");
        this.postTestDrive = postTestDrive;
    }

    public static final TDSentFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final PostTestDrive getPostTestDrive() {
        return this.postTestDrive;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TDSentFragmentArgs) || !Intrinsics.areEqual(this.postTestDrive, ((TDSentFragmentArgs) obj).postTestDrive)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The constructor's null check guarantees postTestDrive is set here.
        return this.postTestDrive.hashCode();
    }

    public String toString() {
        return "TDSentFragmentArgs(postTestDrive=" + this.postTestDrive + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TDSentFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader must be set before the read so a parcelled PostTestDrive can be
            // rebuilt with this app's classes.
            bundle.setClassLoader(TDSentFragmentArgs.class.getClassLoader());
            // No default value exists, so the key is mandatory.
            if (!bundle.containsKey("postTestDrive")) {
                throw new IllegalArgumentException("Required argument \"postTestDrive\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(PostTestDrive.class) || Serializable.class.isAssignableFrom(PostTestDrive.class)) {
                // A key that holds null passes containsKey, and the null is rejected just below.
                PostTestDrive postTestDrive = (PostTestDrive) bundle.get("postTestDrive");
                if (postTestDrive != null) {
                    return new TDSentFragmentArgs(postTestDrive);
                }
                throw new IllegalArgumentException("Argument \"postTestDrive\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(PostTestDrive.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
    }
}
