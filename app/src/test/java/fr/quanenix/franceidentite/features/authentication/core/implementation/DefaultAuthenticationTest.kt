/*
 * Builds Koin from the authentication core module alone, pointed through system properties at a
 * local HTTPS server, and drives Authentication through an activation-code transaction. start
 * installs the key store, sets the properties, restarts Koin and initializes storage, and stop
 * clears Koin and the properties. The test opens a transaction on the server and starts it. A
 * wrong code must be refused with "E_AF_ACTIVATIONCODE_FAILURE", the right one must move the
 * transaction to status "3", and starting it again must fail.
 */
package fr.quanenix.franceidentite.features.authentication.core.implementation

import android.app.Application
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_authentication_core
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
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
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultAuthenticationTest {

    companion object {
        /** One server for the class: the security SDK keeps the first server's address and certificate. */
        private val server by lazy { Server(secure = true) }
    }

    private lateinit var koin: Koin

    @Before
    fun start() {
        // Installed before Koin starts, so that whatever the module builds finds the key store in
        // place.
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        // Stopping first keeps startKoin from failing when a context is still running, since
        // startKoin throws if one is already started.
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_features_authentication_core)
        }.koin
        // Storage must be initialized before Authentication is used, and initialize is on
        // DefaultStorage, hence the cast.
        runBlocking { (koin.get<Storage>() as DefaultStorage).initialize() }
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    @Test
    fun aTransactionIsStartedThenValidatedWithItsActivationCodeAndAWrongCodeIsRefused() = runBlocking<Unit> {
        val authentication = koin.get<Authentication>()
        // The server's transaction needs the ActivationCode factor and accepts only this code.
        val id = server.openTransaction(Server.Transaction(listOf("ActivationCode"), listOf(listOf("AFT-ACTIVATIONCODE")), code = "ABCDEFGHJKLMNPQRSTUV"))

        val data = authentication.start(Authentication.Session(id))
        assertEquals(id, data.sessionId)
        assertTrue(data.scenarioId.isNotEmpty())

        // assertThrows takes no suspend block, so the call runs in its own runBlocking.
        val refused = assertThrows(Authentication.Exception::class.java) { runBlocking { authentication.validate(id, challenge = "WRONGCODE") } }
        assertEquals("E_AF_ACTIVATIONCODE_FAILURE", refused.message)
        authentication.validate(id, challenge = "ABCDEFGHJKLMNPQRSTUV")
        // "3" is the status the server records for a transaction whose code was accepted.
        assertEquals("3", server.transactions.getValue(id).status)

        // A validated transaction can't be started again.
        assertThrows(IllegalStateException::class.java) { runBlocking { authentication.start(Authentication.Session(id)) } }
    }
}
