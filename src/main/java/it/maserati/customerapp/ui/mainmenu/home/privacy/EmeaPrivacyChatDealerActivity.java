package it.maserati.customerapp.ui.mainmenu.home.privacy;

import app.auth.GigyaErrors;
import app.repository.model.ChannelList;
import app.repository.model.PrivacyDirectMarketing;
import app.repository.model.PrivacyInfo;
import app.repository.model.PrivacyModel;
import app.repository.model.SessionStore;
import app.ids.AppState;
import app.ids.ResourceIdsPrimary;
import databinding.SettingsSwitchesBinding;
import androidx.activity.result.ActivityResult;
import app.settings.AppSettings;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import viewmodel.PrivacyViewModel;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.repository.model.UserUpdate;
import it.maserati.customerapp.ui.customview.MaseratiSwitch;

/**
 * Collects direct-marketing and profiling consent before the dealer chat opens. With a logged-in
 * user the consent is saved to the backend first and the chat opens after success. Without one,
 * the chat opens at once and the consent travels only in PrivacyInfo.
 */
public final class EmeaPrivacyChatDealerActivity
      extends PrivacyChatBaseActivity
      implements CompoundButton.OnCheckedChangeListener {

   /**
    * Pending update kept as a field, so the retry path resends this same object after a failed
    * save.
    */
   private UserUpdate userUpdate = new UserUpdate(
         null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null,
         null,
         -1, 511, null);

   /**
    * The ViewModel is scoped to this activity's ViewModelStore and built with its default factory
    * and creation extras.
    */
   private final Lazy viewModel =
         new ViewModelLazy<>(
               Reflection.getOrCreateKotlinClass(PrivacyViewModel.class),
               new ViewModelStoreSupplier(this),
               new DefaultFactorySupplier(this),
               new CreationExtrasSupplier(null, this));

   /**
    * Request codes tell the retry observer in onCreate which call failed. A download failure is
    * refetched; a save failure resends userUpdate.
    */
   private final int resultDownload = 34400;

   private final int resultSave = 34403;

   private int pendingRequestCode;

   private final ActivityResultHandler resultLauncher = new ActivityResultHandler(this);

   public EmeaPrivacyChatDealerActivity() {
      this.pendingRequestCode = resultDownload;
   }

   private final PrivacyViewModel getViewModel() {
      return (PrivacyViewModel) viewModel.getValue();
   }

   /**
    * On success the flow continues to finishWithSettings, which opens the chat and closes the
    * screen.
    */
   private final void sendUserUpdate(UserUpdate userUpdate) {
      EmeaPrivacyChatDealerActivity activity = this;
      LoginDialogs.observeActivityData$default(
            getViewModel().doUpdateAndGetUser(userUpdate),
            this,
            resultLauncher,
            null, false, null,
            (Observer<Unit>) result -> onUpdateResult(activity, result),
            28, null);
   }

   private static final void onUpdateResult(EmeaPrivacyChatDealerActivity this$0, Unit it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      this$0.finishWithSettings();
   }

   /**
    * Failures are tagged with resultDownload, so the retry observer in onCreate calls this again.
    */
   private final void fetchPrivacySettings() {
      EmeaPrivacyChatDealerActivity activity = this;
      LoginDialogs.observeActivityData$default(
            getViewModel().getUserGdpr(),
            this,
            resultLauncher,
            resultDownload,
            false, null,
            (Observer<PrivacyModel>) privacyData -> onPrivacyLoaded(activity, privacyData),
            24, null);
   }

   /**
    * The delivered model is not used. bindPrivacySettings reads the cached model from SessionStore
    * instead.
    */
   private static final void onPrivacyLoaded(EmeaPrivacyChatDealerActivity this$0, PrivacyModel it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      this$0.bindPrivacySettings();
   }

   private static final void onSaveClick(EmeaPrivacyChatDealerActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      User currentUser = AppState.getUser();
      if (currentUser != null) {
         UserUpdate pending = this$0.userUpdate;
         // Master and profiling flags are always sent for a logged-in user.
         pending.setPrivacyDirectMarketing(Boolean.valueOf(this$0.getBinding().directMarketing.isChecked()));
         pending.setPrivacyProfiling(Boolean.valueOf(this$0.getBinding().profiling.isChecked()));

         // Channel flags are written only when hasCachedSession() is false; otherwise they keep
         // their previous value in userUpdate. Each channel is true only when its own switch and
         // the master switch are both on, e.g. email on with master off sends false.
         if (!GigyaErrors.hasCachedSession()) {
            pending.setPrivacyDmChannelFax(Boolean.valueOf(
                  this$0.getBinding().fax.isChecked()
                        && this$0.getBinding().directMarketing.isChecked()));
            pending.setPrivacyDmChannelPhone(Boolean.valueOf(
                  this$0.getBinding().phone.isChecked()
                        && this$0.getBinding().directMarketing.isChecked()));
            pending.setPrivacyDmChannelMobile(Boolean.valueOf(
                  this$0.getBinding().sms.isChecked()
                        && this$0.getBinding().directMarketing.isChecked()));
            pending.setPrivacyDmChannelEmail(Boolean.valueOf(
                  this$0.getBinding().email.isChecked()
                        && this$0.getBinding().directMarketing.isChecked()));
            pending.setPrivacyDmChannelMail(Boolean.valueOf(
                  this$0.getBinding().traditionalMail.isChecked()
                        && this$0.getBinding().directMarketing.isChecked()));
            pending.setPrivacyDmChannelSocial(Boolean.valueOf(
                  this$0.getBinding().social.isChecked()
                        && this$0.getBinding().directMarketing.isChecked()));
         }
         this$0.pendingRequestCode = this$0.resultSave;
         this$0.sendUserUpdate(this$0.userUpdate);
      } else {
         // Guest path: nothing is saved. The same channel rule applies, and master and profiling
         // are encoded as "YES"/"NO".
         PrivacyInfo privacyInfo = new PrivacyInfo(
               this$0.getBinding().fax.isChecked()
                     && this$0.getBinding().directMarketing.isChecked(),
               this$0.getBinding().phone.isChecked()
                     && this$0.getBinding().directMarketing.isChecked(),
               this$0.getBinding().sms.isChecked()
                     && this$0.getBinding().directMarketing.isChecked(),
               this$0.getBinding().email.isChecked()
                     && this$0.getBinding().directMarketing.isChecked(),
               this$0.getBinding().traditionalMail.isChecked()
                     && this$0.getBinding().directMarketing.isChecked(),
               this$0.getBinding().social.isChecked()
                     && this$0.getBinding().directMarketing.isChecked(),
               this$0.getBinding().directMarketing.isChecked() ? "YES" : "NO",
               this$0.getBinding().profiling.isChecked() ? "YES" : "NO");

         this$0.openChat(privacyInfo);
         // -1 is Activity.RESULT_OK; the result is set before finish so the caller receives it.
         this$0.setResult(-1);
         this$0.finish();
      }
   }

   /**
    * Builds the same PrivacyInfo from the current switches. If the user is null by now, nothing
    * happens and the screen stays open.
    */
   private final void finishWithSettings() {
      User currentUser = AppState.getUser();
      if (currentUser != null) {
         PrivacyInfo privacyInfo = new PrivacyInfo(
               getBinding().fax.isChecked() && getBinding().directMarketing.isChecked(),
               getBinding().phone.isChecked() && getBinding().directMarketing.isChecked(),
               getBinding().sms.isChecked() && getBinding().directMarketing.isChecked(),
               getBinding().email.isChecked() && getBinding().directMarketing.isChecked(),
               getBinding().traditionalMail.isChecked() && getBinding().directMarketing.isChecked(),
               getBinding().social.isChecked() && getBinding().directMarketing.isChecked(),
               getBinding().directMarketing.isChecked() ? "YES" : "NO",
               getBinding().profiling.isChecked() ? "YES" : "NO");

         openChat(privacyInfo);
         setResult(-1);
         finish();
      }
   }

   private final void bindPrivacySettings() {
      // Analytics acceptance is reset on every bind: true only when the default privacy option is
      // exactly "OPT_IN".
      PrivacyModel serviceBooking = SessionStore.instance.getServiceBooking();
      if (serviceBooking != null) {
         serviceBooking.setAcceptedAnalytics(
               Intrinsics.areEqual(
                     AppSettings.instance.getPrivacyStatus(), "OPT_IN"));
      }
      // Without a cached model the content stays GONE, as set in onCreate, because it is made
      // visible only at the end of this method.
      if (serviceBooking == null) {
         return;
      }

      PrivacyDirectMarketing marketingData =
            serviceBooking.getResult().getDirectMarketing();

      getBinding().directMarketing.setChecked(marketingData.getPresetValue());

      // Channel presets are applied only when the master preset is on; otherwise the channel
      // switches keep their current state.
      if (marketingData.getPresetValue()) {
         ChannelList channelList = marketingData.getChannelList();
         getBinding().fax.setChecked(channelList.getFax().getPresetValue());
         getBinding().phone.setChecked(channelList.getPhone().getPresetValue());
         getBinding().sms.setChecked(channelList.getMobile().getPresetValue());
         getBinding().email.setChecked(channelList.getEmail().getPresetValue());
         getBinding().traditionalMail.setChecked(channelList.getMail().getPresetValue());
         getBinding().social.setChecked(channelList.getSocial().getPresetValue());
      }

      getBinding().directMarketing.setSubText(marketingData.getLabel());
      getBinding().directMarketing.setTitleText(marketingData.getIntroText());

      // The channel container is shown only when the master switch is on and the channel list is
      // marked visible.
      if (!getBinding().directMarketing.isChecked()
            || !marketingData.getChannelListVisible()) {
         MaseratiSwitch[] switches = new MaseratiSwitch[]{
               getBinding().email,
               getBinding().fax,
               getBinding().traditionalMail,
               getBinding().sms,
               getBinding().phone,
               getBinding().social
         };
         MaseratiSwitch mainSwitch = getBinding().directMarketing;
         mainSwitch.checkAll(switches);
      } else {
         View rootSubSwitch = getBinding().rootSubSwitch;
         Intrinsics.checkNotNullExpressionValue(rootSubSwitch, "rootSubSwitch");
         rootSubSwitch.setVisibility(View.VISIBLE);
      }

      // Each channel's own visibility follows its isVisible flag, independent of the container
      // above.
      View emailSwitch = getBinding().email;
      Intrinsics.checkNotNullExpressionValue(emailSwitch, "email");
      emailSwitch.setVisibility(
            marketingData.getChannelList().getEmail().isVisible()
                  ? View.VISIBLE
                  : View.GONE);

      getBinding().email.setTitleText(
            marketingData.getChannelList().getEmail().getTitle());
      getBinding().fax.setTitleText(
            marketingData.getChannelList().getFax().getTitle());
      View faxSwitch = getBinding().fax;
      Intrinsics.checkNotNullExpressionValue(faxSwitch, "fax");
      faxSwitch.setVisibility(
            marketingData.getChannelList().getFax().isVisible()
                  ? View.VISIBLE
                  : View.GONE);

      getBinding().traditionalMail.setTitleText(
            marketingData.getChannelList().getMail().getTitle());
      View traditionalMail = getBinding().traditionalMail;
      Intrinsics.checkNotNullExpressionValue(traditionalMail, "traditionalMail");
      traditionalMail.setVisibility(
            marketingData.getChannelList().getMail().isVisible()
                  ? View.VISIBLE
                  : View.GONE);

      getBinding().sms.setTitleText(
            marketingData.getChannelList().getMobile().getTitle());
      View smsSwitch = getBinding().sms;
      Intrinsics.checkNotNullExpressionValue(smsSwitch, "sms");
      smsSwitch.setVisibility(
            marketingData.getChannelList().getMobile().isVisible()
                  ? View.VISIBLE
                  : View.GONE);

      getBinding().phone.setTitleText(
            marketingData.getChannelList().getPhone().getTitle());
      View phoneSwitch = getBinding().phone;
      Intrinsics.checkNotNullExpressionValue(phoneSwitch, "phone");
      phoneSwitch.setVisibility(
            marketingData.getChannelList().getPhone().isVisible()
                  ? View.VISIBLE
                  : View.GONE);

      getBinding().social.setTitleText(
            marketingData.getChannelList().getSocial().getTitle());
      View socialSwitch = getBinding().social;
      Intrinsics.checkNotNullExpressionValue(socialSwitch, "social");
      socialSwitch.setVisibility(
            marketingData.getChannelList().getSocial().isVisible()
                  ? View.VISIBLE
                  : View.GONE);

      getBinding().profiling.setChecked(
            serviceBooking.getResult().getProfiling().getPresetValue());
      getBinding().profiling.setSubText(
            serviceBooking.getResult().getProfiling().getLabel());
      getBinding().profiling.setTitleText(
            serviceBooking.getResult().getProfiling().getIntroText());

      EmeaPrivacyChatDealerActivity activity = this;

      // Replaces the activity listener set on the master switch in onCreate. The six channel
      // switches keep onCheckedChanged.
      getBinding().directMarketing.setOnCheckedChangeListener(
            (CompoundButton.OnCheckedChangeListener)
            (partialSwitch, isChecked) ->
                  onMainSwitchChanged(activity, partialSwitch, isChecked));

      getBinding().actionButton.addOnLayoutChangeListener(
            (View.OnLayoutChangeListener)
            (v, left, top, right, bottom,
             oldLeft, oldTop, oldRight, oldBottom) ->
                  onLayoutChanged(
                        activity,
                        v,
                        left,
                        top,
                        right,
                        bottom,
                        oldLeft,
                        oldTop,
                        oldRight,
                        oldBottom));

      View motionContainer = getBinding().motionContainer;
      Intrinsics.checkNotNullExpressionValue(motionContainer, "motionContainer");
      // Content is revealed only after a successful bind.
      motionContainer.setVisibility(View.VISIBLE);
   }

   /**
    * The master switch drives all six channels and the container visibility. Turning it on checks
    * every channel; turning it off clears every channel.
    */
   private static final void onMainSwitchChanged(
         EmeaPrivacyChatDealerActivity this$0,
         CompoundButton switchView,
         boolean isChecked) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      View rootSubSwitch = this$0.getBinding().rootSubSwitch;
      Intrinsics.checkNotNullExpressionValue(rootSubSwitch, "rootSubSwitch");
      rootSubSwitch.setVisibility(isChecked ? View.VISIBLE : View.GONE);
      this$0.getBinding().fax.setChecked(isChecked);
      this$0.getBinding().phone.setChecked(isChecked);
      this$0.getBinding().sms.setChecked(isChecked);
      this$0.getBinding().email.setChecked(isChecked);
      this$0.getBinding().traditionalMail.setChecked(isChecked);
      this$0.getBinding().social.setChecked(isChecked);
   }

   private static final void onLayoutChanged(
         EmeaPrivacyChatDealerActivity this$0,
         View actionButton,
         int left,
         int top,
         int right,
         int bottom,
         int oldLeft,
         int oldTop,
         int oldRight,
         int oldBottom) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Reacts only when the button's height differs from its previous height, oldBottom - oldTop.
      // The flag is true when the note can scroll either way or the motion has already moved from
      // 0.
      if (actionButton.getHeight() != oldBottom - oldTop) {
         boolean isTopOrBottomReached =
               this$0.getBinding().noteText.canScrollVertically(-1)
                     || this$0.getBinding().noteText.canScrollVertically(1)
                     || this$0.getBinding().motionContainer.getProgress() != 0.0F;
         this$0.getBinding()
               .motionContainer
               .enableTransition(
                     ResourceIdsPrimary.scrollTransition,
                     isTopOrBottomReached);
      }
   }

   /**
    * When all six channels are off, the master switch is turned off too. After bind, that in turn
    * hides the container via onMainSwitchChanged.
    */
   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (!getBinding().fax.isChecked()
            && !getBinding().sms.isChecked()
            && !getBinding().phone.isChecked()
            && !getBinding().email.isChecked()
            && !getBinding().traditionalMail.isChecked()
            && !getBinding().social.isChecked()) {
         getBinding().directMarketing.setChecked(false);
      }
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);

      SettingsSwitchesBinding.inflate(getLayoutInflater());
      setContentView(getBinding().getRoot());

      View motionContainer = getBinding().motionContainer;
      Intrinsics.checkNotNullExpressionValue(motionContainer, "motionContainer");
      // Kept hidden until bindPrivacySettings has data to show.
      motionContainer.setVisibility(View.GONE);

      getBinding().directMarketing.setOnCheckedChangeListener(this);
      getBinding().fax.setOnCheckedChangeListener(this);
      getBinding().phone.setOnCheckedChangeListener(this);
      getBinding().sms.setOnCheckedChangeListener(this);
      getBinding().email.setOnCheckedChangeListener(this);
      getBinding().traditionalMail.setOnCheckedChangeListener(this);
      getBinding().social.setOnCheckedChangeListener(this);

      EmeaPrivacyChatDealerActivity activity = this;

      getBinding().saveButton.setOnClickListener(
            (View.OnClickListener)
            view -> onSaveClick(activity, view));

      fetchPrivacySettings();

      MutableLiveData resultLiveData = resultLauncher;
      // Repeats the request matching the returned request code, otherwise closes the screen
      Function1 resultObserver =
            new Function1() {
               public final void handleResult(ActivityResult result) {
                  Integer errorCode =
                        result != null ? result.getResultCode() : null;

                  // Retry routing: resultDownload refetches, resultSave resends the pending
                  // userUpdate, and any other code or a null error closes the screen.
                  if (errorCode == null
                        || errorCode.intValue() != resultDownload) {
                     if (errorCode == null
                           || errorCode.intValue() != resultSave) {
                        finish();
                     } else {
                        forwardUserUpdate(activity, getUserUpdate(activity));
                     }
                  } else {
                     refetchPrivacySettings(activity);
                  }
               }

               @Override
               public Object invoke(Object p1) {
                  handleResult((ActivityResult) p1);
                  return Unit.INSTANCE;
               }
            };

      resultLiveData.observe(this, new FunctionObserver(resultObserver));
   }

   public static final void forwardUserUpdate(
         EmeaPrivacyChatDealerActivity activity,
         UserUpdate userUpdate) {

      activity.sendUserUpdate(userUpdate);
   }

   public static final void refetchPrivacySettings(
         EmeaPrivacyChatDealerActivity activity) {

      activity.fetchPrivacySettings();
   }

   public static final UserUpdate getUserUpdate(
         EmeaPrivacyChatDealerActivity activity) {

      return activity.userUpdate;
   }
}
