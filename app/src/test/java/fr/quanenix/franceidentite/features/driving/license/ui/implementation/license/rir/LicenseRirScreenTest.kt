/*
 * Checks the migration of a scanned RIR into the licence held on the file. The user's identity is
 * set, and a licence is registered on the stub server under a 12-digit number. A RIR built from
 * that same licence is decoded through the scan service and stored as the current driving
 * document. The wallet card is opened, and the update notice's guide is followed through consent
 * and the card login. The test waits for a Dsr.Document with the same number, and then for the
 * wallet to hold only the file's licence type.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.driving.registration.ui.DrivingRegistrationScreens
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Issuer
import stubs.Server

// A RIR added by its 2D-Doc, as the started app shows it from the wallet: its details under the
// update notification, whose migration's guide leads to the licence retrieved from the file under
// the RIR's number (the consent, the card passing the login), kept in the RIR's place.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class LicenseRirScreenTest : DrivingRegistrationScreens() {

    // One test: the security SDK is one instance per process.
    @Test
    fun theRirShownOffersItsMigrationToTheLicenceOfTheFile() {
        start()
        val koin = GlobalContext.get()
        (koin.get<User>() as DefaultUser).info.value =
            User.Info("JEAN", "", "", "DUPONT", User.Info.Gender.Male, "19800201", "Paris", "France", "", "", "X4RTBPFW4", "01/01/2030")
        val licence = Server.Licence("121201200001", "DUPONT" to "JEAN", "01/02/1980", "SUCCESS", listOf("B"))
        server.licences[licence.neph] = licence
        // The decode suspends, so it runs in runBlocking. The cast fails if the scan returns
        // anything other than a licence decode.
        val rir = runBlocking { (koin.get<Scan>().decode(Scan.Detect(Issuer.rir(licence), Scan.Format.DataMatrix), Scan.Mode.Default) as DrivingLicense.Decode).document }
        (koin.get<DrivingLicense>() as DefaultDrivingLicense).drivingDocument.run { check(rir); save(rir) }

        // single() requires the stored RIR to be the wallet's only document.
        open(wallet.documents.value.single())
        assertTrue(texts().toString(), until("Vos données de permis"))
        // The RIR's number is the licence's NEPH, the key the update later uses on the server.
        assertTrue(texts().toString(), until("121201200001"))
        assertTrue(click("Mettre mon permis à jour"))
        assertTrue(texts().toString(), until("Mettre à jour votre permis de conduire"))
        assertTrue(click("Continuer"))
        assertTrue(texts().toString(), until("Accepter"))
        assertTrue(click("Accepter"))
        passCard("Mettre à jour")
        assertTrue(click("Mettre à jour"))
        val added = waitFor { koin.get<DrivingLicense>().document.value as? Dsr.Document }
        assertEquals(licence.neph, added.information.neph)
        // Waits until the RIR has been replaced, with the wallet's document list as the failure
        // message.
        waitUntil({ wallet.documents.value.toString() }) { wallet.documents.value.map { it.type } == listOf("DRIVING_LICENSE_DSR") }
        assertNull(Error.current)
    }
}
