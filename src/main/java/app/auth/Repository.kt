/*
 * Builds the app's HTTP stack: three OkHttp clients and three Retrofit instances, each created
 * lazily on first use, from which the public, authenticated and time-zone API interfaces are made.
 * The public client adds query parameters and fixed headers to every request, reports failed
 * responses to analytics and rewrites failed JSON responses. The authenticated client extends it
 * with a bearer token from AppState.session and a token-refresh authenticator. The time-zone API
 * uses only the plain caching client, and many aliases hand out the same instances.
 */
package app.auth

import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsTracker
import app.calladapter.CoroutineCallAdapterFactory
import app.calladapter.createWithResults
import app.ids.AppState
import app.repository.model.RefreshRequest
import app.settings.AppSettings
import it.maserati.customerapp.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The context is used only for the cache directory, analytics failure tracking and starting the
 * login screen, and the lazy clients keep it.
 */
class Repository(context: Context) {

    companion object {
        /** The backend's base URL; runs and tests point it at the stand-in before the first call. */
        @JvmStatic
        var baseUrl: String = "https://b2c.example/b2c/"

        /** The time-zone API's base URL, a setting like [baseUrl]. */
        @JvmStatic
        var timeZoneBaseUrl: String = "https://maps.googleapis.com/"
    }

    /**
     * This is the base client, with 15-second connect and read timeouts and a disk cache under
     * cacheDir/http-cache of 50 × 1024 × 1024 = 52,428,800 bytes.
     */
    private val cacheClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .cache(Cache(File(context.cacheDir, "http-cache"), 50L * 1024 * 1024))
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            .build()
    }

    /**
     * This client reuses cacheClient's Cache object rather than opening a second one on the same
     * directory, and reading cacheClient.cache forces cacheClient to be built first.
     */
    private val apiHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .cache(cacheClient.cache)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()

                // The platform and appVersionNumber parameters are appended to whatever query the
                // request URL already has.
                request.url(chain.request().url
                    .newBuilder()
                    .addQueryParameter("platform", "Android")
                    .addQueryParameter("appVersionNumber", "25021809")
                    .build())

                // Always add headers
                request.header("X-B2C-Client-Id", "YOUR_CLIENT_ID")
                request.header("Accept", "application/json")

                val response = chain.proceed(request.build())

                // Determine if response is JSON
                val isJson = !response.isSuccessful && response.header("Content-Type")?.contains("application/json") == true

                // Read response body only for failed responses
                val responseBody = if (!response.isSuccessful) response.body?.string() else ""

                //parse json and track api failure
                var json: ErrorBody? = null
                if (!response.isSuccessful) {
                    if (isJson) {
                        // An empty body is decoded as "{ }" and a malformed one yields null
                        // through runCatching. Either way the failure is still reported below,
                        // with a null ErrorBody.
                        json = runCatching { this.json.decodeFromString<ErrorBody>(responseBody.takeUnless { it.isNullOrEmpty() } ?: "{ }") }.getOrNull()
                    }
                    AnalyticsTracker.instance.trackApiFailure(context, response, json)
                }

                // The body string was consumed above, so a JSON error response has to be rebuilt
                // with a fresh body even when its code is left alone.
                if (isJson) {
                    val newResponse = response.newBuilder()
                    if (json != null) {
                        // A present error code is added to the HTTP status. For example, 400 with
                        // code 12 becomes 412, while 401 with code 25 becomes 401 − 1 + 25 = 425.
                        json.code?.toInt()?.let {
                            newResponse.code(
                                if (response.code == 401 && it.toInt() == 25) {
                                    response.code - 1  + it
                                } else {
                                    response.code + it
                                }
                            )
                        }
                    }
                    newResponse.body(responseBody?.toResponseBody("application/json".toMediaType()))
                    return@addInterceptor newResponse.build()
                }

                // Successful responses pass through with their body unread. Failed non-JSON
                // responses get the already-read string back as their body, with the original
                // content type.
                if (response.isSuccessful) response else response.newBuilder().body(responseBody?.toResponseBody(response.body?.contentType())).build()
            }
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            .build()
    }

    /**
     * newBuilder copies apiHttpClient's interceptors, cache and timeouts, so the bearer-token
     * interceptor runs after the query, header and error-rewriting one.
     */
    private val priHttpClient: OkHttpClient by lazy {
        apiHttpClient.newBuilder()
            .addInterceptor { chain ->
                val authenticatedRequest = addAuthHeader(chain.request())
                chain.proceed(authenticatedRequest)
            }
            .authenticator { route, response ->
                interceptWithAuth(context, route, response)
            }
            .build()
    }

    /**
     * One lenient decoder serves all converters and the error-body parsing. Unknown keys are
     * skipped, and coerceInputValues falls back to property defaults for nulls in non-nullable
     * fields or unknown enum values.
     */
    val json: Json by lazy {
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            prettyPrint = false
        }
    }

    val jwtService : RequestsRepository = RequestsRepository()

    /**
     * baseUrl is read only when this Retrofit is first built, so it must be set before the first
     * call through pubApi or priApi. Later changes don't reach an instance already built.
     */
    private val pubRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory.createDefault())
            .client(apiHttpClient)
            .build()
    }

    private val priRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory.createDefault())
            .client(priHttpClient)
            .build()
    }

    /**
     * This Retrofit reads timeZoneBaseUrl the same way and goes through cacheClient, so its calls
     * get no added parameters, headers, token or error rewriting.
     */
    private val googleRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(timeZoneBaseUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory.createDefault())
            .client(cacheClient)
            .build()
    }


    val pubApi: PubApi by lazy {
        pubRetrofit.createWithResults(PubApi::class.java)
    }

    val priApi: BackendApi by lazy {
        priRetrofit.createWithResults(BackendApi::class.java)
    }

    val googleApi: TimeZoneApi by lazy{
        googleRetrofit.createWithResults(TimeZoneApi::class.java)
    }

    // The names callers use for the same three APIs, the requests layer and the Json.
    val authApi: PubApi get() = pubApi
    /**
     * Every alias returns the same lazily built object, so callers using different names share one
     * client, cache and connection pool.
     */
    val dealerRepository: PubApi get() = pubApi
    val geoApi: PubApi get() = pubApi
    fun signUp(): PubApi = pubApi
    val maseratiApi: BackendApi get() = priApi
    val api: BackendApi get() = priApi
    val remoteApi: BackendApi get() = priApi
    val customerApi: BackendApi get() = priApi
    val accountApi: BackendApi get() = priApi
    val timeZoneApi: TimeZoneApi get() = googleApi
    val requestsRepository: RequestsRepository get() = jwtService
    val requests: RequestsRepository get() = jwtService
    val jsonReader: Json get() = json
    fun assetReader(): Json = json


    /**
     * The token is read from AppState.session at the moment of each call. With no session or no
     * token, the request is rebuilt without an Authorization header.
     */
    private fun addAuthHeader(request: Request): Request {
        val token = AppState.session?.accessToken
        val newRequest = request.newBuilder()
        token?.let {
            newRequest.header("Authorization", "Bearer ${it}")
        }
        return newRequest.build()
    }

    /**
     * OkHttp calls this authenticator with a response that demands authentication, and runBlocking
     * holds the network thread until the refresh ends. The refresh token comes from the session,
     * or from AppSettings when the session has none, and the refresh goes through AppState.repo
     * rather than this instance. On success, the original request is re-signed with whatever token
     * the session then holds, so OkHttp retries it. On failure, LoginActivity starts in a new task
     * and null makes OkHttp return the challenge response.
     */
    private fun interceptWithAuth(context: Context, route: Route?, response: Response): Request? {
        return runBlocking {
            val refreshToken = AppState.session?.refreshToken ?: AppSettings.refreshToken
            AppState.repo.jwtService.doRefreshLogin(RefreshRequest(refreshToken))
                .fold(
                    onSuccess = {
                        addAuthHeader(response.request)
                    },
                    onFailure = {
                        it.printStackTrace()
                        context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("COMING_FROM_JWT_LOGOUT", true))
                        null
                    }
                )
        }
    }


}
