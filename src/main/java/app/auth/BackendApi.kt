/*
 * Declares the signed-in REST endpoints as Retrofit suspend functions, each giving a Result that
 * holds the parsed model or Unit. Path and query values come from the parameters, many of which
 * take defaults read at call time from AppSettings and AppState, so callers often pass only ids
 * and bodies. Where a required parameter follows defaulted ones, Kotlin callers must pass it by
 * name or supply the earlier values too. currentRegistrationTokenRequest builds the
 * push-registration body that putNotificationToken sends by default, and PubApi uses it for the
 * same call when no user is signed in.
 */
package app.auth

import android.os.Build
import app.ids.AppState
import app.repository.model.DealerCountry
import app.repository.model.EventDetails
import app.repository.model.FeedbackBodyRequest
import app.repository.model.FeedbackStatusResponse
import app.repository.model.FilterItem
import app.repository.model.LastTrophy
import app.repository.model.LovType
import app.repository.model.NotificationList
import app.repository.model.PrivacyModel
import app.repository.model.RegistrationTokenRequest
import app.repository.model.Route
import app.repository.model.SaveRouteRequestBody
import app.repository.model.ServiceBookingDealerSettings
import app.repository.model.SessionStore
import app.repository.model.TestDriveRequest
import app.repository.model.Trophy
import app.repository.model.TrophyCheckedRequest
import app.repository.model.TypeOfService
import app.repository.model.UnsubscribeEventRequest
import app.settings.AppSettings
import it.maserati.customerapp.repository.model.Content
import it.maserati.customerapp.repository.model.ContentDetails
import it.maserati.customerapp.repository.model.PostTestDrive
import it.maserati.customerapp.repository.model.ServiceBookingRequest
import it.maserati.customerapp.repository.model.TDCarModel
import it.maserati.customerapp.repository.model.User
import it.maserati.customerapp.repository.model.UserUpdate
import it.maserati.customerapp.repository.model.Vehicle
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The authenticated backend. Country and language default to AppSettings, read on every call, so a
 * settings change applies to the next request; the user id defaults to the current session's.
 */
interface BackendApi {

    /**
     * Bookings of one user; the id is a path segment, and by default the current session's id is
     * turned into text.
     */
    @GET("users/servicebooking/{userId}")
    suspend fun getServiceBookingByUserId(
        @Path("userId") userId: String = AppState.session?.userId.toString(),
    ): Result<List<ServiceBookingRequest>>

    /**
     * Saved configurations arrive as Vehicle models; deleteConfiguration and postConfiguration
     * address a single one by its configId.
     */
    @GET("configuration")
    suspend fun getConfiguration(): Result<List<Vehicle>>

    /**
     * idEvent is required and has no default, unlike the country and language parameters
     * elsewhere.
     */
    @GET("membership/getEventUser")
    suspend fun getEventUser(@Query("idEvent") idEvent: String): Result<EventDetails>

    /** The bits follow the parameter order: userId, then country, then lang. */
    @GET("users/{userId}")
    suspend fun getUserId(
        @Path("userId") userId: String = AppState.session?.userId.toString(),
        @Query("country") country: String = AppSettings.country,
        @Query("lang") lang: String = AppSettings.language,
    ): Result<User>

    /**
     * The Unit result only separates success from failure; bookings are read back through
     * getServiceBookingByUserId.
     */
    @POST("servicebooking")
    suspend fun postServiceBooking(@Body serviceBookingRequest: ServiceBookingRequest): Result<Unit>

    /** Both optional ids default to null. */
    @GET("contents/getTrophy")
    suspend fun getTrophy(
        @Query("country") country: String = AppSettings.country,
        @Query("language") language: String = AppSettings.language,
        @Query("targetMissionId") targetMissionId: String? = null,
        @Query("idTrophy") idTrophy: String? = null,
    ): Result<List<Trophy>>

    /**
     * Sends a TrophyCheckedRequest as the body; success carries no value.
     */
    @POST("membership/trophyChecked")
    suspend fun postTrophyChecked(@Body trophyCheckedRequest: TrophyCheckedRequest): Result<Unit>

    /**
     * idRoute goes in the query string here, while postSaveRoute sends a route in the request
     * body.
     */
    @GET("membership/getRoute")
    suspend fun getRoute(@Query("idRoute") idRoute: String): Result<Route>

    /**
     * Both ids are required query values; postFeedback uses the same path as a POST with a body.
     */
    @GET("contents/feedback")
    suspend fun getFeedback(
        @Query("idContent") idContent: String,
        @Query("idFeedback") idFeedback: String,
    ): Result<FeedbackStatusResponse>

    /** Only country and language have defaults; name, surname, email and vin are always passed as given. */
    @GET("users/gdpr/{country}/{language}")
    suspend fun getUserGdpr(
        @Path("country") country: String = AppSettings.country,
        @Path("language") language: String = AppSettings.language,
        @Query(encoded = true, value = "name") firstName: String?,
        @Query(encoded = true, value = "surname") lastName: String?,
        @Query(encoded = true, value = "email") email: String?,
        @Query(encoded = true, value = "vin") vin: String?,
    ): Result<PrivacyModel>

    /**
     * The e-mail goes in the query string of a PUT, with no body, so Retrofit URL-encodes it.
     */
    @PUT("users/resetpassword")
    suspend fun resetPassword(@Query("email") email: String): Result<Unit>

    /** Sales defaults to true, not to null. */
    @GET("wtl/dealer")
    suspend fun getDealerFromCountry(
        @Query("country") country: String = AppSettings.country,
        @Query("language") language: String = AppSettings.language,
        @Query("sales") sales: Boolean? = true,
    ): Result<List<DealerCountry>>

    /** With no update given, a newly built UserUpdate is sent. */
    @PUT("users/{userId}")
    suspend fun putUser(
        @Path("userId") userId: String = AppState.session?.userId.toString(),
        @Body user: UserUpdate = UserUpdate(),
        @Query("onlyUpdateTAndCVersion") termsAndCond: Boolean? = null,
    ): Result<Unit>

    /**
     * The query key is lang, as in getUserId, where the other calls send language; code is
     * required, so it must be named when country and lang are left to their defaults.
     */
    @GET("servicebooking/lov")
    suspend fun getTypeOfService(
        @Query("country") country: String = AppSettings.country,
        @Query("lang") lang: String = AppSettings.language,
        @Query("lovType") code: LovType,
    ): Result<List<TypeOfService>>

    /**
     * Gives a single TDCarModel, not a list, for the country and language sent.
     */
    @GET("wtl/lovDefinitions")
    suspend fun getLovDefinitions(
        @Query("country") country: String = AppSettings.country,
        @Query("language") language: String = AppSettings.language,
    ): Result<TDCarModel>

    /** The filters and coordinates default to null, not to empty lists or zero. */
    @GET("contents/list/{country}/{language}")
    suspend fun getContentFilteredList(
        @Path("country") country: String = AppSettings.country,
        @Path("language") language: String = AppSettings.language,
        @Query("F1") categories: List<String>? = null,
        @Query("F2") subCategories: List<String>? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
    ): Result<Content>

    /** idUser stays null when there is no session. */
    @POST("users/changeuserlanguage")
    suspend fun postChangeUserLanguage(
        @Query("idUser") idUser: Int? = AppState.session?.userId,
        @Query("country") country: String = AppSettings.country,
        @Query("language") language: String = AppSettings.language,
    ): Result<Unit>

    /**
     * Counterpart of getRoute: the route to save travels in the request body.
     */
    @POST("membership/saveRoute")
    suspend fun postSaveRoute(@Body saveRouteRequestBody: SaveRouteRequestBody): Result<Unit>

    /**
     * Lists test-drive requests; postTestDrive posts to the same wtl path with a body.
     */
    @GET("wtl")
    suspend fun getWtl(): Result<List<TestDriveRequest>>

    /**
     * id is the only required argument, a query value, while country and language sit in the path.
     */
    @GET("contents/detail/{country}/{language}")
    suspend fun getContentsDetails(
        @Path("country") country: String = AppSettings.country,
        @Path("language") language: String = AppSettings.language,
        @Query("id") id: String,
    ): Result<ContentDetails>

    /**
     * The only path id in this interface typed Int; the other path ids are strings.
     */
    @POST("notify/user/{id}")
    suspend fun notifyUser(@Path("id") id: Int): Result<Unit>

    /**
     * Country and language both sit in the path and have defaults, so this call needs no
     * arguments.
     */
    @GET("contents/trophies/{country}/{language}")
    suspend fun getTrophyList(
        @Path("country") country: String = AppSettings.country,
        @Path("language") language: String = AppSettings.language,
    ): Result<List<Trophy>>

    /**
     * Deletion is a POST to a deleteById path, not a DELETE as for configurations and users.
     */
    @POST("vehicle/deleteById/{id}")
    suspend fun deleteVehicleById(@Path("id") id: String): Result<Unit>

    /**
     * Takes no parameters and gives a single LastTrophy.
     */
    @GET("membership/lastTrophy")
    suspend fun getLastTrophy(): Result<LastTrophy>

    /** userId falls back to the empty string when there is no session. */
    @PUT("users/notificationtoken/{userId}")
    suspend fun putNotificationToken(
        @Path("userId") userId: String = AppState.session?.userId?.toString() ?: "",
        @Body registrationTokenRequest: RegistrationTokenRequest = currentRegistrationTokenRequest(),
    ): Result<Unit>

    /**
     * One of the two DELETE endpoints here; the other, deleteUsers, takes no id.
     */
    @DELETE("configuration/{configId}")
    suspend fun deleteConfiguration(@Path("configId") configId: String): Result<Unit>

    /**
     * Takes no id at all, unlike deleteVehicleById and deleteConfiguration.
     */
    @DELETE("users")
    suspend fun deleteUsers(): Result<Unit>

    /**
     * Same country and language defaults as getUserGdpr, but both go in the query and no personal
     * data is sent.
     */
    @GET("wtl/gdpr")
    suspend fun getGdpr(
        @Query("country") country: String = AppSettings.country,
        @Query("language") language: String = AppSettings.language,
    ): Result<PrivacyModel>

    /**
     * Same path as getFeedback; this POST carries the feedback as the request body.
     */
    @POST("contents/feedback")
    suspend fun postFeedback(@Body feedbackBodyRequest: FeedbackBodyRequest): Result<Unit>

    /**
     * Takes no country or language, unlike getContentFilteredList, which takes chosen filters as
     * F1 and F2.
     */
    @GET("contents/filters")
    suspend fun getContentFilters(): Result<List<FilterItem>>

    /**
     * Same path as deleteConfiguration, sent as a POST with no body parameter.
     */
    @POST("configuration/{configId}")
    suspend fun postConfiguration(@Path("configId") configId: String): Result<Unit>

    /**
     * dealerCode is an Int passed in the query, not as a path segment.
     */
    @GET("servicebooking/dealerSettings")
    suspend fun getDealerSettings(@Query("dealerCode") dealerCode: Int): Result<ServiceBookingDealerSettings>

    /**
     * Posts a test-drive request to the same path that getWtl reads.
     */
    @POST("wtl")
    suspend fun postTestDrive(@Body postTestDrive: PostTestDrive): Result<Unit>

    /**
     * Returns the whole NotificationList in one reply; notifyUser posts to this path with an id
     * appended.
     */
    @GET("notify/user")
    suspend fun getUserNotifications(): Result<NotificationList>

    /**
     * Sends an UnsubscribeEventRequest body; getEventUser reads event details by idEvent.
     */
    @POST("membership/unsubscribe")
    suspend fun postUnsubscribe(@Body unsubscribeEventRequest: UnsubscribeEventRequest): Result<Unit>
}

/**
 * The device's registration for push, rebuilt on every call so it carries the notification token
 * current at that moment; country and language are only sent while no user is loaded.
 */
fun currentRegistrationTokenRequest() = RegistrationTokenRequest(
    SessionStore.instance.selectedDate,
    if (SessionStore.instance.isTablet) "Tablet" else "Smartphone",
    "Android",
    Build.VERSION.SDK_INT.toString(),
    if (AppState.getUser() == null) AppSettings.country else null,
    if (AppState.getUser() == null) AppSettings.language else null,
)
