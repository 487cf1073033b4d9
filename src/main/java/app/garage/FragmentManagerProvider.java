package app.garage;

import androidx.fragment.app.Fragment;

import ba.a_2;

import ca.u_2;

/**
 * Returns the fragment itself, so the view model is scoped to this fragment.
 */
public final class FragmentManagerProvider extends u_2<Fragment> implements a_2<Fragment> {
   final Fragment $fragment;

   public FragmentManagerProvider(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public final Fragment d() {
      return this.$fragment;
   }
}
