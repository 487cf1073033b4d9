package it.maserati.customerapp.ui.template;

import app.analytics.AnalyticsTracker;
import androidx.activity.result.ActivityResult;
import app.location.ActivityResultHandler;
import app.location.EventListAdapter;
import app.location.LoginDialogs;
import app.location.Results;
import app.location.UiExtensionsKt;
import app.repository.model.EventDetails;
import app.repository.model.FeedBackStatus;
import app.repository.model.FeedbackBodyRequest;
import app.repository.model.FeedbackStatusResponse;
import app.repository.model.Route;
import app.repository.model.SessionStore;
import app.telvatro.CuratedDriveSelection;
import app.telvatro.FeedbackItemModel;
import app.ui.binding.TemplateScreenBinding;
import app.ui2.PermissionActivity;

import viewmodel.StoryTemplateViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import it.maserati.customerapp.repository.model.ContentDetails;
import it.maserati.customerapp.repository.model.ContentType;
import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.repository.model.TemplateName;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Story page: the templates of one content drawn as a list of rows built by
 * StoryTemplateViewModel. Started directly for dynamic, benefits and stage-detail contents, with
 * the details as a ContentDetails under "BUNDLE" or their id under "id"; the event, route and
 * stage screens extend it and load their content themselves.
 */
public class BaseTemplateActivity extends PermissionActivity {

    private final Lazy binding$delegate = LazyKt.lazy(new Function0<TemplateScreenBinding>() {
        @Override
        public final TemplateScreenBinding invoke() {
            return TemplateScreenBinding.inflate(BaseTemplateActivity.this.getLayoutInflater());
        }
    });
    private final Lazy viewModel$delegate = LazyKt.lazy(new Function0<StoryTemplateViewModel>() {
        @Override
        public final StoryTemplateViewModel invoke() {
            return new ViewModelProvider(BaseTemplateActivity.this).get(StoryTemplateViewModel.class);
        }
    });
    private final EventListAdapter adapter = new EventListAdapter();
    /**
     * Error slot for loading the details by id when this page is started directly. Error code
     * 34403 loads them again; any other error finishes the activity.
     */
    private final ActivityResultHandler detailsSlot = new ActivityResultHandler(this);
    /** The content shown, set by showDetails; null until then. */
    private ContentDetails details;
    /**
     * False once the feedback status says this user already sent the content's feedback, so the
     * feedback templates are left out. It is the default of configureTemplate's last argument.
     */
    private boolean feedbackAvailable = true;

    public final TemplateScreenBinding getBinding() {
        return (TemplateScreenBinding) this.binding$delegate.getValue();
    }

    public final StoryTemplateViewModel getViewModel() {
        return (StoryTemplateViewModel) this.viewModel$delegate.getValue();
    }

    public final EventListAdapter getAdapter() {
        return this.adapter;
    }

    public final ContentDetails getDetails() {
        return this.details;
    }

    /**
     * The id of the content shown, else the intent's "id" extra. Gives "" instead of null, so
     * callers test it with StringsKt.isBlank.
     */
    public final String getDetailsId() {
        String id = this.details != null ? this.details.getContentId() : null;
        if (id == null) {
            Intent intent = getIntent();
            id = intent != null ? intent.getStringExtra("id") : null;
        }
        return id == null ? "" : id;
    }

    /** Shows or hides the loading overlay, which also blocks touches while it is shown. */
    public final void setBusy(boolean busy) {
        getBinding().progressLoading.setVisibility(busy ? View.VISIBLE : View.GONE);
    }

    public final void setHeaderText(String text) {
        getBinding().toolbar.setTitle(text);
    }

    /**
     * The analytics screen of this page: "content:" followed by the content type, as the article
     * rows of the page report it.
     */
    public AnalyticsTracker.PageScreen getTemplateKind() {
        return new AnalyticsTracker.PageScreen.ContentScreen(getContentItemType().getWireName());
    }

    /**
     * The type the rows are built for: the intent's "content_item_type" extra, else the type of
     * the details, else dynamic content.
     */
    private final ContentType getContentItemType() {
        Intent intent = getIntent();
        ContentType type = null;
        if (intent != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                type = intent.getSerializableExtra("content_item_type", ContentType.class);
            } else {
                Serializable value = intent.getSerializableExtra("content_item_type");
                type = (ContentType) (value instanceof ContentType ? value : null);
            }
        }
        if (type == null && this.details != null) {
            type = this.details.getType();
        }
        return type == null ? ContentType.DYNAMIC_CONTENT : type;
    }

    /**
     * The intent's "template_header" extra, else the title of the content's type.
     */
    private final String getHeaderText(ContentDetails contentDetails) {
        Intent intent = getIntent();
        String header = intent != null ? intent.getStringExtra("template_header") : null;
        if (header == null) {
            ContentType type = contentDetails.getType();
            header = type != null ? UiExtensionsKt.getContentTypeTitle(type) : "";
        }
        return header;
    }

    /**
     * Keeps the details (also as the session's current content, which the view model builds the
     * rows from), sets the header unless keepHeader is true, checks whether the user already sent
     * the content's feedback, then draws the page. Events and routes are drawn by their screens
     * once the event user or the route arrives in the view model's eventUserState or routeState.
     */
    public final void showDetails(ContentDetails contentDetails, boolean keepHeader) {
        this.details = contentDetails;
        SessionStore.instance.setDealer(contentDetails);
        if (!keepHeader) {
            setHeaderText(getHeaderText(contentDetails));
        }
        String feedbackId = getViewModel().getFeedbackText(contentDetails);
        if (feedbackId.length() == 0) {
            this.feedbackAvailable = true;
            loadTemplate();
        } else {
            LoginDialogs.observeWithActivity(getViewModel().getFeedbackStatus(getDetailsId(), feedbackId), this, null, null, false, null, result -> showDetails$lambda$0(this, result));
        }
    }

    /**
     * A failed status check keeps the feedback shown.
     */
    private static final void showDetails$lambda$0(BaseTemplateActivity this$0, Result result) {
        FeedbackStatusResponse status = (FeedbackStatusResponse) Results.getOrNull(result);
        this$0.feedbackAvailable = status == null || !status.getFeedbackSent();
        this$0.loadTemplate();
    }

    /**
     * Bit 2 of the mask means keepHeader was left out, so it is false.
     */
    public static void showDetails$default(BaseTemplateActivity activity, ContentDetails contentDetails, boolean keepHeader, int mask, Object marker) {
        if ((mask & 2) != 0) {
            keepHeader = false;
        }
        activity.showDetails(contentDetails, keepHeader);
    }

    /**
     * Events and routes first need the user's event state or the route: asking for them fills the
     * view model's eventUserState or routeState, which their screens observe. Every other content
     * is drawn at once.
     */
    private final void loadTemplate() {
        ContentType type = this.details != null ? this.details.getType() : null;
        if (type == ContentType.EVENT_CONTENT) {
            LoginDialogs.observeWithActivity(getViewModel().getEventUser(getDetailsId()), this, null, null, false, null, result -> {
            });
        } else if (type == ContentType.ROUTE) {
            LoginDialogs.observeWithActivity(getViewModel().getRoute(getDetailsId()), this, null, null, false, null, result -> {
            });
        } else {
            showTemplate(null, null, null, null, null, null, null, new LinkedContentAction(this), newFeedbackItemModel(), false, this.feedbackAvailable);
        }
    }

    /**
     * Builds the rows for the content held in the session and submits them. The callbacks go to
     * the rows that use them: onRouteDetails to the route cover, onEventCTA to the event cover,
     * onCheckIn (with the link) to the event details and event button, onPauseToggle and
     * onCanceled to the event details, onLinkedContent (with the content id) to linked-content
     * articles. busy is passed on to setBusy, so a redraw ends a busy state; isFeedbackAvailable
     * false leaves the feedback templates out.
     */
    public final void configureTemplate(EventDetails event, Route route, Function1<? super CuratedDriveSelection, Unit> onRouteDetails,
                                        Function0<Unit> onEventCTA, Function1<? super String, Unit> onCheckIn,
                                        Function0<Unit> onPauseToggle, Function0<Unit> onCanceled,
                                        Function1<? super String, Unit> onLinkedContent, FeedbackItemModel feedbackItemModel,
                                        boolean busy, boolean isFeedbackAvailable) {
        // A page opened from this one replaces the session's content, so it is set back before
        // the rows are built from it.
        if (this.details != null) {
            SessionStore.instance.setDealer(this.details);
        }
        Intent intent = getIntent();
        String header = intent != null ? intent.getStringExtra("template_header") : null;
        List items = getViewModel().buildItems(header, getContentItemType(), event, route, onEventCTA, onCheckIn, onPauseToggle, onCanceled, null, null, onRouteDetails, onLinkedContent, feedbackItemModel, isFeedbackAvailable, null, null);
        getAdapter().submitList(items);
        setBusy(busy);
    }

    /**
     * Mask bits 1 to 1024 stand for the eleven arguments in order. Left-out callbacks are null,
     * except onLinkedContent, which opens the linked content; a left-out feedback model is a new
     * one for this content, busy is false and isFeedbackAvailable follows the feedback status.
     */
    public static void configureTemplate$default(BaseTemplateActivity activity, EventDetails event, Route route, Function1 onRouteDetails,
                                                 Function0 onEventCTA, Function1 onCheckIn, Function0 onPauseToggle, Function0 onCanceled,
                                                 Function1 onLinkedContent, FeedbackItemModel feedbackItemModel, boolean busy,
                                                 boolean isFeedbackAvailable, int mask, Object marker) {
        activity.configureTemplate(
                (mask & 1) != 0 ? null : event,
                (mask & 2) != 0 ? null : route,
                (mask & 4) != 0 ? null : onRouteDetails,
                (mask & 8) != 0 ? null : onEventCTA,
                (mask & 16) != 0 ? null : onCheckIn,
                (mask & 32) != 0 ? null : onPauseToggle,
                (mask & 64) != 0 ? null : onCanceled,
                (mask & 128) != 0 ? new LinkedContentAction(activity) : onLinkedContent,
                (mask & 256) != 0 ? activity.newFeedbackItemModel() : feedbackItemModel,
                (mask & 512) != 0 ? false : busy,
                (mask & 1024) != 0 ? activity.feedbackAvailable : isFeedbackAvailable);
    }

    /**
     * configureTemplate, then the content's title above the rows.
     */
    public final void showTemplate(EventDetails event, Route route, Function1<? super CuratedDriveSelection, Unit> onRouteDetails,
                                   Function0<Unit> onEventCTA, Function1<? super String, Unit> onCheckIn,
                                   Function0<Unit> onPauseToggle, Function0<Unit> onCanceled,
                                   Function1<? super String, Unit> onLinkedContent, FeedbackItemModel feedbackItemModel,
                                   boolean busy, boolean isFeedbackAvailable) {
        configureTemplate(event, route, onRouteDetails, onEventCTA, onCheckIn, onPauseToggle, onCanceled, onLinkedContent, feedbackItemModel, busy, isFeedbackAvailable);
        showTitle();
    }

    private void showTitle() {
        String title = this.details != null ? this.details.getTitle() : null;
        Spanned value = title != null ? UiExtensionsKt.fromHtml2(title) : null;
        getBinding().titleText.setText(value);
    }

    /**
     * Same mask and defaults as configureTemplate$default.
     */
    public static void showTemplate$default(BaseTemplateActivity activity, EventDetails event, Route route, Function1 onRouteDetails,
                                            Function0 onEventCTA, Function1 onCheckIn, Function0 onPauseToggle, Function0 onCanceled,
                                            Function1 onLinkedContent, FeedbackItemModel feedbackItemModel, boolean busy,
                                            boolean isFeedbackAvailable, int mask, Object marker) {
        configureTemplate$default(activity, event, route, onRouteDetails, onEventCTA, onCheckIn, onPauseToggle, onCanceled,
                onLinkedContent, feedbackItemModel, busy, isFeedbackAvailable, mask, marker);
        activity.showTitle();
    }

    /**
     * A feedback model for the content shown, whose submit goes to sendFeedback2. The rows set its
     * item id and template.
     */
    private final FeedbackItemModel newFeedbackItemModel() {
        String title = this.details != null ? this.details.getTitle() : null;
        return new FeedbackItemModel("", null, getDetailsId(), title == null ? "" : title, model -> {
            this.sendFeedback2(model);
            return Unit.INSTANCE;
        }, FeedBackStatus.INITIALIZED, null, false);
    }

    /**
     * Redraws with the feedback row loading, sends the feedback, then redraws with the row marked
     * SUCCESS or ERROR and tracks the outcome.
     */
    public void sendFeedback2(final FeedbackItemModel feedBackItemModel) {
        FeedbackItemModel loadingItem = FeedbackItemModel.copy$default(feedBackItemModel, null, null, null, null, null, null, null, true, 127, null);
        showTemplate(null, null, null, null, null, null, null, new LinkedContentAction(this), loadingItem, false, true);
        FeedbackBodyRequest lastFeedback = feedBackItemModel.getLastFeedback();
        if (lastFeedback != null) {
            LoginDialogs.observeWithActivity(getViewModel().postFeedback(lastFeedback), this, null, null, false, null, result -> sendFeedback2$lambda$1(feedBackItemModel, this, result));
        }
    }

    private static final void sendFeedback2$lambda$1(FeedbackItemModel feedBackItemModel, BaseTemplateActivity this$0, Result result) {
        FeedbackItemModel updatedItem = FeedbackItemModel.copy$default(feedBackItemModel, null, null, null, null, null, Results.isSuccess(result) ? FeedBackStatus.SUCCESS : FeedBackStatus.ERROR, null, false, 95, null);
        this$0.showTemplate(null, null, null, null, null, null, null, new LinkedContentAction(this$0), updatedItem, false, true);
        this$0.trackFeedback(feedBackItemModel, Results.isSuccess(result));
    }

    /**
     * Sends the "feedback" event with the template type, the value sent and the result. Missing
     * values become "NA".
     */
    public void trackFeedback(FeedbackItemModel feedBackItemModel, boolean success) {
        String screenName = getTemplateKind().getName();
        Pair[] entries = new Pair[3];
        TemplateName templateName;
        String orDefault = null;
        Template template = feedBackItemModel.getTemplate();
        if (template != null && (templateName = template.getTemplateName()) != null) {
            // Locale.ROOT keeps the lowercasing independent of the device language.
            orDefault = templateName.name().toLowerCase(Locale.ROOT);
        }
        entries[0] = TuplesKt.to("type", UiExtensionsKt.orDefault(orDefault, TypeNaSupplier.INSTANCE));
        FeedbackBodyRequest lastFeedback = feedBackItemModel.getLastFeedback();
        entries[1] = TuplesKt.to("value", UiExtensionsKt.orDefault(lastFeedback != null ? lastFeedback.getFeedback() : null, ValueNaSupplier.INSTANCE));
        entries[2] = TuplesKt.to("result", success ? "ok" : "error");
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, screenName, MapsKt.mapOf(TuplesKt.to("feedback", MapsKt.mapOf(entries))), null, "feedback", null, true, false, false, 424, null);
    }

    /**
     * Loads the linked content and opens the screen of its type with the details under "BUNDLE".
     * Types with no screen open nothing.
     */
    private final void openLinkedContent(String id) {
        LoginDialogs.observeActivityData(getViewModel().getNestedDetails(id), this, null, null, true, null, (Observer<ContentDetails>) linked -> openLinkedContent$lambda$2(this, linked));
    }

    private static final void openLinkedContent$lambda$2(BaseTemplateActivity this$0, ContentDetails linked) {
        ContentType type = linked.getType();
        if (type != null) {
            Class target = UiExtensionsKt.getContentTypeActivityClass(type);
            if (target != null) {
                UiExtensionsKt.startActivityWithSlideTransition(this$0, new Intent(this$0, target).putExtra("BUNDLE", linked));
            }
        }
    }

    /**
     * A plain story page takes its details from "BUNDLE", else loads them by "id".
     */
    private final void loadStory() {
        Intent intent = getIntent();
        ContentDetails extra = null;
        if (intent != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                extra = intent.getSerializableExtra("BUNDLE", ContentDetails.class);
            } else {
                Serializable value = intent.getSerializableExtra("BUNDLE");
                extra = (ContentDetails) (value instanceof ContentDetails ? value : null);
            }
        }
        if (extra != null) {
            showStory(extra);
        } else {
            LoginDialogs.observeActivityData(getViewModel().getDetails(getDetailsId()), this, this.detailsSlot, null, true, null, (Observer<ContentDetails>) loaded -> showStory(loaded));
        }
    }

    private final void showStory(ContentDetails contentDetails) {
        showDetails(contentDetails, false);
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, getTemplateKind().getName(), null, null, null, null, false, false, false, 508, null);
    }

    private static final Unit onCreate$lambda$3(BaseTemplateActivity this$0, ActivityResult error) {
        if (error != null && error.getResultCode() == 34403 && !StringsKt.isBlank(this$0.getDetailsId())) {
            this$0.loadStory();
            return Unit.INSTANCE;
        }
        this$0.finish();
        return Unit.INSTANCE;
    }

    /**
     * Sets up the screen shared by all story pages. Only a plain story page loads its content
     * here; the event, route and stage screens load theirs in their own onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        getBinding().toolbar.setOnStartIconClickListener(view -> onBackPressed());
        getBinding().recyclerView.setAdapter(getAdapter());
        Intent intent = getIntent();
        String header = intent != null ? intent.getStringExtra("template_header") : null;
        setHeaderText(header == null ? "" : header);
        if (getClass() == BaseTemplateActivity.class) {
            this.detailsSlot.observe(this, new CallbackWrapper(new Function1() {
                @Override
                public final Object invoke(Object p0) {
                    return BaseTemplateActivity.onCreate$lambda$3(BaseTemplateActivity.this, (ActivityResult) p0);
                }
            }));
            loadStory();
        }
    }

    /**
     * Lets the view model unwind its pending route or feedback level, or clear the session's
     * content when none is pending, before closing.
     */
    @Override
    public void onBackPressed() {
        getViewModel().onBackPressed();
        super.onBackPressed();
    }

    /**
     * The default linked-content callback: passes the content id on to openLinkedContent.
     */
    private static final class LinkedContentAction implements Function1<String, Unit> {
        private final BaseTemplateActivity activity;

        LinkedContentAction(BaseTemplateActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(String id) {
            this.activity.openLinkedContent(id);
            return Unit.INSTANCE;
        }
    }
}
