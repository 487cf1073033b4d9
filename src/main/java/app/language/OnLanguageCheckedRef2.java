/*
 * The same forwarding wrapper as the one used after a tick, here given to the first adapter built
 * when the view is created; it casts its argument to a language and returns Unit.
 */
package app.language;

import app.repository.model.Lang;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OnLanguageCheckedRef2 extends FunctionReferenceImpl implements Function1 {
   OnLanguageCheckedRef2(Object fragment) {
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
