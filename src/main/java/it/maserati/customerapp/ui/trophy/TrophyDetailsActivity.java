/*
 * Shows one trophy's details in a locked or unlocked layout and lets the user act on it. onCreate
 * picks the trophy source from the intent: a mission id leads to a lookup by mission, a trophy id
 * to a lookup by id, and otherwise a Trophy object in the extras is shown directly. Each load goes
 * through the view model and LoginDialogs, stores the result in the trophy field and calls
 * renderTrophy, which fills the shared binding and wires the buttons. Clicks either open a web
 * link in a custom tab or load a mission's content and start its screen, and failed loads come
 * back through messageHandler, which retries by result code.
 */
package it.maserati.customerapp.ui.trophy;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.analytics.AnalyticsTracker;
import app.ui.binding.ButtonPanelBinding;
import androidx.activity.result.ActivityResult;
import app.ids.DrawableIds;
import it.maserati.customerapp.repository.model.ContentDetails;
import it.maserati.customerapp.repository.model.ContentType;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import app.repository.model.Trophy;
import app.ui2.PermissionActivity;
import viewmodel.TrophyViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TrophyDetailsActivity extends PermissionActivity {
    /**
     * Request codes handed to error screens; a result carrying the same code tells the handler in
     * onCreate which load to repeat.
     */
    public static final int ERROR_GET_LAST_TROPHY = 34400;
    public static final int ERROR_GET_TARGET_MISSION = 34404;
    public static final int ERROR_UNLOCK_MISSION = 34403;

    /**
     * Inflated on first access, which onCreate triggers through setContentView, so every later
     * getBinding call works on the same views.
     */
    private final Lazy binding = LazyKt.lazy(() -> ButtonPanelBinding.inflate(getLayoutInflater()));

    private final Lazy viewModel;

    /**
     * Mission id from the "BUNDLE" extra; a missing or non-string value becomes an empty string,
     * so the blank check in onCreate skips the mission lookup.
     */
    private final Lazy targetMissionId;

    /**
     * Trophy from the same "BUNDLE" extra; a value cannot be both a String and a Trophy, so at
     * most one of targetMissionId and bundleTrophy is non-empty.
     */
    private final Lazy bundleTrophy;

    private final ActivityResultHandler messageHandler;

    /**
     * Trophy id from the "id" extra, empty when absent; it selects the lookup in onCreate and also
     * keeps the layout unlocked in renderTrophy.
     */
    private final Lazy lastTrophyId;

    /**
     * Mission id of the last content request, reloaded when the handler receives
     * ERROR_UNLOCK_MISSION.
     */
    private String pendingTrophyId;

    /**
     * Starts as ERROR_GET_LAST_TROPHY and becomes ERROR_UNLOCK_MISSION after the first content
     * request; while it keeps the initial value, an error result with an unknown code closes the
     * screen.
     */
    private int pendingAction;

    /**
     * Trophy currently displayed; null until a load or the extras supply one, and renderTrophy
     * reads it on every call.
     */
    private Trophy trophy;

    public TrophyDetailsActivity() {
        super();
        // The view model is created on the first getViewModel call, from this activity's store,
        // default factory and creation extras.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TrophyViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        this.targetMissionId = LazyKt.lazy(() -> {
            String stringExtra = getIntent().getStringExtra("BUNDLE");
            return stringExtra == null ? "" : stringExtra;
        });
        this.bundleTrophy = LazyKt.lazy(() -> {
            Intent intent = getIntent();
            // From API 33 the typed overload is used; on older versions the untyped call is
            // followed by the instanceof check below, which turns any non-Trophy value into null.
            Serializable serializableExtra = (Build.VERSION.SDK_INT >= 33) ? (Serializable)intent.getSerializableExtra("BUNDLE", Trophy.class) : intent.getSerializableExtra("BUNDLE");
            if (!(serializableExtra instanceof Trophy))
                serializableExtra = null;
            return (Trophy)serializableExtra;
        });
        this.messageHandler = new ActivityResultHandler(this);
        this.lastTrophyId = LazyKt.lazy(() -> {
            String stringExtra = getIntent().getStringExtra("id");
            return (stringExtra != null) ? stringExtra : "";
        });
        this.pendingTrophyId = "";
        this.pendingAction = 34400;
    }

    private final ButtonPanelBinding getBinding() {
        return (ButtonPanelBinding)this.binding.getValue();
    }

    private final void requestTrophy(String trophyId) {
        // The id and action are stored before loading so a failed load can be retried with the
        // same mission, and from now on unknown error codes no longer close the screen.
        this.pendingTrophyId = trophyId;
        this.pendingAction = 34403;
        loadMission(trophyId);
    }

    private final void loadMission(String trophyId) {
        // Observes the content details for the mission and opens them on success; null stands
        // where the trophy loads pass their request code.
        LoginDialogs.observeActivityData$default(getViewModel().getDetails(trophyId), this, this.messageHandler, null, false, null, (Observer<ContentDetails>) mission -> onMissionLoaded(this, mission), 28, null);
    }

    private static final void onMissionLoaded(TrophyDetailsActivity activity, ContentDetails mission) {
        activity.openContent(mission);
    }

    private final TrophyViewModel getViewModel() {
        return (TrophyViewModel)this.viewModel.getValue();
    }

    private final String getLastTrophyId() {
        return (String)this.lastTrophyId.getValue();
    }

    private final String getTargetMissionId() {
        return (String)this.targetMissionId.getValue();
    }

    private final Trophy getBundleTrophy() {
        return (Trophy)this.bundleTrophy.getValue();
    }

    private static final void onBackClicked(TrophyDetailsActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Starts the screen mapped to the content's type, passing the details under "BUNDLE" with a
     * slide transition; a null type or a type with no mapped screen does nothing.
     */
    private final void openContent(ContentDetails details) {
        ContentType contentType = details.getContentType();
        if (contentType != null) {
            Class target = UiExtensionsKt.getContentTypeActivityClass(contentType);
            if (target != null) {
                Intent intent = new Intent(this, target).putExtra("BUNDLE", details);
                UiExtensionsKt.startActivityWithSlideTransition(this, intent);
            }
        }
    }

    private final void renderTrophy() {
        String str;
        int i;
        // A null event name sends a screen view with the trophy payload, so every render reports
        // the screen once more.
        trackEvent((String)null);
        TextView textView = getBinding().footerText;
        Trophy trophy = this.trophy;
        if (trophy != null) {
            str = trophy.getCategory();
        } else {
            str = null;
        }
        // The category goes through the card-label mapping; e.g. " Event " becomes the localized
        // event label, while an unknown category is shown as is.
        if (str != null) {
            str = TrophyCardLabel.localizeCardType(str);
        } else {
            str = null;
        }
        textView.setText(str);
        boolean bool2 = false;
        Trophy trophy1 = this.trophy;
        if (trophy1 != null) {
            str = trophy1.getAchievementDate();
        } else {
            str = null;
        }
        boolean bool = false;
        // Locked only when not achieved and not opened for a specific mission or trophy
        if (str == null || str.length() == 0) {
            str = getTargetMissionId();
            if (str.length() == 0) {
                str = getLastTrophyId();
                if (str.length() == 0)
                    bool = true;
            }
        }
        // Locked layout: locked image, locked description, no secondary button and a primary
        // button labelled for unlocking.
        if (bool) {
            getBinding().image.setImageDrawable(ContextCompat.getDrawable(this, DrawableIds.trophyLocked));
            TextView textView1 = getBinding().title;
            Trophy trophy2 = this.trophy;
            if (trophy2 != null) {
                str = trophy2.getLockedDescription();
            } else {
                str = null;
            }
            textView1.setText(str);
            View materialButton = getBinding().secondaryButton;
            materialButton.setVisibility(View.GONE);
            getBinding().primaryButton.setText(UiExtensionsKt.localize("profile.trophies.button.unlock"));
            materialButton = getBinding().primaryButton;
            trophy2 = this.trophy;
            if (trophy2 == null) {
                str = null;
            } else {
                str = trophy2.getRestartId();
            }
            // The unlock button is shown only when there is a restart id to request; 8 and 0 are
            // View.GONE and View.VISIBLE.
            if (!(str == null || str.length() == 0))
                bool2 = true;
            if (!bool2) {
                i = 8;
            } else {
                i = 0;
            }
            materialButton.setVisibility(i);
            getBinding().primaryButton.setOnClickListener(v -> onUnlockClicked(this, v));
        } else {
            // Unlocked layout, reached whenever an achievement date, a mission id or a trophy id
            // is present.
            TrophyViewModel trophyViewModel = getViewModel();
            Trophy checkedTrophy = this.trophy;
            if (checkedTrophy != null) {
                str = checkedTrophy.getTrophyId();
            } else {
                str = null;
            }
            if (str == null)
                str = "";
            // Marks the trophy as checked in the view model; a null trophy or id passes an empty
            // string.
            trophyViewModel.doTrophyChecked(str);
            getBinding().image.setImageDrawable(ContextCompat.getDrawable(this, DrawableIds.trophyUnlocked));
            TextView textView2 = getBinding().title;
            Trophy trophy3 = this.trophy;
            if (trophy3 != null) {
                str = trophy3.getUnlockedDescription();
            } else {
                str = null;
            }
            textView2.setText(str);
            TextView textView3 = getBinding().subtitle;
            Trophy trophy4 = this.trophy;
            if (trophy4 != null) {
                str = trophy4.getRestartButtonTitle();
            } else {
                str = null;
            }
            textView3.setText(str);
            View materialButton = getBinding().buttonRow;
            Trophy trophy5 = this.trophy;
            if (trophy5 == null) {
                str = null;
            } else {
                str = trophy5.getRestartId();
            }
            // The restart row appears only with both a restart id and a restart button title; bool
            // is still false here because this branch runs only when the locked test failed.
            if (!(str == null || str.length() == 0)) {
                Trophy trophy6 = this.trophy;
                if (trophy6 == null) {
                    str = null;
                } else {
                    str = trophy6.getRestartButtonTitle();
                }
                if (!(str == null || str.length() == 0))
                    bool = true;
            }
            if (!bool) {
                i = 8;
            } else {
                i = 0;
            }
            materialButton.setVisibility(i);
            // A row click requests the restart id's content, like the unlock button.
            getBinding().buttonRow.setOnClickListener(v -> onRestartClicked(this, v));
            // Each entry holds a button title and its link or mission id
            ArrayList<Pair<String, String>> buttonList = new ArrayList<>();
            // The web link entry is added first, so when both entries exist the primary button
            // holds the link and the secondary one the new content.
            Trophy trophy7 = this.trophy;
            if (trophy7 == null) {
                str = null;
            } else {
                str = trophy7.getWebLink();
            }
            boolean bool1 = false;
            if (!(str == null || str.length() == 0)) {
                Trophy trophy8 = this.trophy;
                if (trophy8 == null) {
                    str = null;
                } else {
                    str = trophy8.getButtonTitle();
                }
                if (!(str == null || str.length() == 0))
                    bool1 = true;
            }
            if (bool1) {
                String str1;
                Trophy trophy9 = this.trophy;
                if (trophy9 == null) {
                    str1 = null;
                } else {
                    str1 = trophy9.getButtonTitle();
                }
                Trophy trophy10 = this.trophy;
                if (trophy10 == null) {
                    str = null;
                } else {
                    str = trophy10.getWebLink();
                }
                buttonList.add(new Pair<String, String>((str1 == null) ? "" : str1, (str == null) ? "" : str));
            }
            Trophy trophy11 = this.trophy;
            if (trophy11 == null) {
                str = null;
            } else {
                str = trophy11.getNewContentId();
            }
            // The new content entry needs both an id and a title; e.g. with a title and id but no
            // web link, the list holds one pair and it becomes the primary button.
            if (!(str == null || str.length() == 0)) {
                Trophy trophy12 = this.trophy;
                if (trophy12 == null) {
                    str = null;
                } else {
                    str = trophy12.getNewContentButtonTitle();
                }
                if (!(str == null || str.length() == 0)) {
                    String str1;
                    Trophy trophy13 = this.trophy;
                    if (trophy13 == null) {
                        str1 = null;
                    } else {
                        str1 = trophy13.getNewContentButtonTitle();
                    }
                    Trophy trophy14 = this.trophy;
                    if (trophy14 == null) {
                        str = null;
                    } else {
                        str = trophy14.getNewContentId();
                    }
                    buttonList.add(new Pair<String, String>((str1 == null) ? "" : str1, (str == null) ? "" : str));
                }
            }
            // The first entry always drives the primary button, whichever source it came from.
            if (!buttonList.isEmpty()) {
                getBinding().primaryButton.setText(buttonList.get(0).getFirst());
                View materialButton1 = getBinding().primaryButton;
                materialButton1.setVisibility(View.VISIBLE);
            }
            // The list holds zero to two entries: two shows the secondary button with the second
            // title, one hides it, and the default case, reached with zero, hides both buttons.
            switch (buttonList.size()) {
                default:
                    materialButton = getBinding().primaryButton;
                    materialButton.setVisibility(View.GONE);
                    materialButton = getBinding().secondaryButton;
                    materialButton.setVisibility(View.GONE);
                    break;
                case 2:
                    getBinding().secondaryButton.setText(buttonList.get(1).getFirst());
                    materialButton = getBinding().secondaryButton;
                    materialButton.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    materialButton = getBinding().secondaryButton;
                    materialButton.setVisibility(View.GONE);
                    break;
            }
            // The listeners capture this render's list, so each render rebinds them to its own
            // entries.
            getBinding().primaryButton.setOnClickListener(v -> onButtonOneClicked(buttonList, this, v));
            getBinding().secondaryButton.setOnClickListener(v -> onButtonTwoClicked(this, buttonList, v));
        }
        // Image and toolbar are visible only when a trophy is present; e.g. after an empty lookup
        // result both are hidden.
        View imageView = getBinding().image;
        Trophy trophy15 = this.trophy;
        boolean bool1 = false;
        if (trophy15 != null)
            bool1 = true;
        if (!bool1) {
            i = 8;
        } else {
            i = 0;
        }
        imageView.setVisibility(i);
        View materialToolbar = getBinding().toolbar;
        Trophy trophy16 = this.trophy;
        if (trophy16 == null)
            i = 0;
        else
            i = 1;
        materialToolbar.setVisibility((i != 0) ? View.VISIBLE : View.GONE);
    }

    private static final void onUnlockClicked(TrophyDetailsActivity activity, View view) {
        // The restart id, or an empty string without a trophy, is requested as mission content.
        activity.trackEvent("trophyUnlock");
        Trophy trophy = activity.trophy;
        String restartId;
        if (trophy == null || (restartId = trophy.getRestartId()) == null) {
            restartId = "";
        }
        activity.requestTrophy(restartId);
    }

    private static final void onRestartClicked(TrophyDetailsActivity activity, View view) {
        // Same request as the unlock button, tracked under a separate event name.
        activity.trackEvent("trophyRestart");
        Trophy trophy = activity.trophy;
        String restartId;
        if (trophy == null || (restartId = trophy.getRestartId()) == null) {
            restartId = "";
        }
        activity.requestTrophy(restartId);
    }

    private static final void onButtonOneClicked(ArrayList<Pair<String, String>> buttonList, TrophyDetailsActivity activity, View view) {
        // A value starting with "http" is a web link, tracked and opened in a custom tab; any
        // other value is taken as a mission id and loaded as content.
        if (buttonList.get(0).getSecond().startsWith("http")) {
            activity.trackEvent("trophyDownloadWallPaper");
            UiExtensionsKt.openCustomTab(activity, buttonList.get(0).getSecond());
        } else {
            activity.requestTrophy(buttonList.get(0).getSecond());
        }
    }

    private static final void onButtonTwoClicked(TrophyDetailsActivity activity, ArrayList<Pair<String, String>> buttonList, View view) {
        // A second entry exists only when both sources are filled, and then it is always the new
        // content id, so this button always requests content.
        activity.requestTrophy(buttonList.get(1).getSecond());
    }

    /**
     * Builds the nested payload trophies -> trophy -> name, type and status, status being the
     * achievement date; any field is null when no trophy is set.
     */
    private final void trackEvent(String eventName) {
        Pair[] arrayOfPair2 = new Pair[1];
        Pair[] arrayOfPair1 = new Pair[1];
        Pair[] arrayOfPair = new Pair[3];
        Trophy trophy1 = this.trophy;
        arrayOfPair[0] = TuplesKt.to("name", (trophy1 == null) ? null : trophy1.getTitle());
        Trophy trophy2 = this.trophy;
        arrayOfPair[1] = TuplesKt.to("type", (trophy2 == null) ? null : trophy2.getCategory());
        Trophy trophy = this.trophy;
        arrayOfPair[2] = TuplesKt.to("status", (trophy == null) ? null : trophy.getAchievementDate());
        arrayOfPair1[0] = TuplesKt.to("trophy", MapsKt.mutableMapOf(arrayOfPair));
        arrayOfPair2[0] = TuplesKt.to("trophies", MapsKt.mutableMapOf(arrayOfPair1));
        Map<String, Object> map = MapsKt.mutableMapOf(arrayOfPair2);
        boolean bool = false;
        // An empty or null name sends the payload as a plain screen event; a real name is passed
        // along with the flag after it set to true.
        if (eventName == null || eventName.length() == 0)
            bool = true;
        if (bool) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            String str = getScreen().getName();
            Map str1 = null;
            String str2 = null;
            Map str3 = null;
            boolean bool2 = false;
            boolean bool3 = false;
            boolean bool1 = false;
            int n = 504;
            AnalyticsTracker.sendExperienceEvent(analyticsTracker, this, str, map, str1, str2, str3, bool2, bool3, bool1, n, null);
        } else {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            String str = getScreen().getName();
            Map str1 = null;
            Map str2 = null;
            boolean bool1 = true;
            boolean bool2 = false;
            boolean bool3 = false;
            int n = 424;
            AnalyticsTracker.sendExperienceEvent(analyticsTracker, this, str, map, str1, eventName, str2, bool1, bool2, bool3, n, null);
        }
    }

    private final void loadLastTrophy() {
        TrophyViewModel trophyViewModel = getViewModel();
        String str = getLastTrophyId();
        // Errors are reported with ERROR_GET_LAST_TROPHY, so the handler's retry calls this method
        // again.
        LoginDialogs.observeActivityData$default(trophyViewModel.getTrophy(str), this, this.messageHandler, ERROR_GET_LAST_TROPHY, false, null, (Observer<List>) trophy -> onLastTrophyLoaded(this, trophy), 24, null);
    }

    private static final void onLastTrophyLoaded(TrophyDetailsActivity activity, List trophies) {
        // Only the first trophy is used; an empty list leaves trophy null, which hides the image
        // and toolbar.
        activity.trophy = (Trophy) CollectionsKt.firstOrNull(trophies);
        activity.renderTrophy();
    }

    private final void loadTargetMission() {
        TrophyViewModel trophyViewModel = getViewModel();
        String str = getTargetMissionId();
        LoginDialogs.observeActivityData$default(trophyViewModel.getTrophyByMission(str), this, this.messageHandler, ERROR_GET_TARGET_MISSION, false, null, (Observer<List>) trophy -> onTargetMissionLoaded(this, trophy), 24, null);
    }

    private static final void onTargetMissionLoaded(TrophyDetailsActivity activity, List trophies) {
        // With no trophy for the mission, the error screen opens with ERROR_GET_TARGET_MISSION,
        // whose result repeats this lookup; the render still runs with the previous trophy value.
        if (trophies.isEmpty()) {
            activity.messageHandler.launch(UiExtensionsKt.createErrorIntent(activity, null, null, null, false, ERROR_GET_TARGET_MISSION, false, true));
        } else {
            activity.trophy = (Trophy) CollectionsKt.firstOrNull(trophies);
        }
        activity.renderTrophy();
    }

    public AnalyticsTracker.PageScreen getScreen() {
        // Screen name attached to every analytics event this activity sends.
        return AnalyticsTracker.PageScreen.TrophyDetailsScreen.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        getBinding().toolbar.setOnStartIconClickListener(v -> onBackClicked(this, v));
        // Retries the failed request, or closes the screen when the first load failed
        this.messageHandler.observe(this, new CallbackObserver((Function1<ActivityResult, Unit>) error -> {
            // The result code is matched against the request codes; a null result or any other
            // code closes the screen only while pendingAction still holds its initial value.
            Integer i = (error == null) ? null : error.getResultCode();
            if (i != null && i == 34400) {
                loadLastTrophy();
            } else if (i != null && i == 34404) {
                loadTargetMission();
            } else if (i != null && i == 34403) {
                loadMission(this.pendingTrophyId);
            } else if (this.pendingAction == 34400) {
                finish();
            }
            return Unit.INSTANCE;
        }));
        // Source priority: mission id, then trophy id, then the bundled trophy; with none of them
        // nothing is loaded or rendered.
        String str = getTargetMissionId();
        if (!StringsKt.isBlank(str)) {
            loadTargetMission();
        } else {
            str = getLastTrophyId();
            if (!StringsKt.isBlank(str)) {
                loadLastTrophy();
            } else if (getBundleTrophy() != null) {
                Trophy trophy1 = getBundleTrophy();
                this.trophy = trophy1;
                renderTrophy();
            }
        }
    }
}
