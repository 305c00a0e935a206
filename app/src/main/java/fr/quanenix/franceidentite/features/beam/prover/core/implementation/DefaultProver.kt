/*
 * Acts as the phone-side prover in an NFC tap exchange. start records one pending operation,
 * configures and launches the tap SDK's prover, and suspends the caller until that operation
 * finishes. The SDK then calls a ProverCallback, which uses getAndroidApp to identify the verifier
 * app, and uses buildResponse or LegacyBuilder to turn the operation's data into protobuf items.
 * Progress comes back through onUpdate, which forwards states to the listener and resumes or fails
 * the suspended call. verifyAuthenticity runs the same flow with no data and records the outcome
 * in the history.
 */
package fr.quanenix.franceidentite.features.beam.prover.core.implementation

import android.content.Context
import android.nfc.NfcAdapter
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.mivero.idcardreader.models.CommandModel
import com.mivero.tap2check.common.AdvancementState
import com.mivero.tap2check.common.Encryption
import com.mivero.tap2check.common.GenericTapData
import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.TapState
import com.mivero.tap2check.common.configuration.AttestationAuthentication
import com.mivero.tap2check.common.exception.SdkErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.core.toBeamError
import fr.quanenix.franceidentite.features.beam.core.toBeamState
import fr.quanenix.franceidentite.features.beam.core.getFingerprintHash
import fr.quanenix.franceidentite.features.beam.prover.core.Prover
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.tap2check_wrapper.proto.T2CDataModelApp.FT
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.mivero.tap2check.prover.ProverConfigurationInternal

/**
 * start casts authenticationProvider's value to AttestationAuthentication, so that value must be
 * of that type or null.
 */
internal class DefaultProver(
    private val context: Context,
    private val activityProvider: Lazy<ActivityProvider>,
    private val authenticationProvider: Lazy<Any?>,
    authorizedApps: Lazy<Beam.AuthorizedApps>,
    authentication: Lazy<AttestationAuthentication>,
    private val history: Lazy<History>,
) : Prover {

    /**
     * This is resolved only on first use, so the injected authentication is read only when start
     * finds no provided one.
     */
    private val defaultAuthentication by lazy { authentication.value }

    // NFC application identifier announced to the verifier
    private val aid = byteArrayOf(
        0xF6.toByte(), 0x36.toByte(), 0xF7.toByte(), 0x56.toByte(), 0x36.toByte(), 0xF7.toByte()
    )

    /**
     * This callback answers document-read requests, checked against the sharing list of authorized
     * apps. It holds this prover so it can reach getAndroidApp and the item builders.
     */
    internal val sharingCallback = ProverCallback(
        prover = this,
        authorizedApps = authorizedApps,
        type = ProverCallback.Type.SHARING
    )

    /**
     * verifyAuthenticity uses this callback. It accepts only app-check requests and sends no
     * document data.
     */
    private val authenticityCallback = ProverCallback(
        prover = this,
        authorizedApps = authorizedApps,
        type = ProverCallback.Type.AUTHENTICITY
    )

    /**
     * This is the tap in progress. start sets it, buildItems and onUpdate read it, and it returns
     * to null when the tap ends or an error is reported. Only one is held, so a second start
     * replaces the first.
     */
    private var operation: Operation? = null

    private class Operation(
        val continuation: Continuation<Unit>,
        val data: Prover.Data?,
        val progressInfoListener: (Beam.State) -> Unit,
    )

    /**
     * The status is always RS_OK, even when no item could be built. A request whose docTypes is
     * null yields an empty item list.
     */
    internal fun buildResponse(request: FT.Request): FT.Response {
        return FT.Response.newBuilder()
            .setStatus(FT.ResponseStatus.RS_OK)
            .addAllItems(buildItems(request.docTypes?.typesList ?: emptyList()))
            .build()
    }

    /** The items of the asked document types, from the data of the current operation. */
    internal fun buildItems(docTypes: List<FT.DocType?>): List<FT.Item> {
        // Each requested type adds its own items in request order, so a type listed twice yields
        // its items twice. Null or unknown types add nothing.
        return docTypes.flatMap { docType: FT.DocType? ->
            val data = operation?.data
            when (docType) {
                FT.DocType.DT_IDENTITY -> {
                    buildList {
                        // When there is no current operation or it carries no data, the identity
                        // type yields no items.
                        if (data != null) {
                            // The data groups are added in this fixed order. Missing ones are
                            // logged and skipped, so with dg2 null the result holds five items.
                            listOf(
                                FT.ItemType.IT_DG1 to data.dg1,
                                FT.ItemType.IT_DG2 to data.dg2,
                                FT.ItemType.IT_DG11 to data.dg11,
                                FT.ItemType.IT_DG12 to data.dg12,
                                FT.ItemType.IT_DG14 to data.dg14,
                                FT.ItemType.IT_SOD to data.sod,
                            ).forEach {
                                val value = it.second
                                val type = it.first
                                if (value == null) {
                                    Logger.warning("Prover: could not find $type in identity data")
                                } else {
                                    // The value is the UTF-8 encoding of the stored string.
                                    add(
                                        FT.Item.newBuilder()
                                            .setType(type)
                                            .setValue(ByteString.copyFromUtf8(value))
                                            .build()
                                    )
                                }
                            }
                        }
                    }
                }
                FT.DocType.DT_DRIVING_LICENCE -> {
                    // Each driving document string becomes one IT_CEV item. A null list
                    // contributes nothing.
                    data?.drivingDocuments?.map {
                        FT.Item.newBuilder()
                            .setType(FT.ItemType.IT_CEV)
                            .setValue(ByteString.copyFromUtf8(it))
                            .build()
                    } ?: emptyList()
                }
                else -> emptyList()
            }
        }
    }

    /**
     * The reply to a legacy (version 0) request: the items of the document types that its legacy
     * field asks for, each written as FT.Legacy.Response's repeated item (field 1), whose type and
     * value fields are those of FT.Item.
     */
    internal class LegacyBuilder(private val prover: DefaultProver) {
        fun buildResponse(request: FT.Request): ByteString {
            val output = ByteString.newOutput()
            val coded = CodedOutputStream.newInstance(output)
            // Each item is serialized and written as a length-delimited field 1. Two items
            // therefore give two concatenated field-1 records, which is how a repeated message
            // field is encoded.
            prover.buildItems(request.legacyDocTypes.typesList).forEach { coded.writeByteArray(1, it.toByteArray()) }
            // CodedOutputStream buffers its writes. Without the flush, the returned bytes could be
            // truncated or empty.
            coded.flush()
            return output.toByteString()
        }
    }

    /**
     * Reads the calling app's identity from the verifier's attestation record (the key attestation
     * extension of its chain's leaf), preferring the TEE-enforced application id over the
     * software-enforced one.
     */
    internal fun getAndroidApp(tapData: GenericTapData): Beam.AuthorizedApps.Android.Default {
        val attestationData = tapData.androidData
        // The TEE-enforced record wins. The software-enforced one is used only when the first is
        // absent.
        val attestationId = attestationData?.teeEnforced?.attestationApplicationId?.orElse(null)
            ?: attestationData?.softwareEnforced?.attestationApplicationId?.orElse(null)
        // Only the first package name and the first signing-certificate digest are considered.
        val applicationId = attestationId?.packageInfo?.firstOrNull()?.packageName
        val signature = attestationId?.signingCertificatesDigests?.firstOrNull()?.let {
            getFingerprintHash(it)
        }

        Logger.info("Prover: Application ID = $applicationId")
        Logger.info("Prover: Signature = $signature")

        // checkNotNull throws IllegalStateException when either value is missing. The callbacks
        // catch it and refuse the tap.
        return Beam.AuthorizedApps.Android.Default(
            packageName = checkNotNull(applicationId) { "Cannot get applicationId" },
            signature = checkNotNull(signature) { "Cannot get signature" },
        )
    }

    /**
     * ProverCallback.onNotify calls this on every SDK advancement, with hasError taken from the
     * callback's isKO flag.
     */
    internal fun onUpdate(builder: AdvancementState, hasError: Boolean) {
        Logger.info("Prover: onNotify - percent = ${builder.percent}")

        val error = builder.error

        Logger.info("Prover: onNotify - error = $error")
        Logger.info("Prover: onNotify - state = ${builder.state}")

        val state = builder.state.toBeamState()

        // ENDED settles the suspended start: it fails with InternalError if the callback refused
        // the request and succeeds otherwise. Any other state is only forwarded to the listener.
        if (builder.state == TapState.ENDED) {
            if (hasError) {
                operation?.progressInfoListener?.invoke(Beam.State.Error)
                operation?.continuation?.resumeWithException(Beam.Exception(Beam.Error.InternalError))
            } else {
                operation?.progressInfoListener?.invoke(Beam.State.Ended)
                operation?.continuation?.resume(Unit)
            }
            operation = null
        } else {
            operation?.progressInfoListener?.invoke(state)
        }

        // An SDK-reported error also fails the call, with the mapped Beam error. If ENDED was
        // handled just above, operation is already null and this step does nothing.
        val beamError = error?.toBeamError()

        if (beamError != null) {
            operation?.continuation?.resumeWithException(Beam.Exception(beamError))
            operation = null
        }
    }

    /**
     * This writes one history event per verification, with the status "Success" or "Failure".
     */
    private suspend fun onVerifyAuthenticity(success: Boolean) {
        history.value.createEvent(
            History.Event(
                type = "verifyAuthenticity",
                status = when (success) {
                    true -> "Success"
                    false -> "Failure"
                }
            )
        )
    }

    internal suspend fun start(
        proverCallback: ProverCallback,
        data: Prover.Data?,
        progressInfoListener: (Beam.State) -> Unit,
    ) {
        // Nothing in this block resumes the continuation. The caller stays suspended until
        // onUpdate resumes it or one of the configuration checks below throws.
        suspendCancellableCoroutine<Unit> { continuation ->

            operation = Operation(continuation, data, progressInfoListener)

            // The cast requires the injected ActivityProvider to be a DefaultActivityProvider. Any
            // other implementation fails with ClassCastException.
            val activity = (activityProvider.value as DefaultActivityProvider).activity
            val t2cProverOptions = CommandModel(context, aid, activity)
            val modeConfig = Mode.TAP
            // Falls back to the bundled attestation authentication when none is provided
            val authentication = authenticationProvider.value as AttestationAuthentication?
                ?: defaultAuthentication
            val proverSettings = Encryption.NONE

            if (modeConfig == Mode.TAP_EXTERNAL_REQUEST) {
                throw Tap2CheckException(
                    SdkErrorCode.BAD_CONFIGURATION,
                    "Data is required in TAP_EXTERNAL_REQUEST mode"
                )
            }
            if (aid.isEmpty() || aid.size > 16) {
                throw Tap2CheckException(
                    SdkErrorCode.BAD_CONFIGURATION,
                    "Nfc ApplicationID must be filled with a size between 1 and 16 bytes."
                )
            }

            // Keep both option values within 100..30720
            val ssc = t2cProverOptions.SSC
            // For example, 50 becomes 100, 40000 becomes 30720, and values already within the
            // range are kept.
            if (ssc < 100) {
                t2cProverOptions.SSC = 100
            } else if (ssc > 30720) {
                t2cProverOptions.SSC = 30720
            }
            val type = t2cProverOptions.type
            if (type < 100) {
                t2cProverOptions.type = 100
            } else if (type > 30720) {
                t2cProverOptions.type = 30720
            }

            // The authentication's trusted certificates are checked as the prover's init decodes them.

            val defaultAdapter = NfcAdapter.getDefaultAdapter(context)
                ?: throw Tap2CheckException(
                    SdkErrorCode.NFC_NOT_AVAILABLE,
                    "NFC is not available for this device"
                )
            // Both NFC checks run before init, so the SDK is never started unless a default
            // adapter exists and is enabled.
            if (!defaultAdapter.isEnabled) {
                throw Tap2CheckException(
                    SdkErrorCode.NFC_NOT_ENABLE,
                    "NFC is not enabled on this device"
                )
            }

            val request = ProverConfigurationInternal(
                defaultAdapter,
                t2cProverOptions,
                modeConfig,
                authentication,
                proverSettings,
                proverCallback
            )
            // SDK exceptions are rethrown unchanged, and any other exception becomes
            // GENERIC_INTERNAL_ERROR, so this step only ever throws Tap2CheckException.
            try {
                val instance = com.mivero.tap2check.prover.Prover
                // init must run before startProver, because it hands the SDK the adapter, options,
                // authentication and callback that the prover uses.
                instance.init(request)
                instance.startProver()
            } catch (e: Tap2CheckException) {
                e.stackTraceToString()
                throw e
            } catch (e: Exception) {
                e.stackTraceToString()
                throw Tap2CheckException(
                    SdkErrorCode.GENERIC_INTERNAL_ERROR,
                    "prover unexpected exception occurred"
                )
            }
        }
    }

    /**
     * Only a Beam.Exception is recorded as a failure. Other exceptions, such as the
     * Tap2CheckException thrown during configuration, propagate without a history event.
     */
    override suspend fun verifyAuthenticity(progressInfoListener: (Beam.State) -> Unit) {
        try {
            start(
                proverCallback = authenticityCallback,
                data = null,
                progressInfoListener = progressInfoListener,
            )
            onVerifyAuthenticity(success = true)
        } catch (e: Beam.Exception) {
            onVerifyAuthenticity(success = false)
            throw e
        }
    }
}
