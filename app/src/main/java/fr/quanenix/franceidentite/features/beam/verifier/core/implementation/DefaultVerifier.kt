package fr.quanenix.franceidentite.features.beam.verifier.core.implementation

import android.content.Context
import com.google.protobuf.CodedOutputStream
import com.mivero.tap2check.SdkTap2Check
import com.mivero.tap2check.common.Encryption
import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.VerifierAppCallback
import com.mivero.tap2check.common.configuration.AttestationAuthentication
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.tap2check_wrapper.proto.T2CDataModelApp.FT
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The verifier's state, in the storage's "verifier" properties: a change is written at once. Its
 * authenticity check runs one operation at a time, held in verifierOperation until the SDK's
 * verifier ends it through VerifierAppCallback.
 */
class DefaultVerifier(
    private val context: Context,
    private val storage: Lazy<Storage>,
    private val authentication: Lazy<AttestationAuthentication>,
    authorizedApps: Lazy<Beam.AuthorizedApps>,
) : Verifier {
    private val properties by lazy { (storage.value as DefaultStorage).properties("verifier") }

    override val isActive: Live<Boolean> by lazy { properties.live("isActive", false, Boolean::class.javaObjectType) }

    override val isOpen: Live<Boolean> by lazy { properties.live("isOpen", false, Boolean::class.javaObjectType) }

    private val callback = VerifierAppCallback(this, authorizedApps)

    var verifierOperation: Operation? = null

    class Operation(val continuation: Continuation<Unit>, val progressInfoListener: (Beam.State) -> Unit)

    override suspend fun verifyAuthenticity(progressInfoListener: (Beam.State) -> Unit) {
        suspendCancellableCoroutine { continuation ->
            verifierOperation = Operation(continuation, progressInfoListener)
            val sdk = SdkTap2Check.instance
            sdk.verifier?.stopVerifier()
            sdk.verifier = com.mivero.tap2check.verifier.Verifier(
                context, Mode.TAP, authentication.value, Encryption.NONE, checkAppOnly(), callback,
            ).also { it.startVerifier() }
            // A dismissed dialog stops the phone answering.
            continuation.invokeOnCancellation {
                verifierOperation = null
                sdk.verifier?.stopVerifier()
                sdk.verifier = null
            }
        }
    }

    /** The request asked of the prover: version 1, checking its app only (FT.Request's version and type fields). */
    private fun checkAppOnly(): ByteArray = ByteArrayOutputStream().also {
        CodedOutputStream.newInstance(it).apply {
            writeInt32(4, 1)
            writeEnum(5, FT.RequestType.RT_CHECK_APP_ONLY.number)
            flush()
        }
    }.toByteArray()
}
