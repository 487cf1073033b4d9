package app.auth

import app.ids.AppState
import app.repository.model.CheckEmailResult
import app.repository.model.Countries
import app.repository.model.CreateUserResponse
import app.repository.model.LabelPayload
import app.repository.model.LoginRequest
import app.repository.model.ModelFamily
import app.repository.model.PrivacyModel
import app.repository.model.RefreshRequest
import app.repository.model.RegistrationTokenRequest
import app.repository.model.Session
import app.settings.AppSettings
import it.maserati.customerapp.repository.model.Dealer
import it.maserati.customerapp.repository.model.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The public backend: the calls made before or without a session (login, token refresh, the
 * start-up lists, sign-up and the dealer search). Callers reach it as `authApi`, `signUp()`,
 * `geoApi` and `dealerRepository`.
 */
interface PubApi {

    /** Credentials login (username and password) or Gigya login (username, token, uid and iso code). */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Result<Session>

    @POST("auth/refresh")
    suspend fun refresh(@Body request: RefreshRequest?): Result<Session>

    @GET("countries")
    suspend fun getCountries(): Result<Countries>

    @GET("labels/{language}")
    suspend fun getLabels(@Path("language") language: String = AppSettings.language): Result<LabelPayload>

    @GET("vehicle/modelFamily")
    suspend fun getVehicleModelFamily(): Result<List<ModelFamily>>

    @GET("users/checkEmail")
    suspend fun checkEmail(@Query("email") email: String): Result<CheckEmailResult>

    /** Creates the account; the answer carries a refresh token for the new user. */
    @POST("users")
    suspend fun postUser(@Body user: User): Result<CreateUserResponse>

    @POST("users/verificationmail")
    suspend fun sendEmailVerificationStd(@Query("email") email: String): Result<Unit>

    /** Dealers nearest to the given point, nearest first. */
    @GET("dealers")
    suspend fun getDealer(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): Result<List<Dealer>>

    /** The same consent texts as BackendApi.getUserGdpr, asked without a session. */
    @GET("users/gdpr/{country}/{language}")
    suspend fun getUserGdpr(
        @Path("country") country: String = AppSettings.country,
        @Path("language") language: String = AppSettings.language,
        @Query(encoded = true, value = "name") firstName: String?,
        @Query(encoded = true, value = "surname") lastName: String?,
        @Query(encoded = true, value = "email") email: String?,
        @Query(encoded = true, value = "vin") vin: String?,
    ): Result<PrivacyModel>

    /** The same call as BackendApi.putNotificationToken, made while no user is signed in. */
    @PUT("users/notificationtoken/{userId}")
    suspend fun putNotificationToken(
        @Path("userId") userId: String = AppState.session?.userId?.toString() ?: "",
        @Body registrationTokenRequest: RegistrationTokenRequest = currentRegistrationTokenRequest(),
    ): Result<Unit>
}
