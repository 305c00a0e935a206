package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control

import android.nfc.NfcAdapter
import android.util.Base64
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import com.google.protobuf.CodedOutputStream
import com.mivero.tap2check.prover.VerifierPhone
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.json.parseJson
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.DrivingRegistrationScreens.Start
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocument
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc.attestation
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc.reply
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import fr.quanenix.tap2check_wrapper.proto.T2CDataModelApp.FT
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Server

// The roadside control from its main route: the holder's consent (the identity, the licence held),
// then the NFC dialog while the real prover answers the controller's READ_DOCUMENTS request with the
// identity's data groups and the licence, its history event written.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VerifierPhone::class])
class DrivingControlTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun theControllerReadsTheLicence() {
        val screen = control(server, Controller.packageName)

        waitForText(screen, "Vos données ont bien été transmises.")
        val items = reply().itemsList.associate { it.type to it.value.toStringUtf8() }
        assertEquals(FT.ResponseStatus.RS_OK, reply().status)
        assertEquals(mapOf(FT.ItemType.IT_DG1 to "DG1", FT.ItemType.IT_CEV to Base64.encodeToString("CEV".toByteArray(), Base64.NO_WRAP)), items)
        assertEquals("Success", controlEvent().status)
        assertNull(Error.current)
    }
}

// An app that is not a sharing app reads nothing: a KO reply, the dialog's error, a failed control in the history.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VerifierPhone::class])
class DrivingControlRefusalTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun anotherAppReadsNothing() {
        val screen = control(server, "fr.other.app")

        waitForText(screen, "Erreur interne")
        assertEquals(FT.ResponseStatus.RS_KO, reply().status)
        assertEquals("Failure", controlEvent().status)
    }
}

// A holder who keeps a registration chooses it, its section joins the consent, and the controller
// receives it beside the licence (a CEV item each).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VerifierPhone::class])
class DrivingRegistrationControlTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun theControllerReadsTheChosenRegistration() {
        val screen = control(server, Controller.packageName, REGISTRATION.parseJson())

        waitForText(screen, "Vos données ont bien été transmises.")
        val items = reply().itemsList.map { it.type to it.value.toStringUtf8() }
        val cev = { code: String -> FT.ItemType.IT_CEV to Base64.encodeToString(code.toByteArray(), Base64.NO_WRAP) }
        assertEquals(listOf(FT.ItemType.IT_DG1 to "DG1", cev("CEV"), cev("REGISTRATION")), items)
        assertNull(Error.current)
    }
}

// A registration's own screen shares it in a roadside control (its share router's Routes.Control):
// the consent names that registration's section, no choice asked, and its data open through the
// registration's detail region.
@RunWith(RobolectricTestRunner::class)
class DrivingRegistrationOwnControlTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun theRegistrationsScreenOpensItsControl() {
        startPhone(server)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFor(2000)
        GlobalContext.get().get<DrivingRegistration>().add(REGISTRATION.parseJson(), false)
        val document = GlobalContext.get().get<Wallet>().documents.value.single()
        activity.setContent {
            Router(initialRoute = Start) {
                screen(Start::class.java) { LaunchedEffect(Unit) { push(WalletUI.Routes.Document(document)) } }
                MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()).invoke(this)
            }
        }
        val screen = activity.window.decorView
        assertTrue(click(screen, "Partager vos données"))
        waitForText(screen, "Certification d’immatriculation du véhicule")
        assertTrue(click(screen, "Voir les données\u00a0\u00a0\uFFFD"))
        waitForText(screen, "Clio")
        assertNull(Error.current)
    }
}

/** The controller's app, a sharing app as a test gives it (the program knows none). */
private object Controller : Beam.AuthorizedApps.Android.Sharing {
    override val packageName = VerifierPhone.VERIFIER_APP
    override val signature = (1..32).joinToString(":") { "%02X".format(it) }
}

/**
 * The holder (the card's first data group) keeps a licence; the roadside control's route, its
 * consent accepted, then the controller's phone (its app [packageName], signed as [Controller]) laid
 * once the phone's reader waits for it; a [registration] kept is chosen first. Gives the screen.
 */
private fun control(server: Server, packageName: String, registration: DrivingRegistration.Registration? = null): View {
    VerifierPhone.verifier = VerifierPhone.Verifier(readDocuments(), listOf(attestation(packageName, Controller.signature)))
    startPhone(server)
    val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    runFor(2000)
    GlobalContext.get().loadModules(listOf(module { single<Beam.AuthorizedApps.Android.Sharing> { Controller } }))
    (GlobalContext.get().get<User>() as DefaultUser).info.value =
        User.Info("JEAN", "", "", "DUPONT", User.Info.Gender.Male, "01/02/1980", "Paris", "France", "", "", "X4RTBPFW4", "01/01/2030", mapOf("ICAO_DG1" to "DG1"))
    GlobalContext.get().get<DsrDocument>().save(Dsr.Document("CEV", Dsr.Document.Header("5643", "02", "FR09STUB", "t"), LICENCE.parseJson(), "2026-01-01"))
    registration?.let { GlobalContext.get().get<DrivingRegistration>().add(it, false) }
    activity.setContent {
        BottomNotification.Host {
            Router(initialRoute = MainRoutes.DrivingLicenseControl, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
            BottomNotification()
        }
    }
    val screen = activity.window.decorView
    val adapter = NfcAdapter.getDefaultAdapter(activity).also { shadowOf(it).setEnabled(true) }
    if (registration != null) {
        assertTrue(click(screen, "AB-123-CD"))
        waitForText(screen, "Certification d’immatriculation du véhicule")
    }
    // The consent names the licence's section, the licence being held.
    waitForText(screen, "Permis")
    assertTrue(click(screen, "Accepter"))
    waitForText(screen, "Présentez votre appareil à l’agent")
    waitUntil({ "the reader mode" }) { shadowOf(adapter).isInReaderMode }
    VerifierPhone.lay(adapter)
    return screen
}

private const val LICENCE = """{"neph":"AB1234567891234","status":{"Code":"SUCCESS","Libellé":"valide"},
    "user":{"Etat civil":{"Civilité":"M","Nom de naissance":"DUPONT","Prénoms":"JEAN","Sexe":{"code":"M","label":"m"},
    "Commune de naissance":"PARIS","Département de naissance":{"code":"75","label":"75"},"Pays de naissance":{"code":"FRA","label":"fra"}}},
    "rights":[{"Catégorie":"B"}],"probationaryPeriods":{"Mention variable":{"Code":"NON","Libellé":"non"},"Périodes":[]},"documents":[]}"""

private const val REGISTRATION = """{"code":"REGISTRATION","header":{"manifestId":"4A49","manifestVersion":"30","certificateReference":"FR01ABCD","signDateTimestamp":"t"},
    "information":{"liste_dossiers":[{"immatriculation":{"num_immat":"AB-123-CD","date_prem_immat":"2020-01-02"},
    "personne":{"nb_co_titulaires":0,"liste_personnes":[]},
    "vehicule":{"caracteristiques_techniques":{"marque_vehicule":"Renault","denomination_com":"Clio"},
    "controle_technique":{"date_ct":"2024-01-01","date_fin_ct":"2026-01-01","code_resultat_ct":"A","exempte_ct":false,"assujetti_ct":true}},
    "titres":[{"libelle_type_document":"Certificat","num_formule":"2020AB12345","duplicata":false}]}]}}"""

// The control's history event, once written (after the dialog's last step).
private fun controlEvent() = waitFor { runBlocking { GlobalContext.get().get<History>().getEvents() }.singleOrNull { it.type == "shareDrivingInformation" } }

/** The controller's request: version 1, reading the identity and the driving licence. */
private fun readDocuments(): ByteArray = ByteArrayOutputStream().also {
    CodedOutputStream.newInstance(it).apply {
        writeInt32(4, 1)
        writeEnum(5, FT.RequestType.RT_READ_DOCUMENTS.number)
        writeByteArray(6, ByteArrayOutputStream().also { types ->
            CodedOutputStream.newInstance(types).apply {
                writeEnum(1, FT.DocType.DT_IDENTITY.number)
                writeEnum(1, FT.DocType.DT_DRIVING_LICENCE.number)
                flush()
            }
        }.toByteArray())
        flush()
    }
}.toByteArray()
