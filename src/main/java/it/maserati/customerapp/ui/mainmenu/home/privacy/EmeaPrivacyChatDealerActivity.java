/*
 * Collects the user's direct-marketing and profiling consents before opening the dealer chat.
 * onCreate hides the screen, wires the switches and starts loading the consent model.
 * bindPrivacySettings then presets the master switch, six channel switches and the profiling
 * switch from the session's model and reveals the screen. On save, a logged-in user's choices are
 * sent as a UserUpdate and, when the update result arrives, passed to openChat as PrivacyInfo; a
 * guest's choices go straight to openChat. Results on resultLauncher are matched by request code:
 * the download code reloads, the save code resends, and any other result closes the screen.
 */
package it.maserati.customerapp.ui.mainmenu.home.privacy;

import app.auth.GigyaErrors;
import app.repository.model.ChannelList;
import app.repository.model.PrivacyDirectMarketing;
import app.repository.model.PrivacyInfo;
import app.repository.model.PrivacyModel;
import app.repository.model.SessionStore;
import app.ids.AppState;
import app.ids.ResourceIdsPrimary;
import app.ui.binding.SwitchSettingsBinding;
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

public final class EmeaPrivacyChatDealerActivity
      extends PrivacyChatBaseActivity
      implements CompoundButton.OnCheckedChangeListener {

   /**
    * One instance reused across saves; onSaveClick fills it and a resend passes this same object,
    * so a retry sends the values of the last save click.
    */
   private UserUpdate userUpdate = new UserUpdate();

   /**
    * PrivacyViewModel kept in this activity's ViewModelStore, built by the default factory with
    * the activity's default creation extras, and created on the first getViewModel call.
    */
   private final Lazy viewModel =
         new ViewModelLazy<>(
               Reflection.getOrCreateKotlinClass(PrivacyViewModel.class),
               new ViewModelStoreSupplier(this),
               new DefaultFactorySupplier(this),
               new CreationExtrasSupplier(null, this));

   /**
    * Request code of the consent download; passed to observeActivityData and compared with result
    * codes in the onCreate observer, where a match reloads.
    */
   private final int resultDownload = 34400;

   /**
    * Request code of the user update; a result carrying it makes the onCreate observer resend
    * userUpdate.
    */
   private final int resultSave = 34403;

   /**
    * Starts as resultDownload and becomes resultSave when a logged-in user's save is sent.
    */
   private int pendingRequestCode;

   /**
    * Passed to both the load and the save requests, and observed in onCreate; each result it emits
    * goes through the request-code check.
    */
   private final ActivityResultHandler resultLauncher = new ActivityResultHandler(this);

   public EmeaPrivacyChatDealerActivity() {
      this.pendingRequestCode = resultDownload;
   }

   private final PrivacyViewModel getViewModel() {
      return (PrivacyViewModel) viewModel.getValue();
   }

   /**
    * Observes doUpdateAndGetUser tagged with resultSave; when the update delivers its Unit result,
    * onUpdateResult closes the screen through finishWithSettings.
    */
   private final void sendUserUpdate(UserUpdate userUpdate) {
      EmeaPrivacyChatDealerActivity activity = this;
      LoginDialogs.observeActivityData$default(
            getViewModel().doUpdateAndGetUser(userUpdate),
            this,
            resultLauncher,
            resultSave, false, null,
            (Observer<Unit>) result -> onUpdateResult(activity, result),
            24, null);
   }

   /**
    * The Unit value carries nothing; finishWithSettings reads the consents back from the switches,
    * not from the server reply.
    */
   private static final void onUpdateResult(EmeaPrivacyChatDealerActivity this$0, Unit it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      this$0.finishWithSettings();
   }

   /**
    * Loads the consent model tagged with resultDownload. The refetch path in onCreate calls this
    * again.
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
    * The delivered model is not read here; bindPrivacySettings takes the model from SessionStore.
    */
   private static final void onPrivacyLoaded(EmeaPrivacyChatDealerActivity this$0, PrivacyModel it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      this$0.bindPrivacySettings();
   }

   /**
    * Switch roles as bound in bindPrivacySettings: first is direct marketing, second email, third
    * fax, fourth profiling, fifth phone, sixth mobile, seventh social and eighth traditional mail.
    */
   private static final void onSaveClick(EmeaPrivacyChatDealerActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // A non-null user takes the server path; a null user skips the update and opens the chat
      // directly.
      User currentUser = AppState.getUser();
      if (currentUser != null) {
         UserUpdate pending = this$0.userUpdate;
         // Marketing and profiling flags are set on every logged-in save; the six channel flags
         // are set only when hasCachedSession is false, otherwise they keep whatever userUpdate
         // already held.
         pending.setPrivacyDirectMarketing(Boolean.valueOf(this$0.getBinding().firstSwitch.isChecked()));
         pending.setPrivacyProfiling(Boolean.valueOf(this$0.getBinding().fourthSwitch.isChecked()));

         if (!GigyaErrors.hasCachedSession()) {
            // Each channel is ANDed with the master switch, so master off sends false for all six
            // even if a channel switch still shows on. Example: master on, email on, fax off gives
            // email true and fax false.
            pending.setPrivacyDmChannelFax(Boolean.valueOf(
                  this$0.getBinding().thirdSwitch.isChecked()
                        && this$0.getBinding().firstSwitch.isChecked()));
            pending.setPrivacyDmChannelPhone(Boolean.valueOf(
                  this$0.getBinding().fifthSwitch.isChecked()
                        && this$0.getBinding().firstSwitch.isChecked()));
            pending.setPrivacyDmChannelMobile(Boolean.valueOf(
                  this$0.getBinding().sixthSwitch.isChecked()
                        && this$0.getBinding().firstSwitch.isChecked()));
            pending.setPrivacyDmChannelEmail(Boolean.valueOf(
                  this$0.getBinding().secondSwitch.isChecked()
                        && this$0.getBinding().firstSwitch.isChecked()));
            pending.setPrivacyDmChannelMail(Boolean.valueOf(
                  this$0.getBinding().eighthSwitch.isChecked()
                        && this$0.getBinding().firstSwitch.isChecked()));
            pending.setPrivacyDmChannelSocial(Boolean.valueOf(
                  this$0.getBinding().seventhSwitch.isChecked()
                        && this$0.getBinding().firstSwitch.isChecked()));
         }
         // Recorded before the request is sent.
         this$0.pendingRequestCode = this$0.resultSave;
         this$0.sendUserUpdate(this$0.userUpdate);
      } else {
         // Guest path. The argument order is fax, mobile, phone, email, mail, social, then
         // marketing and profiling as the strings YES or NO; finishWithSettings builds the same
         // object in the same order.
         PrivacyInfo privacyInfo = new PrivacyInfo(
               this$0.getBinding().thirdSwitch.isChecked()
                     && this$0.getBinding().firstSwitch.isChecked(),
               this$0.getBinding().sixthSwitch.isChecked()
                     && this$0.getBinding().firstSwitch.isChecked(),
               this$0.getBinding().fifthSwitch.isChecked()
                     && this$0.getBinding().firstSwitch.isChecked(),
               this$0.getBinding().secondSwitch.isChecked()
                     && this$0.getBinding().firstSwitch.isChecked(),
               this$0.getBinding().eighthSwitch.isChecked()
                     && this$0.getBinding().firstSwitch.isChecked(),
               this$0.getBinding().seventhSwitch.isChecked()
                     && this$0.getBinding().firstSwitch.isChecked(),
               this$0.getBinding().firstSwitch.isChecked() ? "YES" : "NO",
               this$0.getBinding().fourthSwitch.isChecked() ? "YES" : "NO");

         this$0.openChat(privacyInfo);
         // -1 is Activity.RESULT_OK, so the caller receives success on the guest path even though
         // no update was sent.
         this$0.setResult(-1);
         this$0.finish();
      }
   }

   /**
    * Runs after a save completes and rebuilds PrivacyInfo from the current switch states with the
    * same master masking as the guest path. With no user it does nothing and the screen stays
    * open.
    */
   private final void finishWithSettings() {
      User currentUser = AppState.getUser();
      if (currentUser != null) {
         PrivacyInfo privacyInfo = new PrivacyInfo(
               getBinding().thirdSwitch.isChecked() && getBinding().firstSwitch.isChecked(),
               getBinding().sixthSwitch.isChecked() && getBinding().firstSwitch.isChecked(),
               getBinding().fifthSwitch.isChecked() && getBinding().firstSwitch.isChecked(),
               getBinding().secondSwitch.isChecked() && getBinding().firstSwitch.isChecked(),
               getBinding().eighthSwitch.isChecked() && getBinding().firstSwitch.isChecked(),
               getBinding().seventhSwitch.isChecked() && getBinding().firstSwitch.isChecked(),
               getBinding().firstSwitch.isChecked() ? "YES" : "NO",
               getBinding().fourthSwitch.isChecked() ? "YES" : "NO");

         openChat(privacyInfo);
         setResult(-1);
         finish();
      }
   }

   /**
    * Fills the screen from SessionStore's service booking model. It first records analytics
    * acceptance, true only when the privacy status equals OPT_IN. A null model returns early,
    * leaving the motion container GONE as onCreate set it, so the screen stays hidden.
    */
   private final void bindPrivacySettings() {
      PrivacyModel serviceBooking = SessionStore.instance.getServiceBooking();
      if (serviceBooking != null) {
         serviceBooking.setAcceptedAnalytics(
               Intrinsics.areEqual(
                     AppSettings.instance.getPrivacyStatus(), "OPT_IN"));
      }
      if (serviceBooking == null) {
         return;
      }

      PrivacyDirectMarketing marketingData =
            serviceBooking.getResult().getPrivacyDirectMarketing();

      // The master switch gets no channel check while its preset is applied.
      getBinding().firstSwitch.setOnCheckedChangeListener(
            (CompoundButton.OnCheckedChangeListener) (button, checked) -> { });
      // Reason for the no-op above: if onCheckedChanged were still the master's listener, checking
      // the master while all six channels are off would find every channel off and uncheck it
      // again at once.
      getBinding().firstSwitch.setChecked(marketingData.getPresetValue());

      // Channel presets apply only when marketing is preset on; with it off the channels keep
      // their current states.
      if (marketingData.getPresetValue()) {
         ChannelList channelList = marketingData.getChannelList();
         getBinding().thirdSwitch.setChecked(channelList.getFax().getPresetValue());
         getBinding().fifthSwitch.setChecked(channelList.getPhone().getPresetValue());
         getBinding().sixthSwitch.setChecked(channelList.getMobile().getPresetValue());
         getBinding().secondSwitch.setChecked(channelList.getEmail().getPresetValue());
         getBinding().eighthSwitch.setChecked(channelList.getMail().getPresetValue());
         getBinding().seventhSwitch.setChecked(channelList.getSocial().getPresetValue());
      }

      getBinding().firstSwitch.setSubText(marketingData.getLabel());
      getBinding().firstSwitch.setTitleText(marketingData.getIntroText());

      // Marketing off or a hidden channel list keeps the channel section hidden and calls checkAll
      // on the master with the six channels; otherwise secondSection is shown.
      if (!getBinding().firstSwitch.isChecked()
            || !marketingData.getChannelListVisible()) {
         MaseratiSwitch[] switches = new MaseratiSwitch[]{
               getBinding().secondSwitch,
               getBinding().thirdSwitch,
               getBinding().eighthSwitch,
               getBinding().sixthSwitch,
               getBinding().fifthSwitch,
               getBinding().seventhSwitch
         };
         MaseratiSwitch mainSwitch = getBinding().firstSwitch;
         mainSwitch.checkAll(switches);
      } else {
         View rootSubSwitch = getBinding().secondSection;
         Intrinsics.checkNotNullExpressionValue(rootSubSwitch, "rootSubSwitch");
         rootSubSwitch.setVisibility(View.VISIBLE);
      }

      // Each channel's own visibility flag applies on top of the section. A GONE channel still
      // keeps its checked state, still counts in the all-off check of onCheckedChanged, and is
      // still included in the values saved.
      View emailSwitch = getBinding().secondSwitch;
      Intrinsics.checkNotNullExpressionValue(emailSwitch, "email");
      emailSwitch.setVisibility(
            marketingData.getChannelList().getEmail().getVisible()
                  ? View.VISIBLE
                  : View.GONE);

      getBinding().secondSwitch.setTitleText(
            marketingData.getChannelList().getEmail().getLabel());
      getBinding().thirdSwitch.setTitleText(
            marketingData.getChannelList().getFax().getLabel());
      View faxSwitch = getBinding().thirdSwitch;
      Intrinsics.checkNotNullExpressionValue(faxSwitch, "fax");
      faxSwitch.setVisibility(
            marketingData.getChannelList().getFax().getVisible()
                  ? View.VISIBLE
                  : View.GONE);

      getBinding().eighthSwitch.setTitleText(
            marketingData.getChannelList().getMail().getLabel());
      View traditionalMail = getBinding().eighthSwitch;
      Intrinsics.checkNotNullExpressionValue(traditionalMail, "traditionalMail");
      traditionalMail.setVisibility(
            marketingData.getChannelList().getMail().getVisible()
                  ? View.VISIBLE
                  : View.GONE);

      getBinding().sixthSwitch.setTitleText(
            marketingData.getChannelList().getMobile().getLabel());
      View smsSwitch = getBinding().sixthSwitch;
      Intrinsics.checkNotNullExpressionValue(smsSwitch, "sms");
      smsSwitch.setVisibility(
            marketingData.getChannelList().getMobile().getVisible()
                  ? View.VISIBLE
                  : View.GONE);

      getBinding().fifthSwitch.setTitleText(
            marketingData.getChannelList().getPhone().getLabel());
      View phoneSwitch = getBinding().fifthSwitch;
      Intrinsics.checkNotNullExpressionValue(phoneSwitch, "phone");
      phoneSwitch.setVisibility(
            marketingData.getChannelList().getPhone().getVisible()
                  ? View.VISIBLE
                  : View.GONE);

      getBinding().seventhSwitch.setTitleText(
            marketingData.getChannelList().getSocial().getLabel());
      View socialSwitch = getBinding().seventhSwitch;
      Intrinsics.checkNotNullExpressionValue(socialSwitch, "social");
      socialSwitch.setVisibility(
            marketingData.getChannelList().getSocial().getVisible()
                  ? View.VISIBLE
                  : View.GONE);

      // Profiling is independent of the master switch and is preset whatever the marketing value.
      getBinding().fourthSwitch.setChecked(
            serviceBooking.getResult().getPrivacyProfiling().getPresetValue());
      getBinding().fourthSwitch.setSubText(
            serviceBooking.getResult().getPrivacyProfiling().getLabel());
      getBinding().fourthSwitch.setTitleText(
            serviceBooking.getResult().getPrivacyProfiling().getIntroText());

      EmeaPrivacyChatDealerActivity activity = this;

      // Sets the master switch listener after the presets are applied. The six channel
      // switches keep onCheckedChanged.
      getBinding().firstSwitch.setOnCheckedChangeListener(
            (CompoundButton.OnCheckedChangeListener)
            (partialSwitch, isChecked) ->
                  onMainSwitchChanged(activity, partialSwitch, isChecked));

      // Rechecks the scroll transition whenever the first section is laid out with a new height.
      getBinding().firstSection.addOnLayoutChangeListener(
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

      // Shown only after presets and listeners are in place, so the unfilled switches are never
      // visible.
      View motionContainer = getBinding().motionLayout;
      Intrinsics.checkNotNullExpressionValue(motionContainer, "motionContainer");
      motionContainer.setVisibility(View.VISIBLE);
   }

   /**
    * Master listener from bindPrivacySettings on: shows or hides the channel section and sets all
    * six channels to the master's state, so turning marketing on selects every channel and turning
    * it off clears them.
    */
   private static final void onMainSwitchChanged(
         EmeaPrivacyChatDealerActivity this$0,
         CompoundButton switchView,
         boolean isChecked) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      View rootSubSwitch = this$0.getBinding().secondSection;
      Intrinsics.checkNotNullExpressionValue(rootSubSwitch, "rootSubSwitch");
      rootSubSwitch.setVisibility(isChecked ? View.VISIBLE : View.GONE);
      // Clearing the channels here can trigger onCheckedChanged on each; the last finds all six
      // off and sets the master false, which it already is.
      this$0.getBinding().thirdSwitch.setChecked(isChecked);
      this$0.getBinding().fifthSwitch.setChecked(isChecked);
      this$0.getBinding().sixthSwitch.setChecked(isChecked);
      this$0.getBinding().secondSwitch.setChecked(isChecked);
      this$0.getBinding().eighthSwitch.setChecked(isChecked);
      this$0.getBinding().seventhSwitch.setChecked(isChecked);
   }

   /**
    * The view received is firstSection despite the parameter name. The transition is enabled when
    * the scroll view can scroll either way or the motion layout has already moved from its start,
    * so a transition under way is not switched off.
    */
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
      // oldBottom minus oldTop is the previous height; an unchanged height skips the check.
      // Example: first layout has old bounds all 0 and new height 400, and 400 differs from 0, so
      // the check runs.
      if (actionButton.getHeight() != oldBottom - oldTop) {
         boolean isTopOrBottomReached =
               this$0.getBinding().scrollView.canScrollVertically(-1)
                     || this$0.getBinding().scrollView.canScrollVertically(1)
                     || this$0.getBinding().motionLayout.getProgress() != 0.0F;
         this$0.getBinding()
               .motionLayout
               .enableTransition(
                     ResourceIdsPrimary.scrollTransition,
                     isTopOrBottomReached);
      }
   }

   /**
    * Listener of all six channels and, until bindPrivacySettings replaces it, of the master. Which
    * button changed is ignored; only the combined channel state matters.
    */
   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Example: email is the only channel on and the user clears it; all six now read false, so
      // the master is unchecked and marketing is off.
      if (!getBinding().thirdSwitch.isChecked()
            && !getBinding().sixthSwitch.isChecked()
            && !getBinding().fifthSwitch.isChecked()
            && !getBinding().secondSwitch.isChecked()
            && !getBinding().eighthSwitch.isChecked()
            && !getBinding().seventhSwitch.isChecked()) {
         getBinding().firstSwitch.setChecked(false);
      }
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);

      SwitchSettingsBinding.inflate(getLayoutInflater());
      setContentView(getBinding().getRoot());

      View motionContainer = getBinding().motionLayout;
      Intrinsics.checkNotNullExpressionValue(motionContainer, "motionContainer");
      // Hidden until bindPrivacySettings has filled the switches.
      motionContainer.setVisibility(View.GONE);

      // The master's listener is replaced twice in bindPrivacySettings, first by a no-op during
      // the preset and then by onMainSwitchChanged.
      getBinding().firstSwitch.setOnCheckedChangeListener(this);
      getBinding().thirdSwitch.setOnCheckedChangeListener(this);
      getBinding().fifthSwitch.setOnCheckedChangeListener(this);
      getBinding().sixthSwitch.setOnCheckedChangeListener(this);
      getBinding().secondSwitch.setOnCheckedChangeListener(this);
      getBinding().eighthSwitch.setOnCheckedChangeListener(this);
      getBinding().seventhSwitch.setOnCheckedChangeListener(this);

      EmeaPrivacyChatDealerActivity activity = this;

      // The save handler picks the server or guest path from whether a user is present at click
      // time.
      getBinding().saveButton.setOnClickListener(
            (View.OnClickListener)
            view -> onSaveClick(activity, view));

      // Results of this load that arrive on resultLauncher are handled by the observer registered
      // below.
      fetchPrivacySettings();

      MutableLiveData resultLiveData = resultLauncher;
      // Repeats the request matching the returned request code, otherwise closes the screen
      Function1 resultObserver =
            new Function1() {
               public final void handleResult(ActivityResult result) {
                  Integer errorCode =
                        result != null ? result.getResultCode() : null;

                  // A null result gives a null code and falls through to finish, like any code
                  // other than the two request codes.
                  if (errorCode == null
                        || errorCode.intValue() != resultDownload) {
                     if (errorCode == null
                           || errorCode.intValue() != resultSave) {
                        finish();
                     } else {
                        // Resends the same userUpdate object, still holding the values from the
                        // last save click.
                        forwardUserUpdate(activity, getUserUpdate(activity));
                     }
                  } else {
                     // Starts the consent download again with the same request code.
                     refetchPrivacySettings(activity);
                  }
               }

               @Override
               public Object invoke(Object p1) {
                  handleResult((ActivityResult) p1);
                  return Unit.INSTANCE;
               }
            };

      // Wrapped in FunctionObserver so LiveData can call the function; with this activity as
      // owner, delivery follows its lifecycle.
      resultLiveData.observe(this, new FunctionObserver(resultObserver));
   }

   /**
    * Static accessors like this one and the two below let the anonymous observer in onCreate reach
    * private members of the activity.
    */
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
