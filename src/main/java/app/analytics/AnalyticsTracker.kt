/*
 * Turns app screens, user actions, notifications and API failures into Adobe Edge experience
 * events. Each sendExperienceEvent call builds two maps from the same arguments. buildEventPayload
 * yields the XDM part, either a link-click interaction or a page view. buildPageData yields the
 * free-form part: page info, the current user's profile, any notification and, except for link
 * clicks, an events list from buildEventList. Both go into one ExperienceEvent passed to
 * Edge.sendEvent. Language, country and privacy status are read from AppSettings and the user from
 * AppState, and the privacy setter writes the string that getPrivacyStatus reads back.
 */
package app.analytics

import okhttp3.Response
import android.content.Context
import app.auth.ErrorBody
import app.ids.AppState
import app.location.orDefault
import app.settings.AppSettings
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import it.maserati.customerapp.repository.model.Vehicle

/**
 * Entry point for all Adobe Experience Platform / Edge analytics calls.
 *
 * Builds Experience Events from screen names, content, notifications,
 * and user profile data, then forwards them through the Adobe Edge
 * Network extension.
 */
object AnalyticsTracker {

    /** The tracker itself, under the name Java callers read it by. */
    @JvmField
    val instance = this

    // ── Screen tracking ─────────────────────────────────────────

    /**
     * Builds the custom data of an experience event: pageInfo, profile,
     * notification and, unless it is a link click, the events list.
     * Used by: [sendExperienceEvent].
     */
    private fun buildPageData(
        context: Context,
        screenName: String,
        notification: Map<String, Any>,
        content: Map<String, Any>,
        eventAction: String,
        eventActionData: Map<String, Any>,
        replaceList: Boolean,
        isLinkClick: Boolean,
        nestContent: Boolean,
    ): Map<String, Any?> {
        // Sections are added one by one depending on the inputs, so the map is mutable; values are
        // nullable because the profile can carry a null user status.
        val pageData = mutableMapOf<String, Any?>()
        // The user is read once per event, so the profile reflects the login state at send time; a
        // null user produces the logged-out profile below.
        val user = AppState.getUser()

        // pageInfo
        pageData["pageInfo"] = mutableMapOf(
            "appName" to context.resources.getString(it.maserati.customerapp.R.string.app_name),
            "appVersion" to "android_3.0.5",
            "language" to AppSettings.language,
            "siteName" to "tridente-app:examplebrand:${AppSettings.country}:tier-1",
        )
        // An empty screen name is left out of pageInfo rather than sent as an empty string. The
        // cast holds because pageInfo was created just above with mutableMapOf.
        if (screenName.isNotEmpty()) {
            (pageData["pageInfo"] as MutableMap<String, Any>)["screenName"] = screenName
        }
        // Empty content adds nothing. Otherwise it is either nested under pageInfo.content or
        // spread into the top level of the page data.
        if (content.isNotEmpty()) {
            if (nestContent) {
                (pageData["pageInfo"] as MutableMap<String, Any>)["content"] = content
            } else {
                // Runs before profile, notification and events are written, so a content key with
                // one of those names is overwritten below, while a content key named pageInfo
                // replaces the page info built above. For example, {"filters" to f} becomes
                // pageData["filters"] = f.
                pageData.putAll(content)
            }
        }

        // profile
        if (user != null) {
            // A logged-in profile holds the user id as text, the status name (null when the status
            // is missing), the vehicle summary from formatVehicles and the tier, which falls back
            // to "NA" through orDefault.
            pageData["profile"] = mutableMapOf(
                "userId" to user.id.toString(),
                "userStatus" to user.userStatus?.name,
                "vehicle" to formatVehicles(user.vehicles),
                "tier" to user.tierAnalytics.orDefault { "NA" },
                "login-status" to "logged-in",
            )
        } else {
            // A logged-out profile carries only the login status, so no user id or vehicles are
            // sent.
            pageData["profile"] = mutableMapOf("login-status" to "logged-out")
        }

        // notification
        if (notification.isNotEmpty()) {
            // The notification payload is stored as given, without copying or filtering its keys.
            pageData["notification"] = notification
        }

        // eventList
        if (!isLinkClick) {
            // Link clicks get no events list; their click is recorded only in the XDM payload
            // built by buildEventPayload.
            pageData["events"] = buildEventList(
                screenName, notification, content,
                eventAction, eventActionData, replaceList,
            )
        }
        return pageData
    }

    /**
     * Called only from [buildPageData]. Resolves which event type to attach
     * (explicit action data / explicit action / filter content /
     * notification open / page view).
     */
    private fun buildEventList(
        screenName: String,
        notification: Map<String, Any>,
        content: Map<String, Any>,
        eventAction: String,
        eventActionData: Map<String, Any>,
        replaceList: Boolean,
    ): Map<String, Any?> {
        // All candidate entries are built up front, although the when below stores at most one of
        // them. Each is a counter of the form name to {value: 1}.
        val events = mutableMapOf<String, Any?>()
        val pageView = mutableMapOf("pageView" to mapOf("value" to 1))
        val notifOpen = mutableMapOf("notificationOpen" to mapOf("value" to 1))
        val filterContent = mutableMapOf("filterContent" to mapOf("value" to 1))
        // The explicit action's own name becomes the key, so "feedback" gives {"feedback":
        // {"value": 1}}.
        val eventActionMap = mutableMapOf(eventAction to mapOf("value" to 1))

        // The first matching branch wins, in this order: action data, action name, filters,
        // notification, screen name. For example, eventAction "feedback" with replaceList false
        // gives a list of feedback plus pageView, and with replaceList true gives feedback alone.
        when {
            eventActionData.isNotEmpty() -> {
                // Map plus keeps the right-hand value on a duplicate key, so a "pageView" entry in
                // eventActionData is replaced by {value: 1} unless replaceList is true.
                events["list"] = if (!replaceList) eventActionData + pageView else eventActionData
            }
            eventAction.isNotEmpty() -> {
                events["list"] = if (!replaceList) eventActionMap + pageView else eventActionMap
            }
            // Filters are checked only when there is no explicit action. Neither the filter entry
            // nor the notification entry is combined with pageView.
            content.containsKey("filters") -> events["list"] = filterContent
            notification.isNotEmpty() -> events["list"] = notifOpen
            // When every input is empty, no branch matches and the events map stays empty, yet
            // buildPageData still stores it under "events".
            screenName.isNotEmpty() -> events["list"] = pageView
        }
        // The result wraps the chosen entries under the single key "list".
        return events
    }

    /**
     * Called only from [buildPageData]. Flattens the user's vehicles into
     * `family|modelYear|description` entries separated by `;`, or "NA"
     * when there are none.
     */
    private fun formatVehicles(vehicles: List<Vehicle>?): String {
        // A null list and an empty list both give "NA", so the profile vehicle field is never
        // empty.
        if (vehicles.isNullOrEmpty()) return "NA"
        // Vehicles are joined with ";" and their three fields with "|". For example, two vehicles,
        // the second with no model year, give "A|2022|B;C|NA|D". Each missing field becomes "NA"
        // through orDefault.
        var result = ""
        vehicles.forEachIndexed { index, v ->
            if (index != 0) result += ";"
            result += "${v.family.orDefault { "NA" }}|"
            result += "${v.modelYear.orDefault { "NA" }}|"
            result += "${v.modelDescriptionFull.orDefault { "NA" }}"
        }
        return result
    }

    // ── Build event payload ─────────────────────────────────────

    /**
     * Called only from [sendExperienceEvent]. Builds the XDM "web" event
     * payload (eventType + web interaction name) for each known action.
     */
    private fun buildEventPayload(
        screenName: String,
        notification: Map<String, Any>,
        content: Map<String, Any>,
        eventAction: String,
        isLinkClick: Boolean,
    ): Map<String, Any> {
        // Branch order decides the event type. A link click comes first and uses eventAction as
        // its name even when that is empty. Then come a known or unknown action, a notification,
        // filters, and finally a page view. Notification is checked here before filters, while
        // buildEventList checks filters first, so a call with both gets a notification-open XDM
        // name but a filterContent list entry.
        return when {
            isLinkClick -> mutableMapOf(
                "eventType" to "web.webinteraction.linkClicks",
                "web" to mutableMapOf(
                    "webInteraction" to mutableMapOf(
                        "name" to eventAction,
                        "type" to "other",
                        "linkClicks" to mutableMapOf("value" to 1),
                    ),
                ),
            )
            // Each listed action maps to a fixed interaction name of type linkClicks. For example,
            // "feedback" is sent as "event:feedback:submit", and "apiFailure" (used by
            // trackApiFailure) keeps its own name. An action not listed falls to else, which names
            // the interaction after screenName rather than the action.
            eventAction.isNotEmpty() -> when (eventAction) {
                "feedback" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:feedback:submit",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "apiFailure" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "apiFailure",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "serviceBooking" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:service-booking:send-request",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "event:test-drive:send-request" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:test-drive:send-request",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "addNewVehicleComplete" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:add-new-vehicle-complete",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "blockedContent" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:blockedContent:hit",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "showQRCode" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:show-qr-code",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "ctaInteraction" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:ctaInteractionOpened",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "event:insider-community-open" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:insider-community-open",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "unsubscribeEvent" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:unsubscribe-event",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "notification" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:push-notification-opened",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "event:vin-scan" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:vin-scan",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "removeVehicle" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:wishlist:remove-vehicle",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "goToConfiguration" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:wishlist:go-to-configuration",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "trophyUnlock" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:trophy-unlock",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "configurationAdded" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:wishlist:add-vehicle",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "trophyDownloadWallPaper" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:trophy-download-wallpaper",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "destinationCheckin" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:destination-checkin",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "trophyRestart" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:trophy-restart",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "digitalEventLiveStart" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:digital-event-live-start",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                "digitalEventReplayStart" -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to "event:digital-event-replay-start",
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
                else -> mutableMapOf(
                    "eventType" to "web.webinteraction.linkClicks",
                    "web" to mutableMapOf(
                        "webInteraction" to mutableMapOf(
                            "name" to screenName,
                            "type" to "other",
                            "linkClicks" to mutableMapOf("value" to 1),
                        ),
                    ),
                )
            }
            // A notification with no action or link click is reported under the same interaction
            // name as the explicit "notification" action.
            notification.isNotEmpty() -> mutableMapOf(
                "eventType" to "web.webinteraction.linkClicks",
                "web" to mutableMapOf(
                    "webInteraction" to mutableMapOf(
                        "name" to "event:push-notification-opened",
                        "type" to "other",
                        "linkClicks" to mutableMapOf("value" to 1),
                    ),
                ),
            )
            // Filters count as an interaction only when no link click, action or notification
            // applies.
            content.containsKey("filters") -> mutableMapOf(
                "eventType" to "web.webinteraction.linkClicks",
                "web" to mutableMapOf(
                    "webInteraction" to mutableMapOf(
                        "name" to "event:filter-content-applied",
                        "type" to "other",
                        "linkClicks" to mutableMapOf("value" to 1),
                    ),
                ),
            )
            else -> mutableMapOf(
                "eventType" to "web.webPageDetails.pageViews",
                "web" to mutableMapOf(
                    "webPageDetails" to mutableMapOf(
                        "name" to screenName,
                        "pageViews" to mutableMapOf("value" to 1),
                    ),
                ),
            )
        }
    }

    // ── Event registration ──────────────────────────────────────

    /**
     * Builds an event registration payload holding the event's name,
     * type and registration status.
     */
    fun buildBrandEvent(
        name: String,
        type: String,
        eventStatus: String,
    ): Map<String, Any> {
        // This only builds the map and sends nothing. Callers pass the result on, for example as
        // contentData. The event status is stored under the "registered" key.
        return mutableMapOf(
            "maseratiEvents" to mutableMapOf(
                "name" to name,
                "type" to type,
                "registered" to eventStatus,
            ),
        )
    }

    // ── API failure tracking ────────────────────────────────────

    /**
     * Reports a failed API call (method, URL, response code and message)
     * as an `apiFailure` event.
     */
    fun trackApiFailure(
        context: Context,
        res: Response,
        errorBody: ErrorBody?,
    ) {
        // The call omits screenName, so pageInfo has no screen name. With nestContent false, the
        // failure details land at the top level under "apiFailure". replaceList true makes the
        // events list hold only the apiFailure counter, without pageView. The response code
        // becomes the string "NA" when errorBody or its code is null.
        sendExperienceEvent(
            context = context,
            contentData = mapOf("apiFailure" to mapOf(
                "method" to res.request.method,
                "apiUrl" to res.request.url.toString(),
                "responseCode" to (errorBody?.code ?: "NA"),
                "responseMessage" to errorBody?.message.orDefault { "no message" },
                "country" to AppSettings.country,
                "appVersion" to "android_3.0.5",
            )),
            eventAction = "apiFailure",
            replaceList = true,
        )
    }

    // ── Experience event dispatch ───────────────────────────────

    /**
     * Primary entry point for sending an experience event to Adobe Edge.
     *
     * @param context      Context used to resolve the app name.
     * @param screenName   Screen identifier set for the page view.
     * @param contentData  Extra page data; merged into the page data or, with
     *                     [nestContent], nested under `pageInfo.content`.
     *                     A `filters` key marks a filter event.
     * @param notificationBody Notification payload; non-empty marks a
     *                     notification open.
     * @param eventAction  Explicit user-action event name
     *                     (e.g. "feedback", "event:test-drive:send-request").
     * @param eventActionData Pre-built event data payload.
     * @param replaceList  If true, the event data is used alone instead of
     *                     being merged with the page-view list entry.
     * @param isLinkClick  If true, sends a `linkClicks` event without an
     *                     events list.
     * @param nestContent  If true, nests contentData under
     *                     `pageInfo.content`.
     */
    fun sendExperienceEvent(
        context: Context,
        screenName: String = "",
        contentData: Map<String, Any> = emptyMap(),
        notificationBody: Map<String, Any> = emptyMap(),
        eventAction: String = "",
        eventActionData: Map<String, Any> = emptyMap(),
        replaceList: Boolean = false,
        isLinkClick: Boolean = false,
        nestContent: Boolean = false,
    ) {
        // Both builders read the same arguments and neither changes them, so the XDM part and the
        // data part describe the same call. Only buildPageData uses the context, to resolve the
        // app name from resources.
        val eventData = buildEventPayload(
            screenName = screenName,
            notification = notificationBody,
            content = contentData,
            eventAction = eventAction,
            isLinkClick = isLinkClick,
        )
        // Page data is where eventActionData, replaceList and nestContent take effect;
        // buildEventPayload ignores them.
        val pageData = buildPageData(
            context = context,
            screenName = screenName,
            notification = notificationBody,
            content = contentData,
            eventAction = eventAction,
            eventActionData = eventActionData,
            replaceList = replaceList,
            isLinkClick = isLinkClick,
            nestContent = nestContent,
        )

        // The XDM schema gets the eventType/web map and the free-form data gets the page, profile,
        // notification and events map.
        val experienceEvent = ExperienceEvent.Builder()
            .setXdmSchema(eventData)
            .setData(pageData)
            .build()

        // A null callback means any Edge response to this event is not observed by this code.
        Edge.sendEvent(experienceEvent, null)
    }

    /**
     * The form Java callers use: [sendExperienceEvent] with its arguments in order after the
     * tracker, then a mask whose bit n (from 0 for context) marks an argument left at its default.
     * For example, 508 keeps only context and screenName.
     */
    @JvmStatic
    fun sendExperienceEvent(
        tracker: AnalyticsTracker,
        context: Context,
        screenName: String?,
        contentData: Map<String, Any>?,
        notificationBody: Map<String, Any>?,
        eventAction: String?,
        eventActionData: Map<String, Any>?,
        replaceList: Boolean,
        isLinkClick: Boolean,
        nestContent: Boolean,
        mask: Int,
        marker: Any?,
    ) {
        // Bit values are 2 for screenName up to 256 for nestContent, each doubling. Bit 1 would be
        // context, which has no default and is always passed through. A set bit substitutes the
        // default. A clear bit passes the caller's value, and the !! throws NullPointerException
        // if that value is null. For example, mask 0 passes all nine arguments, and 496
        // (16+32+64+128+256) keeps context, screenName, contentData and notificationBody.
        tracker.sendExperienceEvent(
            context = context,
            screenName = if ((mask and 2) != 0) "" else screenName!!,
            contentData = if ((mask and 4) != 0) emptyMap() else contentData!!,
            notificationBody = if ((mask and 8) != 0) emptyMap() else notificationBody!!,
            eventAction = if ((mask and 16) != 0) "" else eventAction!!,
            eventActionData = if ((mask and 32) != 0) emptyMap() else eventActionData!!,
            replaceList = if ((mask and 64) != 0) false else replaceList,
            isLinkClick = if ((mask and 128) != 0) false else isLinkClick,
            nestContent = if ((mask and 256) != 0) false else nestContent,
        )
    }

    // ── Privacy / consent ───────────────────────────────────────

    /**
     * Returns the current Adobe privacy status stored in [AppSettings].
     */
    fun getPrivacyStatus(): MobilePrivacyStatus {
        // Only the exact strings written by setPrivacyStatus are recognized. Anything else,
        // including a value never set, maps to UNKNOWN.
        return when (AppSettings.privacyStatus) {
            "OPT_IN" -> MobilePrivacyStatus.OPT_IN
            "OPT_OUT" -> MobilePrivacyStatus.OPT_OUT
            else -> MobilePrivacyStatus.UNKNOWN
        }
    }

    /** Sets and stores the Adobe privacy status (opt-in / opt-out). */
    fun setPrivacyStatus(optIn: Boolean) {
        // The SDK status is set first and then the matching string is stored. The stored strings
        // are the ones getPrivacyStatus recognizes, so a later read returns the same status.
        if (optIn) {
            MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN)
            AppSettings.privacyStatus = "OPT_IN"
        } else {
            MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_OUT)
            AppSettings.privacyStatus = "OPT_OUT"
        }
    }

    // ── Screen name constants ───────────────────────────────────
    //
    // Sealed screen names — one nested type per analytics screen name.

    sealed class PageScreen(val name: String, private val extras: Map<String, String> = emptyMap()) {
        // Splash / onboarding
        object SplashScreen : PageScreen("splash")
        /**
         * Each object is a single instance with a fixed name. Callers pass its name as screenName,
         * which becomes pageInfo.screenName and, for a page view, the XDM page name.
         */
        object SplashPageScreen : PageScreen("welcome:splash-page")
        object ConsentSelectionScreen : PageScreen("welcome:consent-selection")
        object LanguageSelectionScreen : PageScreen("welcome:language-selection")
        object CountrySelectionScreen : PageScreen("welcome:country-selection")
        object LegalNotesScreen : PageScreen("welcome:legal-notes")
        object TutorialScreen : PageScreen("welcome:tutorial")
        object InfoAccessScreen : PageScreen("welcome:info-access")
        object BrandIdInfoScreen : PageScreen("welcome:info-panel-examplebrand-id")

        // Login / registration
        object LoginWelcomeScreen : PageScreen("login:welcome")
        object LoginCredentialsScreen : PageScreen("login-credentials")
        object LoginTermsScreen : PageScreen("login:terms-condition")
        object RegistrationSuccessScreen : PageScreen("registration:success")
        object ExistingEmailErrorScreen : PageScreen("registration:error:existing-email")
        object EmailRegistrationScreen : PageScreen("registration:email")
        object EmailVerificationScreen : PageScreen("registration:email")
        object BirthDateScreen : PageScreen("registration:birth-date")
        object CreatePasswordScreen : PageScreen("registration:create-password")

        // Wishlist
        object WishlistMainScreen : PageScreen("wishlist:main-page")
        object WishlistVehicleDetailsScreen : PageScreen("wishlist:vehicle-details")
        object WishlistAddConfigurationScreen : PageScreen("wishlist:add-configuration")
        object WishlistAddConfigurationErrorScreen : PageScreen("wishlist:add-configuration:error")
        object WishlistAddConfigurationSuccessScreen : PageScreen("wishlist:add-configuration:success")

        // Registration
        object RegistrationNameScreen : PageScreen("registration:first-and-last-name")
        object RegistrationPhoneScreen : PageScreen("registration:phone-number")
        object RegistrationSelectDealerScreen : PageScreen("registration:select-dealer")

        // Core sections
        object HomepageScreen : PageScreen("homepage")
        object ProfileScreen : PageScreen("profile")
        object MyGarageScreen : PageScreen("my-garage")
        object ShopScreen : PageScreen("shop")

        // Vehicle
        object VehicleScreen : PageScreen("vehicle")
        object ConfigurationUnavailableScreen : PageScreen("vehicle:configuration-not-available")
        object InsertVinNumberScreen : PageScreen("vehicle:insert-vin-number")

        // Curated drive
        object CuratedDriveCoverScreen : PageScreen("curated-drive:cover-page")
        object CuratedDriveDestinationsListScreen : PageScreen("curated-drive:destinations-list")
        object CuratedDriveDestinationScreen : PageScreen("curated-drive:destination-details")
        object CuratedDrivePlaylistScreen : PageScreen("curated-drive:playlist")
        object CuratedDriveCongratulationScreen : PageScreen("curated-drive:completed-congratulation")
        /**
         * Unlike the objects, these classes build their name from the argument, so each use
         * creates a new instance. For example, CuratedDriveServiceScreen("x") has name
         * "curated-drive:service:x".
         */
        class CuratedDriveServiceScreen(service: String) : PageScreen("curated-drive:service:$service")
        /**
         * The filter value is appended after "filter:", so FiltersScreen-style filtering here is
         * reported as a screen name, not as a filters content key.
         */
        class CuratedDriveServiceFilterScreen(filter: String) : PageScreen("curated-drive:service:filter:$filter")

        // Event / QR
        object EventDetailsScreen : PageScreen("event:details")
        object ContactAssistanceScreen : PageScreen("assistance:contact")
        object QrCodeEventScreen : PageScreen("event:qr-code")
        object UnsubscribeSuccessScreen : PageScreen("event:unsubscribe-success")

        // Test drive
        object TestDriveScreen : PageScreen("shopping-tools:test-drive")
        object TestDriveThankYouScreen : PageScreen("shopping-tools:test-drive:thank_you")
        object TestDrivePrivacyConsentScreen : PageScreen("shopping-tools:test-drive:privacy-consent")

        // Booking
        object BookingAppointmentScreen : PageScreen("vehicle:booking-appointment")
        object BookingRequestDetailsScreen : PageScreen("vehicle:booking-appointment:request-details")
        object BookingAvailabilityScreen : PageScreen("vehicle:booking-appointment:select-availability")
        object BookingNoteScreen : PageScreen("vehicle:booking-appointment:enter-note")
        object BookingSelectDealerScreen : PageScreen("vehicle:booking-appointment:select-dealer")
        object BookingAdditionalServicesScreen : PageScreen("vehicle:booking-appointment:request-additional-services")
        object BookingPhoneNumberScreen : PageScreen("vehicle:booking-appointment:add-phone-number")
        object BookingServiceTypeScreen : PageScreen("vehicle:booking-appointment:select-service-type")
        object BookingConfirmationScreen : PageScreen("vehicle:booking-appointment:confirmation")
        object BookingRequestSentScreen : PageScreen("vehicle:booking-appointment:request-sent")

        // Notifications
        object NotificationsScreen : PageScreen("notifications")
        object NotificationDetailScreen : PageScreen("notifications-detail")
        object NotificationSettingsScreen : PageScreen("profile:app-settings:notification")

        // Trophies
        object TrophiesListScreen : PageScreen("trophies:trophies-list")
        object TrophyDetailsScreen : PageScreen("trophies:trophy-details")

        // Profile / settings
        object MyInfoScreen : PageScreen("profile:my-info")
        object EditNameScreen : PageScreen("profile:edit-data:first-and-last-name")
        object EditSelectDealerScreen : PageScreen("profile:edit-data:select-dealer")
        object EditPhoneNumberScreen : PageScreen("profile:edit-data:phone-number")
        object DateOfBirthEditScreen : PageScreen("profile:edit-data:date-of-birth")
        object AppSettingsScreen : PageScreen("profile:app_settings")
        object SelectLanguageScreen : PageScreen("profile:select-language")
        object PrivacySettingScreen : PageScreen("profile:app-setting:privacy")
        object PrivacySettingsScreen : PageScreen("profile:app-settings:privacy")
        object DownloadBackgroundSettingsScreen : PageScreen("profile:app-settings:download-background")
        object TermsConditionSettingsScreen : PageScreen("profile:app-settings:term-condition")
        object ConfigurationCompleteScreen : PageScreen("profile:configuration-complete")

        // Add vehicle
        object AddVehicleOwnerChoiceScreen : PageScreen("add-new-vehicle:owner-choice")
        object AddVehicleFirstStepScreen : PageScreen("add-new-vehicle:first-step")
        object SelectVehicleFamilyScreen : PageScreen("add-new-vehicle:select-vehicle-family")
        object CarDetailsScreen : PageScreen("profile:car-details")
        object EnterVinScreen : PageScreen("add-new-vehicle:enter-vin")
        object AddVinNumberScreen : PageScreen("profile:add-vin-number")
        object FindVinScreen : PageScreen("profile:find-vin-number")

        // Production tracker
        object ProductionTrackerScreen : PageScreen("my-garage:production-tracker")
        object ProductionStageDetailsScreen : PageScreen("my-garage:production-tracker:stage-details")

        // Filters / content
        object FiltersScreen : PageScreen("filters")
        /**
         * The id is appended as given, so ContentScreen("42") yields "content:42". An empty id
         * leaves the name ending in ":".
         */
        class ContentScreen(id: String) : PageScreen("content:$id")
        object SignatureContentScreen : PageScreen("content:signature")
        object StoryColorScreen : PageScreen("content:story-color")

        // Error / alert
        object GenericErrorScreen : PageScreen("generic-error")
        /**
         * Sent with no action, notification or filters, an alert screen like this one takes the
         * page-view branch in both the XDM payload and the events list.
         */
        object NewVersionAlertScreen : PageScreen("app:alert-new-version")
        /**
         * Error screens are ordinary page names. They are separate from trackApiFailure, which
         * sends no screen name at all.
         */
        object OfflineErrorScreen : PageScreen("offline-error")
    }
}
