/*
 * Starts app activities under Robolectric and checks the failure screens that the app registers in
 * Koin. It checks which screen's check accepts each kind of error, that a phone without NFC lands
 * on the NFC failure, and that a 442 refusal's result code reaches the network failure view model.
 * Every activity goes through start, which records its controller. tearDown then destroys those
 * activities, drains their work, stops Koin and clears Error.current, so each test begins with a
 * fresh container and no error left over.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screen

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.DeviceCheckErrorCode
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.failure.CardReaderFailureScreen
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.keystore.KeystoreFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network.NetworkFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network.NetworkFailureViewModel
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.nfc.NfcFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.security.IllegitimateDeviceFailureScreen
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.ui.implementation.failure.IdentityFailureScreen
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.core.live.Live
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

// The failure screens that the app registers, each drawn for the errors its check accepts.
@RunWith(RobolectricTestRunner::class)
class FailureScreensTest {

    // The failure screens' picture (Link.Error) animates without end: frames at a phone's rate from
    // the start, and the test's activities destroyed at its end, so that it leaves no frame pending
    // (which would stop the next test's frames).
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Builds and sets up an activity of [type] and keeps its controller for tearDown. JUnit makes
     * a new instance for each test, so started is empty at each test's first call.
     */
    private fun <T : Activity> start(type: Class<T>): T {
        // Only the test's first activity turns on phone-rate frames. Every later one runs under
        // the frames already started.
        if (started.isEmpty()) phoneFrames()
        return Robolectric.buildActivity(type).setup().also { started.add(it) }.get()
    }

    @After
    fun tearDown() {
        // Activities are destroyed first, then 500 ms are run so their pending work ends before
        // Koin stops. Stopping Koin and resetting Error.current lets the next test's app build a
        // new container and see no earlier failure.
        started.forEach { it.pause().stop().destroy() }
        runFor(500)
        stopKoin()
        Error.current = null
    }

    // AppActivity refreshes and locks the session; until the app's lock is in the build, one that
    // does nothing.
    private val lock = object : Lock {
        // In this stub, lock and refresh do nothing and the other members throw. A path of the app
        // that needs any of those members fails the test instead of passing silently.
        override var allowSuggestion = false
        override suspend fun enable(isEnabled: Boolean) = throw UnsupportedOperationException()
        override fun isEnabled(): Live<Boolean> = throw UnsupportedOperationException()
        override fun isLocked(): Live<Boolean> = throw UnsupportedOperationException()
        override suspend fun lock() {}
        override suspend fun refresh() {}
        override suspend fun unlock() = throw UnsupportedOperationException()
    }

    @Test
    fun aPhoneWithoutNfcShowsTheNfcFailureScreen() {
        // The stub is bound before the activity starts, so AppActivity resolves it. Nothing here
        // declares the NFC feature (the history tests do), so the start-up check raises
        // Nfc.NotSupportedException.
        loadKoinModules(module { single<Lock> { lock } })
        val activity = start(AppActivity::class.java)
        // Two seconds let the app's start-up reach its failure screen.
        runFor(2000)
        waitUntil({ screenTexts(activity.window.decorView).toString() }) { screenTexts(activity.window.decorView).any { it.startsWith("Il semblerait que votre appareil ne dispose pas de puce NFC") } }
        assertTrue("${Error.current}", Error.current is Nfc.NotSupportedException)
    }

    @Test
    fun eachScreenAcceptsOnlyItsErrors() {
        start(AppActivity::class.java)
        // Every Failure.Screen bound once the app has started. matches lists the classes whose
        // check accepts an error, so each assertion proves that exactly that screen, or none,
        // takes it.
        val screens = GlobalContext.get().getAll<Failure.Screen>()
        fun matches(error: Throwable) = screens.filter { it.check(error) }.map { it.javaClass }

        assertEquals(listOf(KeystoreFailureScreen::class.java), matches(Network.CertificateException()))
        // The same refusal with code 500 matches no screen, so the HTTP code alone picks the
        // network failure.
        assertEquals(listOf(NetworkFailureScreen::class.java), matches(refusal(442, "")))
        assertEquals(emptyList<Class<*>>(), matches(refusal(500, "")))
        assertEquals(listOf(NfcFailureScreen::class.java), matches(Nfc.NotSupportedException()))
        // A card reader exception with code "12" goes to the card reader's own failure screen.
        assertEquals(listOf(CardReaderFailureScreen::class.java), matches(CardReader.Exception("12")))
        assertEquals(listOf(IdentityFailureScreen::class.java), matches(Identity.BiometricException()))
        // The device-check code sits inside an AscpException, which sits inside the
        // Security.Exception. The code 7340290 is accepted and 7340291 is not.
        val illegitimate = Security.Exception(AscpException(DeviceCheckErrorCode(7340290), "illegitimate", null))
        assertEquals(listOf(IllegitimateDeviceFailureScreen::class.java), matches(illegitimate))
        // One level of cause is looked at; another device-check code is no illegitimate device.
        assertEquals(listOf(IllegitimateDeviceFailureScreen::class.java), matches(IllegalStateException(illegitimate)))
        assertEquals(emptyList<Class<*>>(), matches(Security.Exception(AscpException(DeviceCheckErrorCode(7340291), "other", null))))
        // A host that can't be found is the internet's failure (the phone's network is up).
        assertEquals(listOf("InternetFailureScreen"), matches(java.net.UnknownHostException("host")).map { it.simpleName })
    }

    /**
     * Wraps an OkHttp response with the given code and body, for a placeholder request, into
     * Network.HttpException. The body carries the JSON that the network failure reads its result
     * code from.
     */
    private fun refusal(code: Int, body: String) = Network.HttpException(
        Response.Builder().request(Request.Builder().url("https://localhost/").build()).protocol(Protocol.HTTP_1_1)
            .code(code).message("").body(body.toResponseBody()).build()
    )

    // A 442's result code (its body, as the authentication reads it) picks the label
    // error.idcluster.<code>; a code that the labels lack is an unknown error.
    @Test
    fun aRefusalShowsTheNetworkFailureOfItsCode() {
        // Starting the app loads its modules, so the view model can be resolved.
        start(AppActivity::class.java)
        // Error.current is set before the view model is fetched, so the code is read from this
        // refusal's body: {"Result":"77"} gives "77".
        Error.current = refusal(442, """{"Result":"77"}""")
        assertEquals("77", GlobalContext.get().get<NetworkFailureViewModel>().code)
        // A plain activity, started through start so that tearDown destroys it too, draws the
        // local failure screen for Error.current.
        val activity = start(ComponentActivity::class.java)
        activity.setContent { Failure.Local.Screen() }
        runFor(500)
        // No label error.idcluster.77 exists, so the screen falls back to the unknown error's
        // text.
        waitForText(activity.window.decorView, "Erreur inconnue.")
    }
}
