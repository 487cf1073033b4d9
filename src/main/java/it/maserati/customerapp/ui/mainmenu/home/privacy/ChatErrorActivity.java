/*
 * Shows a chat-unavailable screen in one of two variants, chosen by the NOT_AVAILABLE_CHAT intent
 * extra: a country variant and a user variant, each with its own title, text and button keys. The
 * action button places a phone call. The country variant dials the localized contact-center value.
 * The user variant dials the logged-in user's dealer and falls back to that same localized value.
 * Back, from the system or from the toolbar start icon, ends through finishWithResult.
 */
package it.maserati.customerapp.ui.mainmenu.home.privacy;

import app.ui2.PermissionActivity;
import app.ids.AppState;
import app.ui.binding.ToolbarFormBinding;
import app.location.ContactType;
import app.location.UiExtensionsKt;

import android.os.Bundle;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.Dealer;
import it.maserati.customerapp.repository.model.User;

public final class ChatErrorActivity extends PermissionActivity {

   /**
    * Inflated on first getBinding call from onCreate, then reused.
    */
   private final Lazy binding =
         LazyKt.lazy(
               new Function0<ToolbarFormBinding>() {
                  @Override
                  public final ToolbarFormBinding invoke() {
                     return ToolbarFormBinding.inflate(getLayoutInflater());
                  }
               });

   /**
    * Read from the launching intent on first use and cached; a missing extra reads as false, so a
    * plain launch shows the user variant.
    */
   private final Lazy notAvailableChat =
         LazyKt.lazy(
               new Function0<Boolean>() {
                  @Override
                  public final Boolean invoke() {
                     return getIntent().getBooleanExtra("NOT_AVAILABLE_CHAT", false);
                  }
               });

   public ChatErrorActivity() {
      super();
   }

   private final ToolbarFormBinding getBinding() {
      return (ToolbarFormBinding) binding.getValue();
   }

   private final boolean isNotAvailableChat() {
      return ((Boolean) notAvailableChat.getValue()).booleanValue();
   }

   private static final void onBackArrowClick(ChatErrorActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.onBackPressed();
   }

   /**
    * The dealer lookup checks for null at each step: no user, no dealer or no phone all leave
    * userDealerPhone null.
    */
   private static final void onCallClick(ChatErrorActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      String phoneNumber;
      if (this$0.isNotAvailableChat()) {
         phoneNumber = UiExtensionsKt.localize("contact.call.button.value");
      } else {
         User user = AppState.getUser();
         String userDealerPhone = null;
         if (user != null) {
            Dealer dealer = user.getDealer();
            if (dealer != null) {
               userDealerPhone = dealer.getPhone();
            }
         }
         // orDefault receives the dealer phone and the supplier; the supplier yields the same
         // value the country branch dials.
         phoneNumber = UiExtensionsKt.orDefault(userDealerPhone, CallButtonTextSupplier.INSTANCE);
      }
      UiExtensionsKt.handleContactInteraction(this$0, phoneNumber, ContactType.PHONE);
   }

   /**
    * The toolbar back icon calls this too, so every back path goes through finishWithResult rather
    * than a plain finish.
    */
   @Override
   public void onBackPressed() {
      UiExtensionsKt.finishWithResult(this);
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(getBinding().getRootView());
      ChatErrorActivity activity = this;
      getBinding().toolbar.setOnStartIconClickListener(view -> onBackArrowClick(activity, view));
      getBinding().actionButton.setOnClickListener(view -> onCallClick(activity, view));
      // All three lookups read the same cached flag, so title, text and button always come from
      // one variant.
      getBinding().subtitleText.setText(UiExtensionsKt.localize(
            isNotAvailableChat()
                  ? "chatContent.noFeature.country.title"
                  : "chatContent.noFeature.user.title"));
      getBinding().titleText.setText(UiExtensionsKt.localize(
            isNotAvailableChat()
                  ? "chatContent.noFeature.country.text"
                  : "chatContent.noFeature.user.text"));
      getBinding().actionButton.setText(UiExtensionsKt.localize(
            isNotAvailableChat()
                  ? "chatContent.noFeature.country.button"
                  : "chatContent.noFeature.user.button"));
   }
}
