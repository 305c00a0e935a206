package fr.quanenix.franceidentite.features.authentication.core.implementation

import android.app.Application
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_authentication_core
import fr.quanenix.franceidentite.features.authentication.core.Authentication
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
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultOpenIdTest {

    private val server = Server(secure = true)

    private lateinit var koin: Koin

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_features_authentication_core)
        }.koin
        runBlocking { (koin.get<Storage>() as DefaultStorage).initialize() }
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    @Test
    fun aClientsAuthorizationGivesItsCodeAndStateOnlyOnceTheCardPassedTheLogin() = runBlocking<Unit> {
        val openId = koin.get<Authentication.OpenId>()
        val session = openId.getSession("attestation", "https://attestation.example/callback", "code", "openid given_name family_name", "n0", "s1")
        assertEquals(Authentication.Status.Created, session.status)
        assertEquals(listOf("given_name", "family_name"), openId.getClientInfo(session.loginChallenge).attributes)

        // The login isn't authenticated yet: the server refuses to complete it.
        assertThrows(Network.HttpException::class.java) { runBlocking { openId.getCodeStatus(session.loginChallenge) } }

        server.transactions.getValue(session.id).status = "3" // the card passed the login's transaction
        val data = openId.getCodeStatus(session.loginChallenge)
        assertEquals(server.authorizations.getValue(session.loginChallenge).code to "s1", data.code to data.state)
        openId.clearCookies()
    }
}
