package fr.quanenix.franceidentite.driving.registration.ui

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Server

// A registration's screen as the wallet opens it, once imported: its card and its data shown; its
// update (the issuer's new technical control retrieved through the consent and the card) takes the
// old one's place; its deletion, once confirmed, takes it out of the wallet.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class DrivingRegistrationShareScreenTest : DrivingRegistrationScreens() {

    // One test: the security SDK is one instance per process.
    @Test
    fun aRegistrationIsShownUpdatedThenDeleted() {
        start()
        form("AB-123-CD", "2020AB12345")
        click("Valider")
        add()
        val added = wallet.documents.value.single()

        open(added)
        waitForText(screen, "AB-123-CD")
        assertTrue(click("Voir vos données"))
        waitUntil({ texts().toString() }) { texts().any { it.endsWith(": Clio") } }

        server.vehicles["AB-123-CD"] = vehicle.copy(control = Triple("2025-06-01", "2027-06-01", "A"))
        open(added)
        assertTrue(click("Mettre à jour"))
        assertTrue(texts().toString(), click("Continuer"))
        assertTrue(texts().toString(), until("Accepter"))
        assertTrue(click("Accepter"))
        passCard("mis à jour")
        val updated = wallet.documents.value.single()
        assertTrue(updated.data, "2027-06-01" in updated.data)
        assertNull(Error.current)

        open(updated)
        assertTrue(click("Supprimer"))
        assertTrue(click("Oui, confirmer la suppression"))
        waitUntil { wallet.documents.value.isEmpty() }
        assertNull(Error.current)
    }
}
