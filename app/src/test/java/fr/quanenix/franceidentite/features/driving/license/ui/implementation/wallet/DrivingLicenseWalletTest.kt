package fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.driving.registration.ui.DrivingRegistrationScreens
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Server

// The driving licence added from the wallet as the started app runs it: the licence's type chosen,
// the NEPH's guide, the licence held, its card format, its NEPH typed on the card licence's two lines, the consent, the card passing the login, the
// loading, then the licence shown and added; the wallet then offers its update in place of its
// import, and its card, whose data carry the day of the issuance.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class DrivingLicenseWalletTest : DrivingRegistrationScreens() {

    // One test: the security SDK is one instance per process.
    @Test
    fun theLicenceIsAddedFromTheWalletThenOfferedForUpdate() {
        start()
        server.licences["AB1234567891234"] = Server.Licence("AB1234567891234", "DUPONT" to "JEAN", "01/02/1980", "SUCCESS", listOf("B"))
        licenceImport()
        assertTrue(click("Saisir le numéro de dossier figurant sur votre permis"))
        // The NEPH's graph: the guide, the licence held, its card format, its number without a space.
        for ((shown, choice) in listOf(
            "Voici les étapes à suivre." to "Continuer",
            "Quelle est votre situation ?" to "J’ai mon permis de conduire",
            "Choisir le format de votre permis de conduire" to "Format européen (carte de crédit)",
            "Il est situé en haut à gauche, au verso de votre permis de conduire." to "Numéro de dossier est sur 2 lignes sans espace",
        )) {
            assertTrue(texts().toString(), until(shown))
            assertTrue(click(choice))
        }
        assertTrue(texts().toString(), until("Valider"))
        type("AB12345", "67891234")
        assertTrue(click("Valider"))
        assertTrue(texts().toString(), until("Accepter"))
        assertTrue(click("Accepter"))
        passCard("Ajouter")
        assertTrue(texts().toString(), "DUPONT" in texts())
        assertTrue(click("Ajouter"))

        val licence = waitFor { GlobalContext.get().get<DrivingLicense>().document.value as? Dsr.Document }
        assertEquals("AB1234567891234", licence.information.neph)
        assertEquals(listOf("DRIVING_LICENSE_DSR"), wallet.documents.value.map { it.type })
        val providers = GlobalContext.get().get<WalletUI.Document.Providers>().list
        assertTrue(providers.none { it.importTypeItem()?.type == "DRIVING_LICENSE_DSR" })
        assertTrue(providers.any { it.updateTypeItem()?.type == "DRIVING_LICENSE_DSR" })
        assertTrue(providers.any { it.card(wallet.documents.value.single()) != null })
        // Its data, opened from its card, carry the day of its issuance.
        open(wallet.documents.value.single())
        assertTrue(click("Voir vos données"))
        assertTrue(texts().toString(), until("Données en date du " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))))
        assertNull(Error.current)
    }
}
