/*
 * Callable wrapper bound to a language fragment. It forwards each language passed to it to the
 * fragment's selection handler, and the fragment gives it to the adapter it builds after a tick.
 */
package app.language;

import app.repository.model.Lang;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OnLanguageCheckedRef extends FunctionReferenceImpl implements Function1 {
   OnLanguageCheckedRef(Object fragment) {
      super(1, fragment, LanguageFragment.class, "onLanguageChecked", "onLanguageChecked(Lit/maserati/customerapp/repository/model/Lang;)V", 0);
   }

   @Override
   public Object invoke(Object lang) {
      this.onLanguageSelected((Lang)lang);
      return Unit.INSTANCE;
   }

   public final void onLanguageSelected(Lang p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      LanguageFragment.handleLanguageChecked((LanguageFragment)this.receiver, p0);
   }
}
