package fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet

import android.nfc.NfcAdapter
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.json.parseJson
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.driving.registration.ui.DrivingRegistrationScreens
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Server

// The update of the licence held, from the wallet's update as the started app runs it: the licence
// retrieved again under its own NEPH (the consent, the card passing the login); the file refuses it
// as no longer valid, so the licence is deleted from the wallet, with its history event, and the
// retrieval's error shows the refusal's label filled with the holder and the NEPH, and the FAQ.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class DrivingLicenseUpdateTest : DrivingRegistrationScreens() {

    private val information = """{"neph":"AB1234567891234","status":{"Code":"SUCCESS","Libellé":"valide"},
        "user":{"Etat civil":{"Civilité":"M","Nom de naissance":"DUPONT","Prénoms":"JEAN","Sexe":{"code":"M","label":"m"},
        "Commune de naissance":"PARIS","Département de naissance":{"code":"75","label":"75"},"Pays de naissance":{"code":"FRA","label":"fra"}}},
        "rights":[{"Catégorie":"B"}],"probationaryPeriods":{"Mention variable":{"Code":"NON","Libellé":"non"},"Périodes":[]},"documents":[]}"""

    // One test: the security SDK is one instance per process.
    @Test
    fun aLicenceNoLongerValidIsDeletedAtItsUpdate() {
        server.labels["license.error.gdc-invalid_01"] = "Le permis <0> n’est plus valide."
        start()
        (GlobalContext.get().get<User>() as DefaultUser).info.value =
            User.Info("JEAN", "", "", "DUPONT", User.Info.Gender.Male, "01/02/1980", "Paris", "France", "", "", "X4RTBPFW4", "01/01/2030")
        server.licences["AB1234567891234"] = Server.Licence("AB1234567891234", "DUPONT" to "JEAN", "01/02/1980", "SUCCESS", listOf("B"), invalid = "gdc-invalid_01")
        val licence = GlobalContext.get().get<DrivingLicense>() as DefaultDrivingLicense
        licence.drivingDocument.save(Dsr.Document("CEV", Dsr.Document.Header("5643", "02", "FR09STUB", "t"), information.parseJson(), "2026-01-01"))
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
        // The server's labels, as the app's activity provides them.
        activity.setContent {
            CompositionLocalProvider(Labels.Local provides GlobalContext.get().get<Labels>().data.value) {
                Router(initialRoute = WalletUI.Routes.UpdateDocument, builder = MainScreenGraphLambda(GlobalContext.get().get()))
            }
        }
        assertTrue(texts().toString(), until("Permis de Conduire Numérique"))
        assertTrue(click("Permis de Conduire Numérique"))
        assertTrue(texts().toString(), until("Accepter"))
        assertTrue(click("Accepter"))
        passCard("Le permis DUPONT\nJean\nAB1234567891234 n’est plus valide.")
        assertTrue(texts().toString(), texts().any { it.startsWith("Consulter la FAQ") })
        // Its close ends the update, the screen's first route: the activity finishes.
        assertTrue(click("Fermer"))
        waitUntil { activity.isFinishing }

        assertNull(licence.document.value)
        assertEquals(emptyList<String>(), wallet.documents.value.map { it.type })
        assertNull(Error.current)
        fun events() = runBlocking { GlobalContext.get().get<History>().getEvents() }.map { it.type to it.status }
        waitUntil({ events().toString() }) { ("forceDeleteDrivingLicense" to "Deleted") in events() }
    }
}
