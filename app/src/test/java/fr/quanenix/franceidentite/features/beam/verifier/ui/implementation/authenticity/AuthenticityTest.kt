package fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity

import android.app.KeyguardManager
import android.content.pm.Signature
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import com.mivero.idcardreader.models.CommandModel
import com.mivero.iddvk.iDDvk
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import com.mivero.tap2check.common.AdvancementState
import com.mivero.tap2check.common.AppResponseStatus
import com.mivero.tap2check.common.Encryption
import com.mivero.tap2check.common.GenericTapData
import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.TapProver
import com.mivero.tap2check.common.configuration.AttestationAuthentication
import com.mivero.tap2check.prover.Prover
import com.mivero.tap2check.prover.ProverConfigurationInternal
import com.mivero.tap2check.prover.VerifierPhone
import com.mivero.tap2check.verifier.service.VerifierHostApduService
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.core.getFingerprintHash
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.tap2check_wrapper.proto.T2CDataModelApp.FT
import java.security.MessageDigest
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The verifier mode checks another phone's authenticity: from the verifier's screen, its menu opens
// the NFC dialog, this phone answers as the verifier, and a prover phone whose app is an authorized
// one, trusted by its attestation, proves it: the dialog shows the data valid.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VerifierPhone::class])
class AuthenticityTest {

    @After
    fun tearDown() = endCheck()

    @Test
    fun aPhoneProvingAnAuthorizedAppIsShownValid() {
        waitForText(checkAPhone(authorized = true), "Données valides")
    }
}

// A phone whose app is signed by another certificate than the authorized apps' is refused by the
// app's check (the SDK's callback error): the dialog's error, not the data valid.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VerifierPhone::class])
class AuthenticityRefusalTest {

    @After
    fun tearDown() = endCheck()

    @Test
    fun anotherAppIsShownInvalid() {
        val screen = checkAPhone(authorized = false)

        waitForText(screen, "Échec de l’envoi")
        waitForText(screen, "Erreur inconnue")
        assertFalse("Données valides" in screenTexts(screen))
    }
}

private fun endCheck() {
    VerifierPhone.service = null
    endStart()
}

/**
 * From the start, the verifier's menu opens the check, and a prover phone (its app this package,
 * signed by one certificate, which the verifier authorizes where [authorized]) reads this phone's
 * HCE service. Gives the screen.
 */
private fun checkAPhone(authorized: Boolean): View {
    startPhone(null)
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    val certificate = Signature(byteArrayOf(1, 2, 3))
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(certificate)
    val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    phoneFrames()
    val adapter = NfcAdapter.getDefaultAdapter(activity)
    shadowOf(adapter).setEnabled(true)
    val screen = activity.window.decorView
    waitForText(screen, "S’inscrire ou se connecter")
    GlobalContext.get().get<Verifier>().isOpen.value = true
    // The verifier trusts the phones' attestation root (its own trust list ships no certificate).
    val trusting = AttestationAuthentication(listOf(Base64.getEncoder().encodeToString(AndroidKeyStoreStandIn.attestationRoot.encoded)))
    loadKoinModules(module {
        single { trusting }
        if (authorized) single<Beam.AuthorizedApps.Android.Authenticity> {
            object : Beam.AuthorizedApps.Android.Authenticity {
                override val packageName = app.packageName
                override val signature = getFingerprintHash(MessageDigest.getInstance("SHA-256").digest(certificate.toByteArray()))
            }
        }
    })

    assertTrue(click(screen, "S’inscrire ou se connecter"))
    waitForText(screen, "Vérifier la validité")
    assertTrue(click(screen, "Vérifier la validité"))
    waitForText(screen, "Poser votre smartphone et celui de l’usager dos à dos")
    // The phone's HCE service answers a prover phone that reads it and proves its app.
    val service = Robolectric.setupService(VerifierHostApduService::class.java)
    VerifierPhone.service = { service.processCommandApdu(it, null)!!.also { shadowOf(Looper.getMainLooper()).idle() } }
    Prover.init(ProverConfigurationInternal(adapter, CommandModel(activity, VerifierPhone.AID, activity), Mode.TAP, trusting, Encryption.NONE, object : TapProver {
        override fun onNotify(advancement: AdvancementState) = Unit

        override fun handleTapData(tapData: GenericTapData) =
            iDDvk(FT.Response.newBuilder().setStatus(FT.ResponseStatus.RS_OK).build().toByteArray(), 8, AppResponseStatus.ACCEPTED)
    }))
    Prover.startProver()
    VerifierPhone.lay(adapter)
    return screen
}
