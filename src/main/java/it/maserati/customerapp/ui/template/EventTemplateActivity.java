/*
 * Runs an event's detail screen. It shows the ContentDetails passed in the "BUNDLE" extra, or
 * loads them by the "id" extra, then builds the template from the event user state, wiring play,
 * book/join, unsubscribe and remove-button actions through function references to its private
 * methods. The details and unsubscribe requests are each given an ActivityResultHandler that
 * onCreate observes, so result code 34403 can lead to a retry. currentTemplate keeps the last
 * EventDetails shown, so the feedback flow can rebuild the same template first in a loading state
 * and then in a final one. resumeRefreshPending links onBookOrJoin to onResume, so the first
 * resume after a browser trip reloads the subscription status. Screen views and feedback outcomes
 * are sent to AnalyticsTracker.
 */
package it.maserati.customerapp.ui.template;

import app.analytics.AnalyticsTracker;
import androidx.activity.result.ActivityResult;
import app.telvatro.EventItem;
import app.telvatro.FeedbackItemModel;
import app.location.ActivityResultHandler;
import app.location.EventListAdapter;
import app.location.LoginDialogs;
import app.location.Results;
import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;
import app.repository.model.EventDetails;
import app.repository.model.FeedBackStatus;
import app.repository.model.FeedbackBodyRequest;
import app.repository.model.InvitationState;
import app.repository.model.SessionStore;

import viewmodel.StoryTemplateViewModel;

import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import it.maserati.customerapp.UnsubscribeActivity;
import it.maserati.customerapp.repository.model.ContentDetails;
import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.repository.model.TemplateName;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class EventTemplateActivity extends BaseTemplateActivity {
    /**
     * Handed to the unsubscribe request in sendUnsubscribe and observed as LiveData in onCreate;
     * it is built with this activity at construction time, before onCreate runs.
     */
    private final ActivityResultHandler unsubscribeSlot = new ActivityResultHandler(this);
    /**
     * Same role for the details request made in loadEventDetails; its observer in onCreate either
     * reloads the details or finishes.
     */
    private final ActivityResultHandler eventDetailsSlot = new ActivityResultHandler(this);
    /**
     * The id is read from the intent once, on first use, and then cached, so a later change of
     * intent does not alter it.
     */
    private final kotlin.Lazy eventDetailsIdLazy = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return EventTemplateActivity.eventDetailsIdLazy$lambda$0(EventTemplateActivity.this);
        }
    });
    /**
     * Set only by showTemplate. The feedback flow reconfigures the screen from it, so it is null
     * until an event user result has succeeded.
     */
    private EventDetails currentTemplate;
    /**
     * Set by onBookOrJoin, then read and cleared by onResume.
     */
    private boolean resumeRefreshPending;

    /**
     * Gives "" instead of null when there is no intent or no "id" extra, so callers test the id
     * with StringsKt.isBlank and need no null checks.
     */
    private static final String eventDetailsIdLazy$lambda$0(EventTemplateActivity this$0) {
        Intent intent = this$0.getIntent();
        String value = "";
        if (intent != null) {
            String str = intent.getStringExtra("id");
            value = str == null ? "" : str;
        }
        return value;
    }

    /**
     * Handler for the event user state. A success passes its value, cast to EventDetails, to
     * showTemplate, and a result carrying an exception shows the plain details instead. The value
     * is taken before the success check, so it may be null when the result failed.
     */
    private static final Unit onCreate$lambda$5(EventTemplateActivity this$0, Result result) {
        Object value = Results.getOrNull(result);
        if (Results.isSuccess(result)) {
            this$0.showTemplate((EventDetails) value);
        }
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            this$0.showEventDetails();
        }
        return Unit.INSTANCE;
    }

    /**
     * On unsubscribe error 34403 the unsubscribe is sent again, unless StringsKt.isBlank holds for the details
     * id. Other errors, and a null error, are ignored here.
     */
    private static final Unit onCreate$lambda$7(EventTemplateActivity this$0, ActivityResult error) {
        if (error != null && error.getResultCode() == 34403 && !StringsKt.isBlank(this$0.getDetailsId())) {
            this$0.sendUnsubscribe();
        }
        return Unit.INSTANCE;
    }

    /**
     * On event-details error 34403 the details are loaded again when StringsKt.isBlank is false for the event
     * id. Every other case, including a null error, finishes the activity.
     */
    private static final Unit onCreate$lambda$9(EventTemplateActivity this$0, ActivityResult error) {
        if (error != null && error.getResultCode() == 34403) {
            String eventDetailsId = this$0.getEventDetailsId();
            if (!StringsKt.isBlank(eventDetailsId)) {
                this$0.loadEventDetails();
                return Unit.INSTANCE;
            }
        }
        this$0.finish();
        return Unit.INSTANCE;
    }

    /**
     * Runs when the feedback post answers. The original item, not the loading copy, is copied with
     * SUCCESS or ERROR, the screen is rebuilt from currentTemplate with the third set of action
     * references, and then the outcome goes to trackFeedback.
     */
    private static final void sendFeedback2$lambda$1(FeedbackItemModel feedBackItemModel, EventTemplateActivity this$0, Result result) {
        FeedbackItemModel updatedItem = FeedbackItemModel.copy$default(feedBackItemModel, null, null, null, null, null, Results.isSuccess(result) ? FeedBackStatus.SUCCESS : FeedBackStatus.ERROR, null, false, 95, null);
        BaseTemplateActivity.configureTemplate$default(this$0, this$0.currentTemplate, null, null, new PlayButtonRefThird(this$0), new BookOrJoinRefThird(this$0), new UnsubscribeRefThird(this$0), new RemoveButtonRefThird(this$0), null, updatedItem, false, true, 646, null);
        this$0.trackFeedback(feedBackItemModel, Results.isSuccess(result));
    }

    /**
     * Reads the lazily cached "id" extra, which is never null.
     */
    private final String getEventDetailsId() {
        return (String) this.eventDetailsIdLazy.getValue();
    }

    /**
     * Requests the details for the intent's id and hands each value to showDetails.
     * eventDetailsSlot travels with the request, so the observer set up in onCreate can react to
     * its results. Runs from onCreate when no "BUNDLE" extra is present.
     */
    private final void loadEventDetails() {
        StoryTemplateViewModel viewModel = this.getViewModel();
        String eventId = getEventDetailsId();
        LoginDialogs.observeActivityData$default(viewModel.getEventDetails(eventId), this, this.eventDetailsSlot, null, false, null, (Observer<ContentDetails>) details -> loadEventDetails$lambda$3(this, details), 28, null);
    }

    private static final void loadEventDetails$lambda$3(EventTemplateActivity this$0, ContentDetails it) {
        BaseTemplateActivity.showDetails$default(this$0, it, false, 2, null);
    }

    /**
     * Fetches the event user for the details id and sends each Result through
     * loadSubscriptionStatus$lambda$5. Called after an unsubscribe and after a book/join trip.
     */
    private final void loadSubscriptionStatus() {
        LoginDialogs.observeWithActivity$default(getViewModel().getEventUser(getDetailsId()), this, null, null, false, null, (Observer<Result>) result -> loadSubscriptionStatus$lambda$5(this, result), 22, null);
    }

    /**
     * Branches as onCreate$lambda$5 does: a success shows the template and an exception shows the
     * plain details. Keep both in step when changing either one.
     */
    private static final void loadSubscriptionStatus$lambda$5(EventTemplateActivity this$0, Result result) {
        Object value = Results.getOrNull(result);
        if (Results.isSuccess(result)) {
            this$0.showTemplate((EventDetails) value);
        }
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            this$0.showEventDetails();
        }
    }

    /**
     * The flag is set before the browser opens, so the next onResume reloads the subscription
     * status. The url is whatever the book/join reference receives.
     */
    private final void onBookOrJoin(String url) {
        this.resumeRefreshPending = true;
        UiExtensionsKt.openUrlInBrowser(this, url);
    }

    /**
     * Used when the event user result fails. It configures the template with no EventDetails and
     * only the play action, sets the title, and tracks the screen, whose state is then "NA".
     */
    private final void showEventDetails() {
        BaseTemplateActivity.configureTemplate$default(this, null, null, null, new PlayButtonAction(this), null, null, null, null, null, false, false, 2039, null);
        TextView textView = getBinding().titleText;
        ContentDetails details = getDetails();
        String title;
        Spanned value;
        // A missing details object or title clears the text rather than leaving an earlier title
        // in place.
        if (details != null && (title = details.getTitle()) != null) {
            value = UiExtensionsKt.fromHtml2(title);
        } else {
            value = null;
        }
        textView.setText(value);
        this.showFeedbackTracking(null);
    }

    /**
     * Stores the details as currentTemplate first, so the feedback flow can rebuild from them
     * later. It then configures the template with all four action references and tracks the screen
     * with the invitation state of these details.
     */
    private final void showTemplate(EventDetails eventDetails) {
        this.currentTemplate = eventDetails;
        BaseTemplateActivity.configureTemplate$default(this, eventDetails, null, null, new PlayButtonRef(this), new BookOrJoinRef(this), new UnsubscribeRef(this), new RemoveButtonRef(this), null, null, false, false, 1926, null);
        TextView textView = getBinding().titleText;
        ContentDetails details = getDetails();
        String title;
        Spanned value;
        if (details != null && (title = details.getTitle()) != null) {
            value = UiExtensionsKt.fromHtml2(title);
        } else {
            value = null;
        }
        textView.setText(value);
        this.showFeedbackTracking(eventDetails);
    }

    private final void onUnsubscribe() {
        // Does nothing when StringsKt.isBlank holds for the details id.
        if (!StringsKt.isBlank(getDetailsId())) {
            sendUnsubscribe();
        }
    }

    /**
     * Opens UnsubscribeActivity, marks the screen busy and reloads the subscription status, so the
     * template is reconfigured from the fresh event user result.
     */
    private final void onUnsubscribed() {
        startActivity(new Intent(this, UnsubscribeActivity.class));
        this.setBusy(true);
        this.loadSubscriptionStatus();
    }

    /**
     * Moves the motion layout to its end state and scrolls the list to the second row, index 1.
     */
    private final void playButtonAction() {
        getBinding().motionLayout.transitionToEnd();
        getBinding().recyclerView.smoothScrollToPosition(1);
    }

    /**
     * Drops the event's button row (EventItem) of an event that offers no action; the other rows,
     * the feedback form among them, stay. A new list is submitted, built from a copy of the
     * current one, so the adapter receives a fresh instance rather than its own list changed in place.
     */
    private final void removeButtonItem() {
        EventListAdapter adapter = this.getAdapter();
        List<BaseListAdapter> currentList = this.getAdapter().getCurrentList();
        List items = CollectionsKt.toMutableList((Collection) currentList);
        // Removes every EventItem, not only the first one.
        items.removeIf(item -> item instanceof EventItem);
        adapter.submitList(items);
    }

    /**
     * Tracks the screen with three values: the session place name, the eventType of the first
     * EVENT_DETAILS template, and the invitation state name, each "NA" when missing. For templates
     * [another, EVENT_DETAILS with null eventType] the type is "NA", and with a null argument the
     * state is always "NA".
     */
    private final void showFeedbackTracking(EventDetails eventDetails) {
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        String screenName = this.getAnalyticsScreen().getName();
        String placeName = SessionStore.instance.getPlaceName();
        String state = "NA";
        if (placeName == null) {
            placeName = "NA";
        }
        ContentDetails details = this.getDetails();
        String eventType;
        if (details != null) {
            List<Template> templates = details.getTemplates();
            if (templates != null) {
                // first template describing the event details
                Template eventTemplate = null;
                for (Template template : templates) {
                    if (template.getTemplateName() == TemplateName.EVENT_DETAILS) {
                        eventTemplate = template;
                        break;
                    }
                }
                if (eventTemplate != null) {
                    eventType = eventTemplate.getEventType();
                    if (eventType == null) {
                        eventType = "NA";
                    }
                } else {
                    eventType = "NA";
                }
            } else {
                eventType = "NA";
            }
        } else {
            eventType = "NA";
        }
        if (eventDetails != null) {
            InvitationState invitationState = eventDetails.getState();
            if (invitationState != null) {
                String stateName = invitationState.name();
                if (stateName != null) {
                    state = stateName;
                }
            }
        }
        AnalyticsTracker.sendExperienceEvent(tracker, this, screenName, tracker.buildBrandEvent(placeName, eventType, state), null, null, null, false, false, false, 504, null);
    }

    /**
     * Sends the unsubscribe for the details id with unsubscribeSlot attached, and each Unit the
     * LiveData emits leads to onUnsubscribed. Both callers, onUnsubscribe and onCreate$lambda$7,
     * first require the id not to be blank.
     */
    private final void sendUnsubscribe() {
        LoginDialogs.observeActivityData$default(getViewModel().doUnSubEvent(getDetailsId()), this, this.unsubscribeSlot, null, false, null, (Observer<Unit>) unit -> sendUnsubscribe$lambda$15(this, unit), 20, null);
    }

    private static final void sendUnsubscribe$lambda$15(EventTemplateActivity this$0, Unit it) {
        this$0.onUnsubscribed();
    }

    /**
     * Both tracking methods take their screen name from this value.
     */
    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.EventDetailsScreen.INSTANCE;
    }

    @Override
    public void sendFeedback2(final FeedbackItemModel feedBackItemModel) {
        // sendFeedback2$lambda$1 copies the original item, not this one, and passes false where
        // this copy passes true.
        FeedbackItemModel loadingItem = FeedbackItemModel.copy$default(feedBackItemModel, null, null, null, null, null, null, null, true, 127, null);
        BaseTemplateActivity.configureTemplate$default(this, this.currentTemplate, null, null, new PlayButtonActionSecond(this), new BookOrJoinRefSecond(this), new UnsubscribeRefSecond(this), new RemoveButtonRefSecond(this), null, loadingItem, false, true, 646, null);
        FeedbackBodyRequest lastFeedback = feedBackItemModel.getLastFeedback();
        if (lastFeedback != null) {
            LoginDialogs.observeWithActivity$default(getViewModel().postFeedbackForEvent(lastFeedback), this, null, null, false, null, (Observer<Result>) result -> sendFeedback2$lambda$1(feedBackItemModel, this, result), 22, null);
        }
    }

    @Override
    public void trackFeedback(FeedbackItemModel feedBackItemModel, boolean success) {
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        String screenName = this.getAnalyticsScreen().getName();
        Pair[] entries = new Pair[3];

        TemplateName templateName;
        String name;
        String orDefault;
        Template template = feedBackItemModel.getTemplate();
        if (template != null && (templateName = template.getTemplateName()) != null && (name = templateName.name()) != null) {
            // Locale.ROOT keeps the lower-casing independent of the device language.
            orDefault = name.toLowerCase(Locale.ROOT);
        } else {
            orDefault = null;
        }
        entries[0] = TuplesKt.to("type", UiExtensionsKt.orDefault(orDefault, TypeNaSupplier.INSTANCE));

        FeedbackBodyRequest lastFeedback = feedBackItemModel.getLastFeedback();
        entries[1] = TuplesKt.to("value", UiExtensionsKt.orDefault(lastFeedback != null ? lastFeedback.getFeedback() : null, ValueNaSupplier.INSTANCE));
        entries[2] = TuplesKt.to("result", success ? "ok" : "error");
        // The three entries are nested under the single outer key "feedback".
        AnalyticsTracker.sendExperienceEvent(tracker, this, screenName, MapsKt.mapOf(TuplesKt.to("feedback", MapsKt.mapOf(entries))), null, "feedback", null, true, false, false, 424, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        ContentDetails details = null;
        if (intent != null) {
            String key = "BUNDLE";
            ContentDetails extra;

            // The typed getSerializableExtra exists from API level 33. Older releases read the
            // value untyped and treat anything that is not ContentDetails as absent.
            if (Build.VERSION.SDK_INT >= 33) {
                extra = intent.getSerializableExtra(key, ContentDetails.class);
            } else {
                Serializable value = intent.getSerializableExtra(key);
                extra = (ContentDetails) (value instanceof ContentDetails ? value : null);
            }

            details = extra;
        }

        if (details != null) {
            BaseTemplateActivity.showDetails$default(this, details, false, 2, null);
        } else {
            this.loadEventDetails();
        }

        LiveData eventUserState = this.getViewModel().getEventUserState();
        // Each observer wraps a static handler in CallbackWrapper, which forwards every value to
        // that handler.
        Observer eventUserObserver = new CallbackWrapper(new Function1() {
            @Override
            public final Object invoke(Object p0) {
                return EventTemplateActivity.onCreate$lambda$5(EventTemplateActivity.this, (Result) p0);
            }
        });
        eventUserState.observe(this, eventUserObserver);
        LiveData unsubscribeErrors = this.unsubscribeSlot;
        Observer unsubscribeObserver = new CallbackWrapper(new Function1() {
            @Override
            public final Object invoke(Object p0) {
                return EventTemplateActivity.onCreate$lambda$7(EventTemplateActivity.this, (ActivityResult) p0);
            }
        });
        unsubscribeErrors.observe(this, unsubscribeObserver);
        LiveData eventDetailsErrors = this.eventDetailsSlot;
        Observer eventDetailsObserver = new CallbackWrapper(new Function1() {
            @Override
            public final Object invoke(Object p0) {
                return EventTemplateActivity.onCreate$lambda$9(EventTemplateActivity.this, (ActivityResult) p0);
            }
        });
        eventDetailsErrors.observe(this, eventDetailsObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes only after a book/join trip and only when StringsKt.isBlank is false for the details id.
        // The flag is cleared in every case, so ordinary resumes do not refetch.
        if (this.resumeRefreshPending && !StringsKt.isBlank(getDetailsId())) {
            this.loadSubscriptionStatus();
        }

        this.resumeRefreshPending = false;
    }

    /**
     * Play action reference used only by showEventDetails. invoke calls playButtonAction on the
     * stored receiver and returns Unit.
     */
    private static final class PlayButtonAction extends FunctionReferenceImpl implements Function0 {
        PlayButtonAction(Object receiver) {
            super(0, receiver, EventTemplateActivity.class, "playButtonAction", "playButtonAction()V", 0);
        }

        @Override
        public Object invoke() {
            this.invokePlayButtonAction();
            return Unit.INSTANCE;
        }

        public final void invokePlayButtonAction() {
            ((EventTemplateActivity) this.receiver).playButtonAction();
        }
    }

    /**
     * Play action reference for showTemplate; it behaves the same as PlayButtonAction.
     */
    private static final class PlayButtonRef extends FunctionReferenceImpl implements Function0 {
        PlayButtonRef(Object receiver) {
            super(0, receiver, EventTemplateActivity.class, "playButtonAction", "playButtonAction()V", 0);
        }

        @Override
        public Object invoke() {
            this.invokePlayButtonAction();
            return Unit.INSTANCE;
        }

        public final void invokePlayButtonAction() {
            ((EventTemplateActivity) this.receiver).playButtonAction();
        }
    }

    /**
     * Book/join reference for showTemplate. It casts its single argument to String and passes it
     * to onBookOrJoin.
     */
    private static final class BookOrJoinRef extends FunctionReferenceImpl implements Function1 {
        BookOrJoinRef(Object receiver) {
            super(1, receiver, EventTemplateActivity.class, "onBookOrJoin", "onBookOrJoin(Ljava/lang/String;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.invokeBookOrJoin((String) p1);
            return Unit.INSTANCE;
        }

        public final void invokeBookOrJoin(String p0) {
            ((EventTemplateActivity) this.receiver).onBookOrJoin(p0);
        }
    }

    /**
     * Unsubscribe reference for showTemplate, calling onUnsubscribe, which skips a blank details
     * id.
     */
    private static final class UnsubscribeRef extends FunctionReferenceImpl implements Function0 {
        UnsubscribeRef(Object receiver) {
            super(0, receiver, EventTemplateActivity.class, "onUnsubscribe", "onUnsubscribe()V", 0);
        }

        @Override
        public Object invoke() {
            this.invokeUnsubscribe();
            return Unit.INSTANCE;
        }

        public final void invokeUnsubscribe() {
            ((EventTemplateActivity) this.receiver).onUnsubscribe();
        }
    }

    /**
     * Remove-button reference for showTemplate, calling removeButtonItem.
     */
    private static final class RemoveButtonRef extends FunctionReferenceImpl implements Function0 {
        RemoveButtonRef(Object receiver) {
            super(0, receiver, EventTemplateActivity.class, "removeButtonItem", "removeButtonItem()V", 0);
        }

        @Override
        public Object invoke() {
            this.invokeRemoveButtonItem();
            return Unit.INSTANCE;
        }

        public final void invokeRemoveButtonItem() {
            ((EventTemplateActivity) this.receiver).removeButtonItem();
        }
    }

    /**
     * Book/join reference for the loading state set up in sendFeedback2.
     */
    private static final class BookOrJoinRefSecond extends FunctionReferenceImpl implements Function1 {
        BookOrJoinRefSecond(Object receiver) {
            super(1, receiver, EventTemplateActivity.class, "onBookOrJoin", "onBookOrJoin(Ljava/lang/String;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.invokeBookOrJoin((String) p1);
            return Unit.INSTANCE;
        }

        public final void invokeBookOrJoin(String p0) {
            ((EventTemplateActivity) this.receiver).onBookOrJoin(p0);
        }
    }

    /**
     * Remove-button reference for the loading state set up in sendFeedback2.
     */
    private static final class RemoveButtonRefSecond extends FunctionReferenceImpl implements Function0 {
        RemoveButtonRefSecond(Object receiver) {
            super(0, receiver, EventTemplateActivity.class, "removeButtonItem", "removeButtonItem()V", 0);
        }

        @Override
        public Object invoke() {
            this.invokeRemoveButtonItem();
            return Unit.INSTANCE;
        }

        public final void invokeRemoveButtonItem() {
            ((EventTemplateActivity) this.receiver).removeButtonItem();
        }
    }

    /**
     * Play reference for the loading state set up in sendFeedback2.
     */
    private static final class PlayButtonActionSecond extends FunctionReferenceImpl implements Function0 {
        PlayButtonActionSecond(Object receiver) {
            super(0, receiver, EventTemplateActivity.class, "playButtonAction", "playButtonAction()V", 0);
        }

        @Override
        public Object invoke() {
            this.invokePlayButtonAction();
            return Unit.INSTANCE;
        }

        public final void invokePlayButtonAction() {
            ((EventTemplateActivity) this.receiver).playButtonAction();
        }
    }

    /**
     * Unsubscribe reference for the loading state set up in sendFeedback2.
     */
    private static final class UnsubscribeRefSecond extends FunctionReferenceImpl implements Function0 {
        UnsubscribeRefSecond(Object receiver) {
            super(0, receiver, EventTemplateActivity.class, "onUnsubscribe", "onUnsubscribe()V", 0);
        }

        @Override
        public Object invoke() {
            this.invokeUnsubscribe();
            return Unit.INSTANCE;
        }

        public final void invokeUnsubscribe() {
            ((EventTemplateActivity) this.receiver).onUnsubscribe();
        }
    }

    /**
     * Play reference for the screen rebuilt in sendFeedback2$lambda$1 after the feedback post
     * answers.
     */
    private static final class PlayButtonRefThird extends FunctionReferenceImpl implements Function0 {
        PlayButtonRefThird(Object receiver) {
            super(0, receiver, EventTemplateActivity.class, "playButtonAction", "playButtonAction()V", 0);
        }

        @Override
        public Object invoke() {
            this.invokePlayButtonAction();
            return Unit.INSTANCE;
        }

        public final void invokePlayButtonAction() {
            ((EventTemplateActivity) this.receiver).playButtonAction();
        }
    }

    /**
     * Book/join reference for the screen rebuilt after the feedback post answers.
     */
    private static final class BookOrJoinRefThird extends FunctionReferenceImpl implements Function1 {
        BookOrJoinRefThird(Object receiver) {
            super(1, receiver, EventTemplateActivity.class, "onBookOrJoin", "onBookOrJoin(Ljava/lang/String;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.invokeBookOrJoin((String) p1);
            return Unit.INSTANCE;
        }

        public final void invokeBookOrJoin(String p0) {
            ((EventTemplateActivity) this.receiver).onBookOrJoin(p0);
        }
    }

    /**
     * Unsubscribe reference for the screen rebuilt after the feedback post answers.
     */
    private static final class UnsubscribeRefThird extends FunctionReferenceImpl implements Function0 {
        UnsubscribeRefThird(Object receiver) {
            super(0, receiver, EventTemplateActivity.class, "onUnsubscribe", "onUnsubscribe()V", 0);
        }

        @Override
        public Object invoke() {
            this.invokeUnsubscribe();
            return Unit.INSTANCE;
        }

        public final void invokeUnsubscribe() {
            ((EventTemplateActivity) this.receiver).onUnsubscribe();
        }
    }

    /**
     * Remove-button reference for the screen rebuilt after the feedback post answers.
     */
    private static final class RemoveButtonRefThird extends FunctionReferenceImpl implements Function0 {
        RemoveButtonRefThird(Object receiver) {
            super(0, receiver, EventTemplateActivity.class, "removeButtonItem", "removeButtonItem()V", 0);
        }

        @Override
        public Object invoke() {
            this.invokeRemoveButtonItem();
            return Unit.INSTANCE;
        }

        public final void invokeRemoveButtonItem() {
            ((EventTemplateActivity) this.receiver).removeButtonItem();
        }
    }
}
