package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr

import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_driving_license_ui
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card.NephCardLicenseViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.LicenseDetailViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.gyro.DrivingLicenseGyroViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.consent.AddLicenseConsentViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading.LoadDocumentLauncher
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading.LoadingLicenseDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.LicenseUpdateDsrViewModel
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

// The import of the driving licence from the licence file (DSR) through the screens' view models,
// as the licence's UI module builds them: the NEPH typed on the card licence's lines; the consent
// reads the issuance's client; once the card passed the login, the loading delivers its licence,
// which the update screen checks and keeps in the wallet, and the licence screen, its detail and
// its gyro card show. A second import updates it; a NEPH the file does not know fails as an update
// and the licence stays. The wallet SDK takes only a web address with a domain: the stand-in under
// a host name of its own.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class DrivingLicenseImportTest {
    companion object {
        init { System.setProperty("server.host", "licence.localhost.test") }

        @JvmStatic @AfterClass
        fun clear() { System.clearProperty("server.host") }
    }

    @get:Rule
    val rule = ServerKoin(module_features_driving_license_ui)

    @Before
    fun open() = runBlocking {
        rule.koin.getAll<Initializer.Provider>().sortedByDescending { it.initializer.priority }.forEach { it.initializer.initialize() }
        rule.koin.get<Security>().init()
    }

    /** Runs [block] off the main looper, which it lets run meanwhile (the issuance polls on it). */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        waitUntil { call.isCompleted }
        return runBlocking { call.await() }
    }

    /** What the consent and card screens do: the issuance's client read, then the card passing its login. */
    private fun login(): String {
        val consent = rule.koin.get<AddLicenseConsentViewModel>()
        consent.getConsent()
        waitUntil { consent.consent.value != null }
        rule.server.transactions.getValue(consent.session.id).status = "3"
        return consent.session.loginChallenge
    }

    /** What the loading screen does: the load started for the NEPH, its licence or its failure taken. */
    private fun load(neph: String): Any = login().let { challenge ->
        val loading = rule.koin.get<LoadingLicenseDsrViewModel>()
        await {
            coroutineScope {
                val document = async(start = CoroutineStart.UNDISPATCHED) { loading.document.first() }
                val error = async(start = CoroutineStart.UNDISPATCHED) { loading.onError.first() }
                LoadDocumentLauncher(loading, challenge, neph).start()
                while (!document.isCompleted && !error.isCompleted) kotlinx.coroutines.delay(20)
                (if (document.isCompleted) document.await() else error.await()).also { document.cancel(); error.cancel() }
            }
        }
    }

    private fun events(count: Int): List<Pair<String, String>> {
        fun events() = runBlocking { rule.koin.get<History>().getEvents() }.map { it.type to it.status }
        waitUntil { events().size >= count }
        return events()
    }

    @Test
    fun theFilesLicenceIsIssuedAfterTheConsentAndTheCardKeptThenUpdated() {
        rule.server.licences["AB1234567891234"] = Server.Licence("AB1234567891234", "DUPONT" to "JEAN", "01/02/1980", "SUCCESS", listOf("B", "A2"))
        val licence = rule.koin.get<DrivingLicense>() as DefaultDrivingLicense
        assertFalse(rule.koin.get<LicenseUpdateDsrViewModel>().hasLicense)

        // The NEPH typed on the card licence's two lines: the second needs its inner space.
        val card = rule.koin.get<NephCardLicenseViewModel>()
        card.onFirstEntryChanged("AB12345")
        card.onSecondEntryChanged("67891234", noSpace = false)
        assertFalse(card.canContinue.value)
        card.onSecondEntryChanged("67891 234", noSpace = false) // its last group is 4 digits (CardLicense's regex)
        assertFalse(card.canContinue.value)
        card.onSecondEntryChanged("6789 1234", noSpace = false)
        assertTrue(card.canContinue.value)
        assertEquals("AB123456789    1234", card.getNeph(noSpace = false))
        val document = load(card.getNeph(noSpace = false)) as Dsr.Document
        assertEquals("AB1234567891234", document.information.neph)
        assertEquals(Dsr.Document.Information.StatusValue.Code.SUCCESS, document.information.status.code)
        assertEquals(listOf(DrivingLicense.Category.B, DrivingLicense.Category.A2), document.information.rights.map { it.category })
        assertEquals("DUPONT", document.information.user.civilianState.lastname)
        // What the update screen does with it: checked, then kept.
        licence.drivingDocument.check(document)
        licence.drivingDocument.save(document)
        assertEquals(document, licence.drivingDocument.document.value)
        assertEquals(listOf("DRIVING_LICENSE_DSR"), rule.koin.get<Wallet>().documents.value.map { it.type })
        assertTrue(rule.koin.get<LicenseUpdateDsrViewModel>().hasLicense)
        assertEquals(listOf("importDrivingLicense" to "Success"), events(1))
        // The licence screen, its detail and its gyro card show it.
        assertEquals(document, rule.koin.get<LicenseDsrViewModel>().currentDocument)
        assertEquals(document, rule.koin.get<LicenseDetailViewModel>().document.value)
        assertEquals(document, rule.koin.get<DrivingLicenseGyroViewModel>().drivingDocument.value)

        // The licence is suspended in the file: the update holds it in place of the old one.
        rule.server.licences["AB1234567891234"] = rule.server.licences.getValue("AB1234567891234").copy(state = "SUSPENDED")
        val updated = load("AB1234567891234") as Dsr.Document
        licence.drivingDocument.save(updated)
        assertEquals(Dsr.Document.Information.StatusValue.Code.SUSPENDED, (licence.drivingDocument.document.value as Dsr.Document).information.status.code)
        assertEquals(1, rule.koin.get<Wallet>().documents.value.size)

        // A NEPH the file does not know: the load fails as an update, and the licence stays.
        val failure = load("123456789012") as DrivingLicense.Exception
        assertNotNull(failure.error)
        assertEquals(updated, licence.drivingDocument.document.value)
        assertEquals(setOf("importDrivingLicense" to "Success", "updateDrivingLicense" to "Success", "updateDrivingLicense" to "Failure"), events(3).toSet())
    }
}
