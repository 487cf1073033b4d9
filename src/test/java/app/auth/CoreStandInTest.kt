/*
 * Robolectric tests of the repository layer against a local backend server, started before each
 * test with country GB and language en and stopped after it. They cover credential sign-in with a
 * user update read back, a wrong password, a failed non-JSON reply from a separate plain HTTP
 * server, the refresh of an expired access token, and labels loaded from the backend or, with the
 * server down, from the bundled file.
 */
package app.auth

import app.ids.AppState
import app.location.localize
import app.network.ApiException
import app.settings.AppSettings
import it.maserati.customerapp.repository.model.UserUpdate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import it.maserati.customerapp.ui.login.startBackendStandIn
import stubs.backend.BackendStandIn

/** The app's core against the backend stand-in: sign-in, user reads and writes, the refresh path, labels. */
@RunWith(RobolectricTestRunner::class)
class CoreStandInTest {
    private lateinit var server: BackendStandIn

    @Before
    fun startBackend() {
        server = startBackendStandIn()
        AppSettings.country = "GB"
        AppSettings.language = "en"
    }

    @After
    fun stopBackend() = server.stop()

    @Test
    fun signInLoadsTheUserAndContentsAndAWriteShowsInTheNextRead() = runBlocking {
        val requests = AppState.repo.requestsRepository
        assertTrue(requests.doCredentialLogin("test.user@example.com", "Secret123").isSuccess)
        assertEquals("test.user@example.com", AppState.getUser()?.email)
        assertTrue(AppState.repo.maseratiApi.getContentFilteredList().getOrThrow().themes.isNotEmpty())

        assertTrue(requests.updateAndGetUser(UserUpdate(firstName = "Ada")).isSuccess)
        assertEquals("Ada", AppState.getUser()?.firstName)
    }

    @Test
    fun wrongCredentialsFailWithTheAppsCode() = runBlocking {
        val result = AppState.repo.requestsRepository.doCredentialLogin("test.user@example.com", "wrong")
        // A wrong password fails with an ApiException carrying code 422, not with some other
        // exception type.
        assertEquals(422, (result.exceptionOrNull() as ApiException).code)
    }

    @Test
    fun aFailedReplyThatIsNotJsonFailsWithItsStatus() = runBlocking {
        // Port 0 lets the system pick a free port, read back from page.address, so this server
        // does not clash with the backend's.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        page.createContext("/") { exchange ->
            val bytes = "<html>Service unavailable</html>".toByteArray()
            exchange.responseHeaders.set("Content-Type", "text/html")
            exchange.sendResponseHeaders(503, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        page.start()
        try {
            // Pointing Repository.baseUrl at the plain server makes a new Repository send
            // getCountries there; the as? cast yields null, and so a failed assertion, if the
            // error is not an ApiException.
            Repository.baseUrl = "http://127.0.0.1:${page.address.port}/b2c/"
            val result = Repository(RuntimeEnvironment.getApplication()).pubApi.getCountries()
            assertEquals(503, (result.exceptionOrNull() as? ApiException)?.code)
        } finally {
            // Stopped in finally with no delay, so the server closes even when the assertion
            // fails.
            page.stop(0)
        }
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val requests = AppState.repo.requestsRepository
        requests.doCredentialLogin("test.user@example.com", "Secret123")
        // After expiry the next call succeeds only if the client refreshes the token and retries,
        // which the success check proves.
        server.expireAccessTokens()
        assertTrue(requests.getUserId().isSuccess)
    }

    @Test
    fun labelsComeFromTheBackendAndOfflineFromTheBundledFile() = runBlocking {
        assertTrue(AppState.repo.requestsRepository.getLabels("en").isSuccess)
        assertEquals("Select your country", localize("country.selection.screentitle.title"))

        // With the server stopped the Italian labels cannot be fetched, so the Italian text can
        // only come from the bundled file.
        server.stop()
        AppSettings.country = "IT"
        AppSettings.language = "it"
        assertTrue(AppState.repo.requestsRepository.getLabels("it").isFailure)
        assertEquals("Scegli il tuo paese", localize("country.selection.screentitle.title"))
    }
}
