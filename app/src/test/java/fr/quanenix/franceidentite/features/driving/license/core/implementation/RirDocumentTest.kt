/*
 * Starts the app, sets the user's identity, then decodes RIR codes built by the issuer stub
 * through the scan service and hands each to the driving document's check and save. Refusals are
 * read from the exception's check items and from the history events. The first refusal is then
 * replayed through the error trigger to reach its failure screen. Acceptance is read from the
 * licence's document flow, the history and the wallet. Every service comes from the global Koin
 * context, so the lookups only work after the activity's setup and the run time that follows it.
 */
package fr.quanenix.franceidentite.features.driving.license.core.implementation

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Issuer
import stubs.Server

// The RIR as the started app holds it: its 2D-Doc scanned, checked against the ID card's holder by
// the licence's driving document; another holder's or one no longer valid refused with its history
// event (the first shown by the licence's failure screen), the holder's own kept in the wallet.
@RunWith(RobolectricTestRunner::class)
class RirDocumentTest {

    @get:Rule
    val phone = Phone()

    @Test
    fun aScannedRirIsCheckedAgainstTheHolderThenKept() {
        // The activity's setup starts the app and fills the global Koin context read below; runFor
        // then gives its start-up work time to run.
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFor(2000)
        // The identity is written straight into the default user's info, so the check compares
        // each RIR's holder with it.
        val koin = GlobalContext.get()
        (koin.get<User>() as DefaultUser).info.value =
            User.Info("JEAN", "", "", "DUPONT", User.Info.Gender.Male, "19800201", "Paris", "France", "", "", "X4RTBPFW4", "01/01/2030")
        // Its holder and birth date agree with the identity above, so this licence passes the
        // check; the copies below change one input each to make it fail.
        val licence = Server.Licence("121201200001", "DUPONT" to "JEAN", "01/02/1980", "SUCCESS", listOf("B"))
        // The issuer stub encodes the licence, as valid or not. The code is decoded as a Data
        // Matrix in default mode, and the cast fails unless the scan hands back the licence's
        // decode.
        fun scanned(licence: Server.Licence, valid: Boolean = true) = runBlocking {
            (koin.get<Scan>().decode(Scan.Detect(Issuer.rir(licence, valid), Scan.Format.DataMatrix), Scan.Mode.Default) as DrivingLicense.Decode).document
        }
        val document = (koin.get<DrivingLicense>() as DefaultDrivingLicense).drivingDocument
        // History is read synchronously and reduced to type and status pairs so whole lists can be
        // compared.
        fun events() = runBlocking { koin.get<History>().getEvents() }.map { it.type to it.status }

        // Only the last name differs from the identity, so the check's items name exactly one
        // attribute, the last name.
        val other = assertThrows(Rir.Exception::class.java) { document.check(scanned(licence.copy(holder = "DURAND" to "JEAN"))) }
        assertEquals(listOf(Rir.Check.Items.Attribute.Lastname), other.check!!.items!!.map { it.attribute })
        // A RIR issued as not valid is refused without any check attached, unlike a holder
        // mismatch.
        assertNull(assertThrows(Rir.Exception::class.java) { document.check(scanned(licence, valid = false)) }.check)
        // History is written asynchronously, so this waits until both refusals appear as scan
        // failures.
        waitUntil({ events().toString() }) { events().count { it == ("scanDrivingLicense" to "Failure") } == 2 }
        Error.trigger(other)
        waitForText(activity.window.decorView, "Le numéro de dossier est inconnu ou l’identité associée au permis est différente de celle de votre carte d’identité.")
        waitForText(activity.window.decorView, "CNIE : DUPONT")

        // The unchanged licence passes the check without throwing, and only then is it saved.
        val rir = scanned(licence)
        document.check(rir)
        document.save(rir)
        assertEquals(rir, koin.get<DrivingLicense>().document.value)
        waitUntil({ events().toString() }) { ("scanDrivingLicense" to "Success") in events() }
        assertEquals(listOf("DRIVING_LICENSE_RIR"), koin.get<Wallet>().documents.value.map { it.type })
    }
}
