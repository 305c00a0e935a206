/*
 * Uses the ServerKoin rule, which supplies a local server and Koin with the authentication core
 * module, to drive Authentication.OpenId. getSession opens a session for the "attestation" client,
 * and getClientInfo lists the requested attributes without "openid". getCodeStatus fails with an
 * HTTP error until the server's transaction is marked "3". It then returns the server's
 * authorization code together with the state that was passed in.
 */
package fr.quanenix.franceidentite.features.authentication.core.implementation

import fr.quanenix.franceidentite.ServerKoin
import android.app.Application
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_authentication_core
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultOpenIdTest {

    @get:Rule
    val app = ServerKoin(module_features_authentication_core)
    /**
     * Getters, so each use reads the rule's current server and Koin.
     */
    private val server get() = app.server
    private val koin get() = app.koin

    @Test
    fun aClientsAuthorizationGivesItsCodeAndStateOnlyOnceTheCardPassedTheLogin() = runBlocking<Unit> {
        val openId = koin.get<Authentication.OpenId>()
        // The last argument, "s1", is the state that getCodeStatus must hand back.
        val session = openId.getSession("attestation", "https://attestation.example/callback", "code", "openid given_name family_name", "n0", "s1")
        assertEquals(Authentication.Status.Created, session.status)
        assertEquals(listOf("given_name", "family_name"), openId.getClientInfo(session.loginChallenge).attributes)

        // The login isn't authenticated yet: the server refuses to complete it.
        assertThrows(Network.HttpException::class.java) { runBlocking { openId.getCodeStatus(session.loginChallenge) } }

        server.transactions.getValue(session.id).status = "3" // the card passed the login's transaction
        val data = openId.getCodeStatus(session.loginChallenge)
        // Code and state are compared as a pair: the server's code for this login and the state
        // "s1".
        assertEquals(server.authorizations.getValue(session.loginChallenge).code to "s1", data.code to data.state)
        openId.clearCookies()
    }
}
