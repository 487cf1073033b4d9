/*
 * Builds and drives one event card: header texts, a background image, and, when the event has an
 * external id, a muted looping HLS video that hides the image once it is ready. For "digital"
 * events, onBindViewHolder compares the current time with two times and picks one of three states.
 * The first is the lazily parsed event start; the second is the lazily read getServerTime() value.
 * The states are a pre-start countdown (showRegisterButton → updateCountdown), a running state
 * (showJoinButton → updateProgress/updateStartedLabel) and an ended state (showEndedState). The
 * state methods draw through itemHolder and restart the shared countdownTimer, whose ticks call
 * back into updateCountdown or updateProgress, with startTriggered shared between the timer and
 * startTimer. onViewRecycled stops and releases the player and cancels the timer.
 */
package app.telvatro;

import app.ids.DrawableIds;
import app.ids.StyleRes;
import app.location.BaseListAdapter;
import app.location.LocaleUtils;
import app.location.UiExtensionsKt;
import app.repository.model.EventDetails;
import app.repository.model.SessionStore;
import app.ui.binding.PlayerCardBinding;

import android.os.Build;
import android.os.CountDownTimer;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.repository.model.Template;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

public final class EventCardAdapter extends BaseListAdapter<String, EventCardAdapter.EventViewHolder> implements Player.Listener {

    /**
     * restartOnFinish selects the mode. When true (running event), ticks call updateProgress and
     * finishing shows the ended state. When false (before start), ticks call updateCountdown and
     * finishing shows the join state and cancels.
     */
    public final class EventCountdownTimer extends CountDownTimer {

        private final boolean restartOnFinish;

        public EventCountdownTimer(long millisInFuture, long countDownInterval, boolean z) {
            super(millisInFuture, countDownInterval);
            this.restartOnFinish = z;
        }

        @Override // android.os.CountDownTimer
        public void onFinish() {
            if (this.restartOnFinish) {
                EventCardAdapter.this.showEndedState();
            } else {
                EventCardAdapter.this.showJoinButton();
                cancel();
            }
        }

        @Override // android.os.CountDownTimer
        public void onTick(long millisUntilFinished) {
            // The first tick seen while startTriggered is false only sets the flag.
            // updateCountdown starts a new timer, and startTimer clears the flag when replacing
            // one, so each replacement timer's first tick is swallowed rather than running another
            // update.
            if (EventCardAdapter.this.startTriggered) {
                if (this.restartOnFinish) {
                    EventCardAdapter.this.updateProgress();
                } else {
                    EventCardAdapter.this.updateCountdown();
                }
            } else {
                EventCardAdapter.this.startTriggered = true;
            }
        }

    }

    public static final class EventViewHolder extends RecyclerView.ViewHolder {

        private final PlayerCardBinding binding;

        public EventViewHolder(PlayerCardBinding playerCardBinding) {
            super(playerCardBinding.getRoot());
            this.binding = playerCardBinding;
        }

        public final PlayerCardBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Parses event.getEventStart() once, on the first getStartTime() call; the Lazy keeps that
     * result for every later call.
     */
    private final class StartTimeProvider extends Lambda<ZonedDateTime> implements Function0<ZonedDateTime> {

        StartTimeProvider() {
            super(0);
        }

        @Override
        public final ZonedDateTime invoke() {
            return ZonedDateTime.parse(event.getEventStart());
        }
    }

    private final EventDetails loader;
    private final boolean exclusive;
    private final String eventId;
    private final Template event;
    private final String header;
    private final Function0<Unit> onActionClick;
    private ExoPlayer player;
    /**
     * The only timer the card uses; startTimer cancels it before assigning a new one, so at most
     * one instance ticks through this field.
     */
    private EventCountdownTimer countdownTimer;
    /**
     * Starts false; startTimer resets it only when it replaces an existing timer, and onTick sets
     * it.
     */
    private boolean startTriggered;
    private final Lazy startTime$delegate;
    private final Lazy serverTime$delegate;
    private EventViewHolder itemHolder;
    /**
     * The bound card's image view, hidden by onPlaybackStateChanged once the video is ready.
     */
    private ImageView backgroundView;

    public EventCardAdapter(String str, Template template, boolean z, String str2, Function0<Unit> function0, EventDetails eventDetails) {
        super(str);
        this.eventId = str;
        this.event = template;
        this.exclusive = z;
        this.header = str2;
        this.onActionClick = function0;
        this.loader = eventDetails;
        // Both values are lazy, so SessionStore is read and the event start parsed at first use,
        // not at construction.
        this.serverTime$delegate = LazyKt.lazy(ServerTimeProvider.INSTANCE);
        this.startTime$delegate = LazyKt.lazy(new StartTimeProvider());
    }

    private final ZonedDateTime getServerTime() {
        return (ZonedDateTime) serverTime$delegate.getValue();
    }

    private final ZonedDateTime getStartTime() {
        return (ZonedDateTime) startTime$delegate.getValue();
    }

    /**
     * The replay, register and join handlers all invoke the same onActionClick; a null callback
     * makes the click do nothing.
     */
    private final void onReplayClicked(View view) {
        Function0<Unit> function0 = onActionClick;
        if (function0 != null) {
            function0.invoke();
        }
    }

    private final void onRegisterClicked(View view) {
        Function0<Unit> function0 = onActionClick;
        if (function0 != null) {
            function0.invoke();
        }
    }

    private final void onJoinClicked(View view) {
        Function0<Unit> function0 = onActionClick;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Pre-start state: labels the date view as a register link, reverses the progress indicator,
     * then lets updateCountdown fill the badge and start the timer.
     */
    private final void showRegisterButton() {
        TextView textView = itemHolder.getBinding().description;
        textView.setVisibility(View.VISIBLE);
        textView.setText(UiExtensionsKt.localize("event.label.to_start"));
        TextView textView2 = itemHolder.getBinding().date;
        textView2.setVisibility(View.VISIBLE);
        textView2.setText(UiExtensionsKt.underlineText(UiExtensionsKt.localize("event.label.register_now")));
        textView2.setOnClickListener(view -> onRegisterClicked(view));

        // The axis flipped depends on the API level; showJoinButton sets the same axis back to 1
        // so the bar runs forward again.
        if (Build.VERSION.SDK_INT <= 29) {
            itemHolder.getBinding().progressIndicator.setScaleY(-1.0F);

        } else {
            itemHolder.getBinding().progressIndicator.setScaleX(-1.0F);
        }
        updateCountdown();
    }

    private final void showJoinButton() {
        long serverTime;
        Instant instant;
        long startTime;

        // Server time in epoch millis, with 0 when getServerTime() is null.
        ZonedDateTime serverTime2 = getServerTime();
        if (serverTime2 != null && (instant = serverTime2.toInstant()) != null) {
            serverTime = instant.toEpochMilli();
        } else {
            serverTime = 0;
        }
        // The span from event start to server time, e.g. start 10:00 and server time 11:00 give
        // 3,600,000 ms, used as the running timer's duration.
        startTime = serverTime - getStartTime().toInstant().toEpochMilli();
        View view = itemHolder.getBinding().badge;
        view.setVisibility(View.GONE);
        View view2 = itemHolder.getBinding().price;
        view2.setVisibility(View.GONE);
        itemHolder.getBinding().actionButton.setImageDrawable(
                ContextCompat.getDrawable(itemHolder.itemView.getContext(), DrawableIds.playIcon));
        itemHolder.getBinding().actionButton.setOnClickListener(view3 -> onJoinClicked(view3));

        if (Build.VERSION.SDK_INT <= 29) {
            itemHolder.getBinding().progressIndicator.setScaleY(1.0F);
        } else {
            itemHolder.getBinding().progressIndicator.setScaleX(1.0F);
        }
        TextView textView = itemHolder.getBinding().description;
        textView.setVisibility(View.VISIBLE);
        textView.setText(UiExtensionsKt.localize("event.label.join_now"));
        updateStartedLabel();
        updateProgress();
        // Running mode ticks every 1000 ms, so onTick calls updateProgress and onFinish calls
        // showEndedState.
        startTimer(startTime, 1000L, true);
    }

    /**
     * Both branches create and start a new timer; only the replace branch cancels the old one and
     * clears startTriggered, so the new timer's first tick is skipped.
     */
    private final void startTimer(long millisUntilFinished, long countDownInterval, boolean z) {
        if (countdownTimer != null) {
            startTriggered = false;
            EventCountdownTimer eventCountdownTimer = countdownTimer;
            if (eventCountdownTimer != null) {
                eventCountdownTimer.cancel();
            }
            countdownTimer = new EventCountdownTimer(millisUntilFinished, countDownInterval, z);
            EventCountdownTimer eventCountdownTimer2 = countdownTimer;
            if (eventCountdownTimer2 != null) {
                eventCountdownTimer2.start();
            }
        } else {
            countdownTimer = new EventCountdownTimer(millisUntilFinished, countDownInterval, z);
            EventCountdownTimer eventCountdownTimer3 = countdownTimer;
            if (eventCountdownTimer3 != null) {
                eventCountdownTimer3.start();
            }
        }
    }

    /**
     * Shows the largest unit with a positive whole count until start, then restarts the timer with
     * a tick interval matching that unit; once nothing is left it switches to the join state.
     */
    private final void updateCountdown() {
        ZonedDateTime now = ZonedDateTime.now();
        // ChronoUnit.between truncates, so 10 days and 5 hours ahead gives weeks 1, days 10, hours
        // 245.
        long between = ChronoUnit.WEEKS.between(now, getStartTime());
        long days = ChronoUnit.DAYS.between(now, getStartTime());
        long hours = ChronoUnit.HOURS.between(now, getStartTime());
        long minutes = ChronoUnit.MINUTES.between(now, getStartTime());
        long seconds = ChronoUnit.SECONDS.between(now, getStartTime());

        // The progress bar spans the 21 days before the start.
        long startTime = getStartTime().toInstant().toEpochMilli() - getStartTime().minusDays(21L).toInstant().toEpochMilli();
        // Remaining time as a share of the 21-day span: 7 days left gives 7 × 100 / 21 = 33.3,
        // which toPercent makes 33; more than 21 days left gives a value above 100. That span
        // (1,814,400,000 ms unless a zone offset change falls inside it) is also the timer
        // duration below.
        int percent = toPercent((double) (getStartTime().toInstant().toEpochMilli() - now.toInstant().toEpochMilli()) * 100 / startTime);
        itemHolder.getBinding().progressIndicator.setProgressCompat(percent, true);
        View view = itemHolder.getBinding().badge;
        view.setVisibility(View.VISIBLE);
        View view2 = itemHolder.getBinding().price;
        view2.setVisibility(View.VISIBLE);
        if (between > 0) {
            itemHolder.getBinding().badge.setText(String.valueOf(between));
            CharSequence localize = UiExtensionsKt.localize(between == 1 ? "event.label.week" : "event.label.weeks");
            itemHolder.getBinding().badge.setTextAppearance(StyleRes.countdownValue);
            // When the localized unit text contains a space, only its second space-separated word
            // is shown; otherwise the whole text is used.
            itemHolder.getBinding().price.setText(StringsKt.contains(localize, ' ', false) ? (CharSequence) StringsKt.split(localize, new char[]{' '}, false, 0).get(1) : localize);
            // Tick intervals per branch: weeks tick daily (86,400,000 ms), days hourly (3,600,000
            // ms), hours every five minutes (300,000 ms), and the last hour every second (1000
            // ms).
            startTimer(startTime, 86400000L, false);
        } else if (days > 0) {
            itemHolder.getBinding().badge.setText(String.valueOf(days));
            CharSequence localize2 = UiExtensionsKt.localize(days == 1 ? "event.label.day" : "event.label.days");
            itemHolder.getBinding().badge.setTextAppearance(StyleRes.countdownValue);
            itemHolder.getBinding().price.setText(StringsKt.contains(localize2, ' ', false) ? (CharSequence) StringsKt.split(localize2, new char[]{' '}, false, 0).get(1) : localize2);
            startTimer(startTime, 3600000L, false);
        } else if (hours > 0) {
            // Example: 3 h 25 min ahead gives minutes 205, 205 % 60 = 25, so the badge reads
            // "03:25" with the unit label hidden.
            long j = minutes % 60;
            String valueOf = hours > 9 ? String.valueOf(hours) : "0" + hours;
            String valueOf2 = j > 9 ? String.valueOf(j) : "0" + j;
            itemHolder.getBinding().badge.setTextAppearance(StyleRes.countdownTime);
            itemHolder.getBinding().badge.setText(valueOf + ":" + valueOf2);
            View view3 = itemHolder.getBinding().price;
            view3.setVisibility(View.GONE);
            startTimer(startTime, 300000L, false);
        } else if (minutes > 0 || seconds > 0) {
            View view4 = itemHolder.getBinding().price;
            view4.setVisibility(View.GONE);
            long j2 = seconds % 60;
            String valueOf3 = minutes > 9 ? String.valueOf(minutes) : "0" + minutes;
            String valueOf4 = j2 > 9 ? String.valueOf(j2) : "0" + j2;
            itemHolder.getBinding().badge.setText(valueOf3 + ":" + valueOf4);
            itemHolder.getBinding().badge.setTextAppearance(StyleRes.countdownTime);
            startTimer(startTime, 1000L, false);
        } else {
            // No positive unit is left, so the start has been reached and the card switches to the
            // join state.
            showJoinButton();
        }
    }

    private final void updateProgress() {
        ZonedDateTime now = ZonedDateTime.now();
        ZonedDateTime serverTime = getServerTime();
        // Span from event start to server time; the bar shows how much of it has elapsed.
        long epochMilli = (serverTime != null ? serverTime.toInstant().toEpochMilli() : 0L) - getStartTime().toInstant().toEpochMilli();
        ZonedDateTime serverTime2 = getServerTime();
        // Example: start 10:00, server time 11:00, now 10:15 give 45 / 60 × 100 = 75 remaining, so
        // the bar is set to 100 − 75 = 25.
        int percent = toPercent((double) ((serverTime2 != null ? serverTime2.toInstant().toEpochMilli() : 0L) - now.toInstant().toEpochMilli()) * 100 / epochMilli);
        itemHolder.getBinding().progressIndicator.setProgressCompat(100 - percent, true);
        ZonedDateTime serverTime3 = getServerTime();
        // Once the server time is before now the card shows the ended state and skips the label; a
        // null server time never ends the event here.
        if (serverTime3 != null ? serverTime3.isBefore(now) : false) {
            showEndedState();
            return;
        }
        updateStartedLabel();
    }

    /**
     * Writes how long ago the event started, using whole units truncated by ChronoUnit.between.
     */
    private final void updateStartedLabel() {
        ZonedDateTime now = ZonedDateTime.now();
        TextView textView = itemHolder.getBinding().date;
        textView.setVisibility(View.VISIBLE);
        int hours = (int) ChronoUnit.HOURS.between(getStartTime(), now);
        int minutes = (int) ChronoUnit.MINUTES.between(getStartTime(), now);
        int seconds = (int) ChronoUnit.SECONDS.between(getStartTime(), now);
        CharSequence label;
        // Under 59 s, or exactly one whole minute, shows "1" with the minute key. Example: 150 s
        // gives minutes 2 and the minutes key with "2"; 95 min gives hours 1 and the hour key; 130
        // min gives hours 2 and the hours key.
        if (seconds < 59 || minutes == 1) {
            label = UiExtensionsKt.localizeWithPlaceholders("event.label.event_started_minute", "1");
        } else if (minutes < 59) {
            label = UiExtensionsKt.localizeWithPlaceholders("event.label.event_started_minutes", String.valueOf(minutes));
        } else if (hours == 1) {
            label = UiExtensionsKt.localizeWithPlaceholders("event.label.event_started_hour", "1");
        } else if (hours > 1) {
            label = UiExtensionsKt.localizeWithPlaceholders("event.label.event_started_hours", String.valueOf(hours));
        } else {
            label = UiExtensionsKt.localize("event.label.event_started_minute");
        }
        textView.setText(label);
    }

    // Values just above 0 or just below 100 are kept off the ends of the bar.
    private final int toPercent(double d) {
        // Examples: 0.4 → 1, 99.6 → 99, 33.3 → 33, 0 → 0; Math.rint rounds halves to even, so 50.5
        // → 50.
        if (d <= 0.0d || d >= 1.0d) {
            if (d > 99.0d && d < 100.0d) {
                return 99;
            }
            return (int) Math.rint(d);
        }
        return 1;
    }

    /**
     * Replaces the image with a player view playing the event's external id as an HLS stream; the
     * player starts as soon as it is prepared.
     */
    private final void setupVideo(EventViewHolder eventViewHolder) {
        View view = eventViewHolder.getBinding().player;
        view.setVisibility(View.VISIBLE);
        ExoPlayer build = new ExoPlayer.Builder(eventViewHolder.itemView.getContext()).build();
        build.setPlayWhenReady(true);
        eventViewHolder.getBinding().player.setPlayer(build);
        com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory factory = new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory();
        String eventExternalId2 = event.getEventExternalId();
        if (eventExternalId2 == null) {
            eventExternalId2 = "";
        }
        MediaItem mediaItem = MediaItem.fromUri(eventExternalId2);
        HlsMediaSource createMediaSource = new HlsMediaSource.Factory(factory).createMediaSource(mediaItem);
        build.setMediaSource(createMediaSource);
        // 2 is Player.REPEAT_MODE_ALL, so the stream loops, and volume 0 keeps it muted.
        build.setRepeatMode(2);
        // Registering the adapter routes readiness to onPlaybackStateChanged, which hides the
        // background image.
        build.addListener(this);
        build.setVolume(0.0F);
        build.prepare();
        // Kept so onViewRecycled can stop and release it.
        this.player = build;
    }

    /**
     * Ended state: hides the countdown views, labels the card for replay, and resets the bar to 0
     * without animation.
     */
    private final void showEndedState() {
        View view = itemHolder.getBinding().badge;
        view.setVisibility(View.GONE);
        View view2 = itemHolder.getBinding().price;
        view2.setVisibility(View.GONE);
        itemHolder.getBinding().actionButton.setImageDrawable(ContextCompat.getDrawable(itemHolder.itemView.getContext(), DrawableIds.playIcon));
        TextView textView = itemHolder.getBinding().description;
        textView.setVisibility(View.VISIBLE);
        textView.setText(UiExtensionsKt.localize("event.label.replay_now"));
        TextView textView2 = itemHolder.getBinding().date;
        textView2.setVisibility(View.VISIBLE);
        textView2.setText(UiExtensionsKt.localize("event.label.ended"));
        itemHolder.getBinding().actionButton.setOnClickListener(view3 -> onReplayClicked(view3));
        itemHolder.getBinding().progressIndicator.setProgressCompat(0, false);
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        Player.Listener.super.onPlaybackStateChanged(i);
        // 3 is Player.STATE_READY; hiding the image lets the video show through.
        if (i == 3) {
            View view = backgroundView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(EventViewHolder eventViewHolder) {
        SessionStore.instance.setCity(event.getEventType());
        this.itemHolder = eventViewHolder;
        // Tags the item view with this card's event id.
        itemHolder.itemView.setTag(this.eventId);
        View view = eventViewHolder.getBinding().divider;
        view.setVisibility(this.exclusive ? View.VISIBLE : View.GONE);
        String titleCover = event.getTitleCover();
        eventViewHolder.getBinding().subtitle.setText(titleCover != null ? UiExtensionsKt.fromHtml2(titleCover) : null);
        eventViewHolder.getBinding().caption.setText(this.header);
        eventViewHolder.getBinding().verticalText.setText(UiExtensionsKt.localize("grandTour.content.intro.scrollForDetail"));
        String eventStart = event.getEventStart();
        if (eventStart != null) {
            // An event starting on today's local date shows the "today" label; otherwise the date
            // is shown with the locale's best "dd MMM" pattern.
            if (ZonedDateTime.now().toLocalDate().equals(ZonedDateTime.parse(eventStart).toLocalDate())) {
                eventViewHolder.getBinding().title.setText(UiExtensionsKt.localize("event.label.today"));
            } else {
                eventViewHolder.getBinding().title.setText(ZonedDateTime.parse(eventStart).toLocalDate().format(DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(LocaleUtils.getLocale(), "dd MMM")).withLocale(LocaleUtils.getLocale())));
            }
        }
        ImageView imageView = eventViewHolder.getBinding().image;
        UiExtensionsKt.loadImageInto(imageView, event.getBackgroundImageLink());
        eventViewHolder.getBinding().lineAnimation.start();
        ImageView imageView2 = eventViewHolder.getBinding().image;
        this.backgroundView = imageView2;
        CharSequence eventExternalId2 = event.getEventExternalId();
        // The video is set up only for a non-null, non-empty external id; otherwise the static
        // image stays.
        if (!(eventExternalId2 == null || eventExternalId2.length() == 0)) {
            setupVideo(eventViewHolder);
        }
        // For digital events the state is chosen in order. A start strictly after now gives the
        // register state. Otherwise a server time before now gives the ended state. Otherwise,
        // including a null server time, the card shows the join state.
        if ("digital".equals(event.getEventType())) {
            eventViewHolder.getBinding().caption.setText(UiExtensionsKt.localize("event.label.virtualevent"));
            ZonedDateTime now = ZonedDateTime.now();
            if (getStartTime().isAfter(now)) {
                showRegisterButton();
                return;
            }
            ZonedDateTime serverTime = getServerTime();
            boolean z = false;
            if (serverTime != null ? serverTime.isBefore(now) : false) {
                z = true;
            }
            if (z) {
                showEndedState();
            } else {
                showJoinButton();
            }
        } else {
            // Non-digital events hide the action button and progress bar and start no timer.
            eventViewHolder.getBinding().caption.setText(UiExtensionsKt.localize("event.label.fisicalevent"));
            View view2 = eventViewHolder.getBinding().actionButton;
            view2.setVisibility(View.GONE);
            View view3 = itemHolder.getBinding().progressIndicator;
            view3.setVisibility(View.GONE);
        }
    }

    @Override
    public EventViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        PlayerCardBinding inflate = PlayerCardBinding.inflate(layoutInflater, viewGroup, false);
        return new EventViewHolder(inflate);
    }

    @Override
    public void onViewRecycled(EventViewHolder eventViewHolder) {
        super.onViewRecycled(eventViewHolder);
        ExoPlayer mediaPlayer2 = player;
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
        }
        ExoPlayer mediaPlayer22 = player;
        if (mediaPlayer22 != null) {
            mediaPlayer22.release();
        }
        EventCountdownTimer eventCountdownTimer = countdownTimer;
        if (eventCountdownTimer != null) {
            eventCountdownTimer.cancel();
        }
        View view = eventViewHolder.getBinding().image;
        view.setVisibility(View.VISIBLE);
        View view2 = eventViewHolder.getBinding().player;
        view2.setVisibility(View.GONE);
    }
}
