/*
 * Starts the app, sets the identity, saves a DSR licence and draws its wallet card. It then clears
 * that licence, saves a RIR decoded from an issuer stub code in its place and draws the card
 * again. The card helper asks each wallet document provider in turn for a card of the wallet's
 * only document. It composes the first card it gets in a fresh activity and waits until every
 * expected text appears. Clearing between the two saves keeps the wallet at one document, which
 * the helper's single() requires.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.card

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.quanenix.franceidentite.core.json.parseJson
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Issuer
import stubs.Server

// The licence's card as the started app's wallet draws it (the first provider that knows the
// document, as the home's wallet asks): the holder and the categories in their order of the
// licence of the file, then of a RIR held in its place.
@RunWith(RobolectricTestRunner::class)
class DrivingLicenseWalletCardTest {

    @get:Rule
    val phone = Phone()

    @Test
    fun theCardShowsTheHolderAndTheCategoriesOfTheLicenceHeld() {
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        // The services are read only after the start above has filled the global context.
        val koin = GlobalContext.get()
        (koin.get<User>() as DefaultUser).info.value =
            User.Info("JEAN", "", "", "DUPONT", User.Info.Gender.Male, "19800201", "Paris", "France", "", "", "X4RTBPFW4", "01/01/2030")
        val document = (koin.get<DrivingLicense>() as DefaultDrivingLicense).drivingDocument
        val wallet = koin.get<Wallet>()
        fun card(texts: List<String>) {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            // firstNotNullOf throws if no provider yields a card. single throws if the wallet
            // holds no document or more than one.
            val card = koin.get<WalletUI.Document.Providers>().list.firstNotNullOf { it.card(wallet.documents.value.single()) }
            activity.setContent { card.Compose() }
            // The first lambda gives the texts on screen as the message if the wait times out.
            waitUntil({ screenTexts(activity.window.decorView).toString() }) { screenTexts(activity.window.decorView).containsAll(texts) }
        }

        // The file's rights list B before A2, yet the card is expected to read "A2 B", so the
        // card's order does not follow the file.
        document.save(Dsr.Document("CEV", Dsr.Document.Header("5643", "02", "FR09STUB", "t"), INFORMATION.parseJson(), "2026-01-01"))
        card(listOf("Permis de conduire", "DUPONT", "JEAN", "A2 B"))

        // Clearing removes the DSR licence from the wallet, leaving room for the RIR as its only
        // document.
        document.clear()
        val rir = runBlocking {
            // A RIR with categories C and D, whose holder matches the identity set above.
            val code = Issuer.rir(Server.Licence("121201200001", "DUPONT" to "JEAN", "01/02/1980", "SUCCESS", listOf("C", "D")))
            (koin.get<Scan>().decode(Scan.Detect(code, Scan.Format.DataMatrix), Scan.Mode.Default) as DrivingLicense.Decode).document
        }
        // Checked before saving, as the app does; a mismatch would throw here.
        document.check(rir)
        document.save(rir)
        card(listOf("Permis de conduire", "DUPONT", "JEAN", "C D"))
    }

    private companion object {
        /**
         * French-keyed licence JSON, parsed into the DSR's information; it has no probationary
         * periods and no documents.
         */
        const val INFORMATION = """{"neph":"AB1234567891234","status":{"Code":"SUCCESS","Libellé":"valide"},
            "user":{"Etat civil":{"Civilité":"M","Nom de naissance":"DUPONT","Prénoms":"JEAN","Sexe":{"code":"M","label":"m"},
            "Commune de naissance":"PARIS","Département de naissance":{"code":"75","label":"75"},"Pays de naissance":{"code":"FRA","label":"fra"}}},
            "rights":[{"Catégorie":"B"},{"Catégorie":"A2"}],
            "probationaryPeriods":{"Mention variable":{"Code":"NON","Libellé":"non"},"Périodes":[]},"documents":[]}"""
    }
}
