/*
 * Drives the prover side of an NFC exchange as one shared object that Android calls back when a
 * tag appears in reader mode. init must run first: it stores the configuration, turns reader mode
 * off, builds the crypto helper, builds the scenario and its progress callback, then generates an
 * attestation. startProver fills the request parameters with a fresh challenge and enables reader
 * mode, after which onTagDiscovered hands each tag to the scenario. Failures close the link, reset
 * the scenario and report an error through the shared advancement state.
 */
package com.mivero.tap2check.prover

import android.app.Activity
import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.Bundle
import com.google.protobuf.ByteString
import com.mivero.idcardreader.models.CommandModel
import com.mivero.iddvk.iDDvk
import com.mivero.tap2check.common.AdvancementState
import com.mivero.tap2check.common.Encryption
import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.TapState
import com.mivero.tap2check.common.configuration.AttestationAuthentication
import com.mivero.tap2check.common.configuration.T2CCaller
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.exception.TapError
import com.mivero.tap2check.common.verification.VerificationFormat
import com.mivero.tap2check.prover.nfc.ProverNfc
import com.mivero.tap2check.prover.nfc.ProverStateNFC
import com.mivero.tap2check.prover.scenario.DurationScenarioData
import com.mivero.tap2check.prover.scenario.ProverScenario
import com.mivero.tap2check.prover.scenario.ProverScenarioState
import com.mivero.tap2check.prover.scenario.ScenarioData
import com.mivero.tap2check.common.crypto.CryptoGenerator
import unnamed.Datamodel

object Prover: NfcAdapter.ReaderCallback {

    internal lateinit var proverConfigurationInternal: ProverConfigurationInternal
    private lateinit var proverCrypto: ProverCrypto
    /**
     * Written only by the enable and disable paths below, so it reflects the last reader-mode
     * change made here.
     */
    private var proverStateNFC: ProverStateNFC  = ProverStateNFC.NFC_OFF
    internal lateinit var scenario: ProverScenario


    internal lateinit var appCallback: ProverAppCallback

    /**
     * Needs proverConfigurationInternal already set, and the configured wrapper must be an
     * Activity or the cast throws ClassCastException.
     */
    internal fun disableReaderModeNFC(){
        proverConfigurationInternal.nfcAdapter.disableReaderMode(proverConfigurationInternal.configuration.wrapper as Activity)
        proverStateNFC = ProverStateNFC.NFC_OFF
    }

    /**
     * Order matters: the configuration is stored before reader mode is disabled, proverCrypto
     * exists before setScenario reads it, and appCallback is only created by setScenario, so
     * manageErrors and startProver depend on this call.
     */
    internal fun init(requestInternal: ProverConfigurationInternal){
        this.proverConfigurationInternal = requestInternal
        disableReaderModeNFC()
        setAuthenticationAndEncryption(
            authentication = this.proverConfigurationInternal.authentication,
            encryption = this.proverConfigurationInternal.encryption
        )
        setScenario()
        proverCrypto.generateAttestation()
    }

    fun manageErrors(e: Exception){
        appCallback.updateAdvancementStateTapState(TapState.ERROR)
        // Matches the exact runtime class, so a subclass of TagLostException falls to the else
        // branch; anything other than TagLostException itself becomes RECEIVED_UNEXPECTED_DATA.
        val error = when (e::class) {
            TagLostException::class -> { TapError.NFC_DISCONNECTED }
            Tap2CheckException::class -> { TapError.RECEIVED_UNEXPECTED_DATA }
            else -> { TapError.RECEIVED_UNEXPECTED_DATA }
        }
        // Stores the error in the advancement state and notifies the sharing callback
        val advancement = appCallback.advancement
        advancement.error = error
        appCallback.callback.onNotify(advancement)
    }

    override fun onTagDiscovered(tag: Tag?) {
        val verifierNfc = ProverNfc(
            IsoDep.get(tag),
            proverConfigurationInternal.configuration.SSC,
            proverConfigurationInternal.configuration.type
        )
        try {
            verifierNfc.connect()
            verifierNfc.displayInfo()

            // If the link did not come up, the tag is ignored and reader mode stays on; when
            // perform returns false, both the connection and reader mode are left open.
            if(verifierNfc.mTag.isConnected){
                if(scenario.perform(verifierNfc)){
                    verifierNfc.close()
                    disableReaderModeNFC()
                }
            }
        }
        catch (e: Exception){
            // Cleanup comes before the scenario reset and the error report, so the next tap starts
            // from the scenario's initial state.
            verifierNfc.close()
            disableReaderModeNFC()

            // End failed Scenario
            scenario.init()
            manageErrors(e)
        }
    }

    fun setAuthenticationAndEncryption(authentication:AttestationAuthentication, encryption: Encryption) {
        proverConfigurationInternal.authentication = authentication
        proverConfigurationInternal.encryption = encryption
        // Writes a global on VerificationFormat, so it affects every user of that format, not only
        // this prover.
        VerificationFormat.secondsMargin = authentication.attestationValidityDuration

        val cryptoGenerator = CryptoGenerator("prover-alias", authentication.trustedCertificates, T2CCaller.PROVER, authentication.authentication)
        // A scenario built earlier keeps the crypto object it captured; only a later setScenario
        // picks up this new instance.
        proverCrypto = ProverCrypto(
            proverConfigurationInternal.configuration,
            cryptoGenerator,
            proverConfigurationInternal.authentication
        )
    }

    internal fun setScenario() {
        val crypto = proverCrypto
        val configuration = proverConfigurationInternal
        val request = Datamodel.Request.DEFAULT_INSTANCE.toBuilder().build()
        val dvk = iDDvk(null, 8, null)
        val scenarioData = ScenarioData(
            crypto = crypto,
            configuration = configuration,
            request = request,
            tapData = null,
            appResponse = dvk,
            state = ProverScenarioState.IDLE,
        )
        val advancement = AdvancementState(
            percent = null,
            state = TapState.WAITING_NFC,
            error = null,
        )
        appCallback = ProverAppCallback(
            advancement,
            proverConfigurationInternal.callback
        )
        val scenarioDispatcher = ProverScenario(scenarioData, appCallback)
        // Each mode starts with a fresh, empty duration record before the scenario is initialised.
        for (mode in Mode.values()) {
            scenarioDispatcher.modeDurations.put(mode, DurationScenarioData())
        }
        scenarioDispatcher.init()
        scenario = scenarioDispatcher
    }

    internal fun startProver() {
        val modeExecution = proverConfigurationInternal.mode
        val authentication = proverConfigurationInternal.authentication.authentication
        // The encryption type sent is fixed

        proverCrypto.protoProverParameters = Datamodel.Parameters.DEFAULT_INSTANCE.toBuilder()
            .setAudience((proverCrypto.configuration.APDU as Context).packageName)
            .setChallenge(ByteString.copyFrom(proverCrypto.cryptoGenerator.generateChallenge(32)))
            .setSdkVersion("1.0.3")
            .setMode(Datamodel.ModeType.forNumber(modeExecution.value))
            .setOs(Datamodel.AttestationType.ANDROID)
            .setAuthentication(Datamodel.AuthenticationType.forNumber(authentication.value))
            .setEncryption(Datamodel.EncryptionType.forNumber(1))
            .build()

        // State goes to WAITING_NFC before reader mode is enabled and to IDLE once
        // enableReaderMode has returned.
        appCallback.updateAdvancementStateTapState(TapState.WAITING_NFC)

        Bundle().apply {
            // Android waits 1500 ms between presence checks on a connected tag.
            putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 1500)
        }
            .also {
                // Only NFC-A tags are polled, and Android skips its NDEF check, so the tag is
                // handed over without NDEF handling.
                val flags = NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
                proverConfigurationInternal.nfcAdapter.enableReaderMode(
                    proverConfigurationInternal.configuration.wrapper as Activity, this, flags, it
                )
                proverStateNFC = ProverStateNFC.NFC_ON
                appCallback.updateAdvancementStateTapState(TapState.IDLE)
            }
    }
}
