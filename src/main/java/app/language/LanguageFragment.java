/*
 * Lets the user pick an app language from the current country's list, then applies it and moves
 * on. Ticking a row stores the code both in the shared list and in selectedLanguageCode, then
 * rebuilds the adapter. Next compares text directions and picks a server call from the session and
 * user settings. Once that call's data arrives it saves the language to AppSettings and starts the
 * next activity. The texts, button label and destination all depend on whether the launching
 * intent marked the screen as coming from the account screen, and the view model, binding,
 * language list and that flag are all created lazily on first use.
 */
package app.language;

import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;

import app.repository.model.Lang;
import app.repository.model.LanguageList;
import app.repository.model.Session;

import app.ids.AppState;

import app.settings.AppSettings;

import app.ui.binding.FrameListBinding;

import app.ui2.BaseFragment;
import app.ui2.PermissionActivity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.ui.analytics.AnalyticsActivity;
import it.maserati.customerapp.ui.mainmenu.home.MainActivity;
import it.maserati.customerapp.ui.splash.SplashActivity;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import viewmodel.CountryLanguageViewModel;

import kotlin.Result;

public final class LanguageFragment extends BaseFragment {
   /**
    * Null until a row is ticked; Next does nothing while it is null.
    */
   private String selectedLanguageCode;
   /**
    * Set by Next to whether the text direction changes; it is only read when leaving after the
    * account screen, where true restarts from the splash screen.
    */
   private boolean languageChanged;
   /**
    * Inflated once on first access, so the same view tree is reused for every onCreateView call.
    */
   private final Lazy binding;
   private final Lazy viewModel;
   private final Lazy languages;
   private final ActivityResultHandler dialogHost;
   private final Lazy isFromOtherScreen;

   public LanguageFragment() {
      this.binding = LazyKt.lazy(new Function0<FrameListBinding>() {
         @Override
         public final FrameListBinding invoke() {
            return FrameListBinding.inflate(LanguageFragment.this.getLayoutInflater());
         }
      });
      ActivityOwnerProvider ownerProducer = new ActivityOwnerProvider(this);
      // All three view model providers share this lazy owner, which resolves to this fragment, so
      // the view model lives in this fragment's store; NONE skips locking on the first resolution.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(ownerProducer));
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CountryLanguageViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
      // Built once from AppSettings; afterwards only its selected code changes.
      this.languages = LazyKt.lazy(LanguageListInitializer.INSTANCE);
      // Passed to the observers of both label requests.
      this.dialogHost = new ActivityResultHandler(this);
      this.isFromOtherScreen = LazyKt.lazy(new Function0<Boolean>() {
         // True unless the screen was opened from the account screen (also when no extras are present).
         @Override
         public final Boolean invoke() {
            Intent intent = LanguageFragment.this.getHostActivity().getIntent();
            BaseBundle extras;
            String comingFrom;
            if (intent != null && (extras = intent.getExtras()) != null) {
               comingFrom = extras.getString("COMING_FROM_SCREEN");
            } else {
               comingFrom = null;
            }

            return !Intrinsics.areEqual(comingFrom, "ACCOUNT");
         }
      });
   }

   private final void navigateToNextScreen() {
      // Coming from the account screen leads to the splash screen when the direction changed, or
      // to the main screen otherwise; every other launch goes to the analytics screen.
      if (!this.isFromOtherScreen()) {
         if (this.languageChanged) {
            // All three branches use the same intent flags and slide transition; only the target
            // activity differs.
            PermissionActivity activity = this.getHostActivity();
            Intent intent = new Intent(this.getHostActivity(), SplashActivity.class);
            intent.setFlags(268468224);
            UiExtensionsKt.startActivityWithSlideTransition(activity, intent);
         } else {
            PermissionActivity activity = this.getHostActivity();
            Intent intent = new Intent(this.getHostActivity(), MainActivity.class);
            intent.setFlags(268468224);
            UiExtensionsKt.startActivityWithSlideTransition(activity, intent);
         }
      } else {
         PermissionActivity activity = this.getHostActivity();
         Intent intent = new Intent(this.getHostActivity(), AnalyticsActivity.class);
         intent.setFlags(268468224);
         UiExtensionsKt.startActivityWithSlideTransition(activity, intent);
      }
   }

   private final void onLanguageChecked(Lang language) {
      this.getLanguageList().setSelectedLanguageCode(language.getCode());
      // Setting a new adapter rebinds every row, which moves the tick to the new code; the next
      // button then shows if the code is non-empty.
      this.getBinding().recyclerView.setAdapter(new LanguageAdapter(this.getLanguageList(), new OnLanguageCheckedRef(this)));
      this.selectedLanguageCode = language.getCode();
      this.updateNextButtonVisibility();
   }

   private final void setupLanguageList() {
      // The first adapter ticks whichever code AppSettings held when the list was built.
      LanguageAdapter adapter = new LanguageAdapter(this.getLanguageList(), new OnLanguageCheckedRef2(this));
      this.getBinding().recyclerView.setAdapter(adapter);
   }

   private static final void onBackClicked(LanguageFragment fragment, View it) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.getHostActivity().onBackPressed();
   }

   private static final void onNextClicked(LanguageFragment fragment, View it) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      String languageCode = fragment.selectedLanguageCode;
      if (languageCode != null) {
         // A change of layout direction (LTR/RTL) restarts the app from the splash screen.
         int currentDirection = TextUtils.getLayoutDirectionFromLocale(new Locale(AppSettings.INSTANCE.getLanguage()));
         int newDirection = TextUtils.getLayoutDirectionFromLocale(new Locale(languageCode));
         boolean directionChanged = false;
         if (currentDirection != newDirection) {
            directionChanged = true;
         }

         // Example: English to Arabic switches from left-to-right to right-to-left, so
         // languageChanged is true; English to Italian leaves it false even though the language
         // differs.
         fragment.languageChanged = directionChanged;
         fragment.checkLanguageAndProceed();
      }

   }

   /**
    * Without a session user ID, only the labels are fetched. A logged-in user whose stored country
    * differs case-insensitively from the app country, or whose stored language differs from the
    * ticked code, goes through the change-language call instead. A null user country matches only
    * a null app country.
    */
   private final void checkLanguageAndProceed() {
      Session session = AppState.getSession();
      boolean loggedIn = false;
      if (session != null) {
         Integer userId = session.getUserId();
         if (userId != null) {
            loggedIn = true;
         }
      }

      if (!loggedIn) {
         this.loadLanguageConfig();
      } else {
         User user = AppState.getUser();
         String country = user != null ? user.getCountry() : null;

         if (!StringsKt.equals(country, AppSettings.INSTANCE.getCountry(), true)) {
            this.loadTranslatedLanguage();
         } else {
            user = AppState.getUser();
            String language = user != null ? user.getLanguage() : null;

            if (!StringsKt.equals(language, this.selectedLanguageCode, true)) {
               this.loadTranslatedLanguage();
            } else {
               this.loadLanguageConfig();
            }
         }
      }
   }

   /**
    * An empty string counts as no selection and hides the button, just like null.
    */
   private final void updateNextButtonVisibility() {
      Button nextButton = this.getBinding().actionButton;
      Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
      CharSequence languageCode = this.selectedLanguageCode;
      boolean hasSelection;
      if (languageCode != null && languageCode.length() > 0) {
         hasSelection = true;
      } else {
         hasSelection = false;
      }

      nextButton.setVisibility(hasSelection ? View.VISIBLE : View.GONE);
   }

   /**
    * Static entry point that lets the callback wrappers reach the private handler.
    */
   public static final void handleLanguageChecked(LanguageFragment fragment, Lang lang) {
      fragment.onLanguageChecked(lang);
   }

   /**
    * Sends the ticked code to the change-language request; the language is saved and the next
    * screen opened only when its observer receives data.
    */
   private final void loadTranslatedLanguage() {
      LanguageFragment fragment = this;
      LoginDialogs.observeFragmentData$default(this.getViewModel().doChangeLanguageGetLabels(String.valueOf(this.selectedLanguageCode)), this, this.dialogHost, null, false, null, new Observer<Unit>() {
         @Override
         public final void onChanged(Unit it) {
            LanguageFragment.onLanguageDetailsLoaded(fragment, it);
         }
      }, 28, null);
   }

   private static final void onLanguageDetailsLoaded(LanguageFragment fragment, Unit it) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      // String.valueOf turns a null code into the text "null", but Next only gets here with a
      // non-null code.
      AppSettings.INSTANCE.setLanguage(String.valueOf(fragment.selectedLanguageCode));
      fragment.navigateToNextScreen();
   }

   private final FrameListBinding getBinding() {
      return (FrameListBinding)this.binding.getValue();
   }

   /**
    * Fetches the labels for the ticked code without the change-language call, then saves the
    * language and navigates the same way.
    */
   private final void loadLanguageConfig() {
      LanguageFragment fragment = this;
      LoginDialogs.observeWithFragment$default(this.getViewModel().getLabels(String.valueOf(this.selectedLanguageCode)), this, this.dialogHost, null, false, null, new Observer<Result>() {
         @Override
         public final void onChanged(Result it) {
            LanguageFragment.onLanguageConfigLoaded(fragment, it);
         }
      }, 28, null);
   }

   private static final void onLanguageConfigLoaded(LanguageFragment fragment, Result it) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      AppSettings.INSTANCE.setLanguage(String.valueOf(fragment.selectedLanguageCode));
      fragment.navigateToNextScreen();
   }

   private final LanguageList getLanguageList() {
      return (LanguageList)this.languages.getValue();
   }

   private final CountryLanguageViewModel getViewModel() {
      return (CountryLanguageViewModel)this.viewModel.getValue();
   }

   /**
    * From the account screen, the toolbar title and info text are set, the caption and header are
    * hidden, and the button uses the confirm label. Any other launch shows the caption and header
    * with welcome texts and uses the next label.
    */
   private final void bindTexts() {
      if (!this.isFromOtherScreen()) {
         this.getBinding().toolbar.setTitle(UiExtensionsKt.localize("profile.settings.language.title"));
      }

      if (!this.isFromOtherScreen()) {
         TextView infoTv = this.getBinding().subtitleView;
         Intrinsics.checkNotNullExpressionValue(infoTv, "infoTv");
         UiExtensionsKt.setLocalizedTextViewText(infoTv, "profile.settings.language.info");
      }

      View titleView = this.getBinding().captionView;
      Intrinsics.checkNotNullExpressionValue(titleView, "title");
      titleView.setVisibility(this.isFromOtherScreen() ? View.VISIBLE : View.GONE);
      View headerView = this.getBinding().titleView;
      Intrinsics.checkNotNullExpressionValue(headerView, "header");
      headerView.setVisibility(this.isFromOtherScreen() ? View.VISIBLE : View.GONE);
      Button nextButton = this.getBinding().actionButton;
      Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
      UiExtensionsKt.setLocalizedButtonText(nextButton, !this.isFromOtherScreen() ? "language.selection.confirmbutton.title" : "language.selection.nextbutton.title");
      if (this.isFromOtherScreen()) {
         TextView title = this.getBinding().captionView;
         Intrinsics.checkNotNullExpressionValue(title, "title");
         UiExtensionsKt.setLocalizedTextViewText(title, "language.selection.screentitle.title");
      }

      if (this.isFromOtherScreen()) {
         TextView header = this.getBinding().titleView;
         Intrinsics.checkNotNullExpressionValue(header, "header");
         UiExtensionsKt.setLocalizedTextViewText(header, "language.selection.welcome.screenheader.title");
      }

   }

   private final boolean isFromOtherScreen() {
      // Evaluated from the host intent on the first call only; later intent changes are not seen.
      return ((Boolean)this.isFromOtherScreen.getValue()).booleanValue();
   }

   @Override
   public FrameLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The inflater argument is unused; the root comes from the lazy binding.
      FrameLayout root = this.getBinding().getRootView();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      LanguageFragment fragment = this;
      // Back is delegated to the host activity.
      this.getBinding().toolbar.setOnStartIconClickListener(it -> LanguageFragment.onBackClicked(fragment, it));
      this.bindTexts();
      this.getBinding().actionButton.setOnClickListener(it -> LanguageFragment.onNextClicked(fragment, it));
      this.setupLanguageList();
   }
}
