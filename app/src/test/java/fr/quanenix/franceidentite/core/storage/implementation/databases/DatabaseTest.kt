/*
 * Follows the properties passphrase through security initialization. A storage started before
 * Security.init writes a protected properties.config.json flagged mustUpdatePassphrase true. After
 * init the flag reads false and the text after "passphrase" has changed, yet a property written
 * before the change still reads back. A secure Server provides the url and pem through system
 * properties, and @After stops Koin, closes the server and clears both properties.
 */
package fr.quanenix.franceidentite.core.storage.implementation.databases

import android.app.Application
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_storage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {

    /**
     * A new server per test instance, closed in stop.
     */
    private val server = Server(secure = true)

    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    // The SDK is one instance per process, so the whole course runs in one test.
    @Test
    fun aPassphraseMadeBeforeTheSecureRandomIsReplacedOnceSecurityIsInitialized() {
        AndroidKeyStoreStandIn.install()
        // These system properties carry the server's address and certificate to the code being
        // tested, and stop clears them so later tests start without them.
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_core_storage)
        }.koin
        val storage = koin.get<Storage>() as DefaultStorage
        // initialize runs before Security.init on purpose, which is the state where the passphrase
        // is flagged for update.
        runBlocking { storage.initialize() }
        storage.properties("lock").put("isEnabled" to true)
        // Each call reads the protected config again, so before and after are separate snapshots.
        val config = { runBlocking { storage.file("properties.config.json", true).readText() } }
        val before = config()
        assertTrue(before.contains("\"mustUpdatePassphrase\":true"))

        runBlocking { koin.get<Security>().init() }
        val after = config()
        assertTrue(after.contains("\"mustUpdatePassphrase\":false"))
        // Comparing everything after the first "passphrase" shows that the stored passphrase
        // changed.
        assertNotEquals(before.substringAfter("passphrase"), after.substringAfter("passphrase"))
        // The value written under the first passphrase is still readable, so the data outlives the
        // change.
        assertEquals(true, storage.properties("lock").get(Boolean::class.javaObjectType, "isEnabled"))
    }
}
