/*
 * Adapts a zero-argument producer into one typed as a view model store owner by casting the
 * produced value; a value that is not an owner fails the cast.
 */
package app.language;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
   final Function0 provider;

   public OwnerStoreProvider(Function0 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
