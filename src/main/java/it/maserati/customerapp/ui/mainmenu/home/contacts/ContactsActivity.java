/*
 * Shows the contact screen: a contact-center section with call and email buttons, a chat card and
 * an emergency-call card, all filled from localization keys. onCreate sets the lazily inflated
 * binding as content, logs a screen event, wires the click handlers, shows or hides the
 * opening-hours text from remote config for the user's country, fills the texts and the chat card,
 * then posts the scroll check. Each handler is a static method that receives the activity. The
 * phone, email and emergency actions each pass a localized value and a contact type to
 * handleContactInteraction.
 */
package it.maserati.customerapp.ui.mainmenu.home.contacts;

import app.analytics.AnalyticsTracker;
import app.ui2.PermissionActivity;
import app.ids.DrawableIds;
import app.ids.ResourceIdsPrimary;
import app.ui.binding.MotionScreenBinding;
import app.remoteconfig.RemoteConfigKt;
import app.settings.AppSettings;
import app.location.ContactType;
import app.location.UiExtensionsKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.ui.mainmenu.home.privacy.EmeaPrivacyChatDealerActivity;
import it.maserati.customerapp.ui.mainmenu.home.privacy.PrivacyChatBaseActivity;

public final class ContactsActivity extends PermissionActivity {

   /**
    * Inflated on the first getBinding call, which onCreate makes for setContentView, so every
    * later call returns the same view tree.
    */
   private final Lazy binding =
         LazyKt.lazy(
               new Function0<MotionScreenBinding>() {
                  @Override
                  public final MotionScreenBinding invoke() {
                     return MotionScreenBinding.inflate(getLayoutInflater());
                  }
               });

   /**
    * Evaluated once, on the first chat card click, and then cached for the life of this activity
    * instance.
    */
   private final Lazy emeaEnabled =
         LazyKt.lazy(FeatureFlagSupplier.INSTANCE);

   public ContactsActivity() {
      super();
   }

   /**
    * Uses the same localized call value that the chat error screen falls back to when no dealer
    * phone is known.
    */
   private static final void onPhoneButtonClick(ContactsActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      UiExtensionsKt.handleContactInteraction(
            this$0,
            UiExtensionsKt.localize("contact.call.button.value"),
            ContactType.PHONE);
   }

   /**
    * Same path as the phone button; only the localized value and ContactType.EMAIL differ.
    */
   private static final void onEmailButtonClick(ContactsActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      UiExtensionsKt.handleContactInteraction(
            this$0,
            UiExtensionsKt.localize("contact.email.button.value"),
            ContactType.EMAIL);
   }

   /**
    * Runs from a message posted in onCreate, so canScrollVertically(1) is read after the views are
    * laid out. If content is taller than the scroll view the transition is enabled; otherwise it
    * is disabled and the motion layout stays still.
    */
   private static final void updateScrollIndicator(ContactsActivity this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getBinding()
            .motionLayout
            .enableTransition(
                  ResourceIdsPrimary.scrollTransition,
                  this$0.getBinding().scrollView.canScrollVertically(1));
   }

   /**
    * countText and priceText carry the call and email button titles, matching the listeners set in
    * onCreate. Only the chat card title passes a default, "Chat", to localizeWithDefault.
    */
   private final void bindTexts() {
      getBinding().titleText.setText(UiExtensionsKt.localize("contact.sectionheader.contactCenter.title"));
      getBinding().headerBinding.titleText.setText(UiExtensionsKt.localizeWithDefault("contact.section.chatexpert.title", "Chat"));
      getBinding().footerBinding.titleText.setText(UiExtensionsKt.localize("contact.section.emergencyCall.title"));
      getBinding().headerBinding.footerText.setText(UiExtensionsKt.localize("contact.chatexpert.body"));
      getBinding().footerBinding.footerText.setText(UiExtensionsKt.localize("contact.help.body"));
      getBinding().emptyText.setText(UiExtensionsKt.localize("contact.call.body"));
      getBinding().countText.setText(UiExtensionsKt.localize("contact.callButton.title"));
      getBinding().priceText.setText(UiExtensionsKt.localize("contact.sendemailButton.title"));
      // The header card gets the chat icon and the footer card gets the emergency icon.
      getBinding().headerBinding.iconImage.setImageResource(DrawableIds.chatExpertIcon);
      getBinding().footerBinding.iconImage.setImageResource(DrawableIds.emergencyCallIcon);
   }

   private final MotionScreenBinding getBinding() {
      return (MotionScreenBinding) binding.getValue();
   }

   private final boolean isEmeaEnabled() {
      return ((Boolean) emeaEnabled.getValue()).booleanValue();
   }

   /**
    * Chat availability is read once here. GONE removes the whole header card from the layout, so
    * its click listener below cannot be reached while chat is off.
    */
   private final void setupChatExpertCard() {
      View cardRoot = getBinding().headerBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(cardRoot, "getRoot(...)");
      cardRoot.setVisibility(AppSettings.instance.isChatAvailable() ? View.VISIBLE : View.GONE);
      ContactsActivity activity = this;
      getBinding().headerBinding.thumbnailImage.setOnClickListener(view -> onChatExpertClick(activity, view));
   }

   /**
    * The target is chosen at click time from the cached region flag: EMEA opens
    * EmeaPrivacyChatDealerActivity, any other region opens PrivacyChatBaseActivity.
    */
   private static final void onChatExpertClick(ContactsActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Class targetActivity = this$0.isEmeaEnabled()
            ? EmeaPrivacyChatDealerActivity.class
            : PrivacyChatBaseActivity.class;
      Intent intent = new Intent(this$0, targetActivity);
      UiExtensionsKt.startActivityWithSlideTransition(this$0, intent);
   }

   /**
    * Closes the screen without setting a result.
    */
   private static final void onCloseClick(ContactsActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.finish();
   }

   /**
    * Emergency card: the emergency localized value goes out with ContactType.PHONE.
    */
   private static final void onEmergencyCallClick(ContactsActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      UiExtensionsKt.handleContactInteraction(
            this$0,
            UiExtensionsKt.localize("contact.emergencycall.button.value"),
            ContactType.PHONE);
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // getBinding here triggers the inflation, and the content view must be set before the
      // listeners and texts below reach their views.
      setContentView(getBinding().getRoot());
      AnalyticsTracker.sendExperienceEvent(
            AnalyticsTracker.instance,
            this,
            getScreenConfig().getName(),
            null, null, null, null, false, false, false,
            508, null);
      ContactsActivity activity = this;
      getBinding().toolbar.setOnEndIconClickListener(view -> onCloseClick(activity, view));
      getBinding().footerBinding.thumbnailImage.setOnClickListener(view -> onEmergencyCallClick(activity, view));
      getBinding().countText.setOnClickListener(view -> onPhoneButtonClick(activity, view));
      getBinding().priceText.setOnClickListener(view -> onEmailButtonClick(activity, view));
      View infoText = getBinding().emptyText;
      Intrinsics.checkNotNullExpressionValue(infoText, "infoText");
      // areEqual against Boolean.TRUE treats a country missing from the map, which gives null, the
      // same as false. Example: a country mapped to true shows the text, and an unlisted country
      // hides it.
      boolean hoursAvailable = Intrinsics.areEqual(
            RemoteConfigKt.getContactCenterTimingAvailability().get(AppSettings.instance.getCountry()),
            Boolean.TRUE);
      infoText.setVisibility(hoursAvailable ? View.VISIBLE : View.GONE);
      bindTexts();
      setupChatExpertCard();
      // Posted rather than called directly so the scroll view is measured before
      // updateScrollIndicator asks whether it can scroll.
      getBinding().motionLayout.post(() -> updateScrollIndicator(activity));
   }

   /**
    * Its name is used as the screen name of the analytics event in onCreate.
    */
   public AnalyticsTracker.PageScreen getScreenConfig() {
      return AnalyticsTracker.PageScreen.ContactAssistanceScreen.INSTANCE;
   }
}
