package fr.quanenix.franceidentite.driving.registration.ui

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.history.core.History
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Server

// A registration's screen as the wallet opens it, once imported: its card and its data shown; its
// update (the issuer's new technical control retrieved through the consent and the card) takes the
// old one's place; its deletion, once confirmed, takes it out of the wallet with its history event.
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
        // Its card's tilting front drawn, read out as the design system's card.
        waitUntil({ descriptions().toString() }) { "Votre identité numérique" in descriptions() }
        assertTrue(click("Voir vos données"))
        // Its data section by section: the vehicle, its holder, its technical control and its result.
        waitUntil({ texts().toString() }) { texts().containsAll(listOf("Véhicule", "Clio", "Titulaire", "DUPONT", "Jean", "Contrôle technique", "Favorable", "En cas de données erronées")) }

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
        fun events() = runBlocking { GlobalContext.get().get<History>().getEvents() }.map { it.type to it.status }
        waitUntil({ events().toString() }) { ("deleteDrivingRegistration" to "Deleted") in events() }
        assertNull(Error.current)
    }
}
