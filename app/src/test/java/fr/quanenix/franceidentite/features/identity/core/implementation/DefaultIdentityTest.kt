/*
 * Walks a DefaultIdentity through its whole life against the local Server held by the ServerKoin
 * rule, with Biometric replaced by an object that answers from the approves field. Creation is
 * first refused at the prompt. It then succeeds and records an identityActivation history event.
 * Authentications sign the server's transactions while the prompt approves. After the server's
 * mobile JWTs are cleared, the next authentication fails and the identity is removed. Each step
 * relies on the state left by the one before, so the order matters.
 */
package fr.quanenix.franceidentite.features.identity.core.implementation

import android.app.Application
import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.biometric.Biometric
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_identity_core
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.ui.implementation.card.CardViewModel
import java.security.Signature
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultIdentityTest {

    /** The holder's answer to the biometric prompt (the device's prompt has a stand-in here). */
    private var approves = true

    @get:Rule
    val app = ServerKoin(module_features_identity_core, module {
        // The binding reads approves on every call, so flipping the field between steps changes
        // the answer of the next prompt.
        single<Biometric> { object : Biometric { override suspend fun authentication(title: String?, crypto: Signature?) = approves } }
    })
    private val server get() = app.server
    private val koin get() = app.koin

    @Test
    fun theMobileIdentityIsCreatedThenSignsAuthenticationsUntilTheServerRefusesItsKey() = runBlocking {
        koin.get<Device>().mobileId = "mid-1"
        val identity = koin.get<Identity>() as DefaultIdentity
        val card = CardViewModel(identity)
        // A card session asks for the card's PACA factor, then its PIN, in that order.
        assertEquals(listOf(Authentication.AFSuite.CardPaca, Authentication.AFSuite.CardPin), card.getSession().afSuite)

        approves = false
        // A refused prompt throws BiometricException and leaves no identity behind.
        assertThrows(Identity.BiometricException::class.java) { runBlocking { identity.createIdentity(true, true, card.sessionId) } }
        assertFalse(identity.hasIdentity.value)

        approves = true
        // getSession runs before sessionId is read, so the id belongs to a session that has been
        // opened.
        identity.createIdentity(true, true, card.getSession().let { card.sessionId })
        assertTrue(identity.hasIdentity.value)
        assertTrue(identity.checkValidity())
        // Only the successful creation is recorded; the refused attempt adds no event.
        assertEquals(listOf("identityActivation"), koin.get<History>().getEvents().map { it.type })

        val transaction = server.openTransaction(Server.Transaction(listOf("Mobile"), listOf(listOf("AFT-MOBILE"))))
        identity.authenticate(Authentication.Session(transaction))
        // The test expects the status "3" once the transaction has been signed with the mobile
        // identity.
        assertEquals("3", server.transactions.getValue(transaction).status)

        // A refused prompt signs nothing.
        approves = false
        val declined = server.openTransaction(Server.Transaction(listOf("Mobile"), listOf(listOf("AFT-MOBILE"))))
        assertThrows(Identity.BiometricException::class.java) { runBlocking { identity.authenticate(Authentication.Session(declined)) } }
        assertTrue(server.transactions.getValue(declined).status != "3")
        approves = true

        // A key the server no longer knows: the identity is wiped.
        server.mobileJwts.clear()
        val refused = server.openTransaction(Server.Transaction(listOf("Mobile"), listOf(listOf("AFT-MOBILE"))))
        // A refusal from the server surfaces as Authentication.Exception rather than
        // BiometricException, and it also clears the stored identity.
        assertThrows(Authentication.Exception::class.java) { runBlocking { identity.authenticate(Authentication.Session(refused)) } }
        assertFalse(identity.hasIdentity.value)
        assertFalse(identity.checkValidity())
    }
}
