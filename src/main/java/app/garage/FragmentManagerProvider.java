/*
 * Returns the fragment it was built with on every invoke. GarageFragment passes it as the producer
 * of the ViewModel store owner, so that owner is the fragment itself.
 */
package app.garage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentManagerProvider extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment $fragment;

   public FragmentManagerProvider(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.$fragment;
   }
}
