/*
 * Draws UnlockScreenContent inside a BottomNotification host, with an UnlockViewModel and a
 * CardViewModel over a DefaultIdentity from the ServerKoin rule, and Biometric answering from
 * approves. The first unlock is refused, which brings up the give-up question, and answering yes
 * calls onCancel. With approval, the second unlock creates the identity and calls onFinish. The
 * event list therefore grows from cancel to cancel then finish.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.biometric.Biometric
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_identity_core
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity
import fr.quanenix.franceidentite.features.identity.ui.implementation.card.CardViewModel
import java.security.Signature
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The mobile identity's creation from its unlock screen: the button creates it with the card's
// session; a refused unlock asks whether to give up, and yes leaves.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnlockScreenTest {

    /** The holder's answer to the phone's unlock prompt. */
    private var approves = false

    @get:Rule
    val app = ServerKoin(module_features_identity_core, module {
        // The binding reads approves on every call, so flipping the field between clicks changes
        // the next answer.
        single<Biometric> { object : Biometric { override suspend fun authentication(title: String?, crypto: Signature?) = approves } }
    })

    @Test
    fun theButtonCreatesTheIdentityAndARefusedUnlockOffersToGiveUp() {
        app.koin.get<Device>().mobileId = "mid-1"
        val identity = app.koin.get<Identity>() as DefaultIdentity
        val card = CardViewModel(identity)
        val viewModel = UnlockViewModel(identity)
        val events = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BottomNotification.Host {
                UnlockScreenContent(viewModel, history = true, consent = true, enabled = true,
                    sessionId = { card.getSession(); card.sessionId }, onCancel = { events += "cancel" }, onFinish = { events += "finish" })
                // BottomNotification() is placed inside the host, where the give-up question is
                // drawn.
                BottomNotification()
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val view = activity.window.decorView

        assertTrue(click(view, "Déverrouiller"))
        // Answering yes leads to onCancel, which the wait below observes.
        click(view, "Oui, abandonner")
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf("cancel"), events)

        approves = true
        assertTrue(click(view, "Déverrouiller"))
        // size > 1 waits for the second event, since cancel is already in the list.
        waitUntil { events.size > 1 }
        assertEquals(listOf("cancel", "finish"), events)
        assertTrue(identity.hasIdentity.value)
    }
}
