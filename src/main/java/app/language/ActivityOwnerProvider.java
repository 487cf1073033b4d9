/*
 * Zero-argument function returning the fragment it holds; the language screen uses it to produce
 * its view model owner.
 */
package app.language;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityOwnerProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public ActivityOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
