/*
 * Checks that the connect module's scan analyzer turns a QR code URL carrying a UUID
 * `login_challenge` and a `qrcode_id` in its fragment into a `Connect.Decode` of those two values,
 * and that it rejects everything else. Each test gets its own Koin container that holds only the
 * connect core module. That container is stopped both before and after the test, so no global
 * context carries over between tests.
 */
package fr.quanenix.franceidentite.features.connect.core.implementation.scan

import android.app.Application
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_connect_core
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.scan.core.Scan
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanConnectTest {

    private lateinit var koin: Koin

    @Before
    fun start() {
        // `startKoin` throws if a global context is already started, so any context left over from
        // an earlier test is stopped first.
        stopKoin()
        koin = startKoin {
            // The module's definitions get Robolectric's application as their Android context.
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_features_connect_core)
        }.koin
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun aServicesLoginCodeGivesItsChallengeAndIdAndOtherCodesOrTheVerifierModeAreRefused() = runBlocking<Unit> {
        // The module may register several analyzers, and `single` fails unless exactly one of them
        // is a `ScanConnect`.
        val analyzer = koin.getAll<Scan.Result.Analyzer>().single { it is ScanConnect }
        val challenge = "0f8fad5b-d9cb-469f-a165-70867728950e"
        val id = "7c9e6679742540de944be07fc1f90ae7"
        // Both values sit in the URL's fragment after `#`, joined by `&`.
        val code = "https://service.example/login#login_challenge=$challenge&qrcode_id=$id"

        val decode = analyzer.analyze(Scan.Result(code, null), Scan.Format.QrCode, Scan.Mode.Default)
        // The expected input holds the challenge first and the id second.
        assertEquals(Connect.Decode(Connect.Data.Input.Code(challenge, id)), decode)

        // A challenge that is no UUID, or a Data Matrix, is not a login code.
        assertThrows(IllegalStateException::class.java) { runBlocking { analyzer.analyze(Scan.Result(code.replace(challenge, "x"), null), Scan.Format.QrCode, Scan.Mode.Default) } }
        // The same text read as a Data Matrix is refused, so the format counts and not only the
        // content.
        assertThrows(IllegalStateException::class.java) { runBlocking { analyzer.analyze(Scan.Result(code, null), Scan.Format.DataMatrix, Scan.Mode.Default) } }
        // Verifier mode refuses with a `Scan.Exception` whose status is `NotAllowed`, not the
        // `IllegalStateException` of an unrecognised code.
        val refused = assertThrows(Scan.Exception::class.java) { runBlocking { analyzer.analyze(Scan.Result(code, null), Scan.Format.QrCode, Scan.Mode.Verifier) } }
        assertEquals(Scan.Message.Status.NotAllowed, refused.scanMessage.status)
    }
}
