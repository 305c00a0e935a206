package fr.quanenix.franceidentite.driving.registration.ui

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Server

// The import of a vehicle registration certificate as the started app runs it, from the wallet's
// choice of a document type: the onboarding, the guide, the form (a plate of no known format can't
// go on), the consent, the card passing the login, the loading, the registration shown and added;
// the same plate and formula number are then found already added.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class DrivingRegistrationScreenTest : DrivingRegistrationScreens() {

    // One test: the security SDK is one instance per process.
    @Test
    fun aRegistrationIsImportedFromTheWalletThenFoundAlreadyAdded() {
        start()
        form("A1", "2020ab12345")
        click("Valider")
        assertTrue(texts().toString(), "Accepter" !in texts())
        type("ab-123-cd", "2020ab12345")
        assertTrue(click("Valider"))
        add()
        assertEquals(listOf("DRIVING_REGISTRATION"), wallet.documents.value.map { it.type })
        assertNull(Error.current)

        form("AB-123-CD", "2020AB12345")
        assertTrue(click("Valider"))
        waitForText(screen, "Ce certificat est déjà présent")
        assertNull(Error.current)
    }
}
