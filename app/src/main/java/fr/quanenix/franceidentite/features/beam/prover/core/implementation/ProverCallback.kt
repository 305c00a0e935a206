/*
 * Answers the tap SDK on behalf of DefaultProver. handleTapData identifies the verifier's Android
 * app, checks it against an allow-list, parses the protobuf request, and returns the encoded reply
 * with an accepted or refused status. The SHARING type returns document items, while AUTHENTICITY
 * returns only an OK status. Any failure along the way becomes an RS_KO reply and sets isKO, which
 * onNotify then passes to DefaultProver.onUpdate, so a refused tap ends the prover's operation
 * with an error.
 */
package fr.quanenix.franceidentite.features.beam.prover.core.implementation

import com.mivero.iddvk.iDDvk
import com.mivero.tap2check.common.AdvancementState
import com.mivero.tap2check.common.AppResponseStatus
import com.mivero.tap2check.common.GenericTapData
import com.mivero.tap2check.common.TapProver
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultAuthorizedApps
import fr.quanenix.tap2check_wrapper.proto.T2CDataModelApp.FT
import unnamed.Datamodel

internal class ProverCallback(
    private val prover: DefaultProver,
    private val authorizedApps: Lazy<Beam.AuthorizedApps>,
    private val type: Type,
) : TapProver {

    enum class Type {
        SHARING, AUTHENTICITY
    }

    /**
     * This holds the outcome of the latest handleTapData call only, since success resets it to
     * false.
     */
    var isKO = false

    override fun handleTapData(tapData: GenericTapData): iDDvk {
        return when (type) {
            Type.SHARING -> handleSharing(tapData)
            Type.AUTHENTICITY -> handleAuthenticity(tapData)
        }
    }

    private fun handleSharing(tapData: GenericTapData): iDDvk {
        return try {
            // Non-Android attestations are refused here, because getAndroidApp reads only Android
            // attestation data.
            check(tapData.tapDataType == Datamodel.AttestationType.ANDROID) {
                "Sharing data is only available with Android for now."
            }
            val app = prover.getAndroidApp(tapData)
            val allowedApps = authorizedApps.value as DefaultAuthorizedApps
            // The package name and the signature must both match the same entry of the sharing
            // list.
            val allowed = allowedApps.sharingAndroid.any {
                it.packageName == app.packageName && it.signature == app.signature
            }
            check(allowed) {
                "Unauthorized application ${app.packageName} (${app.signature})"
            }

            // parseFrom throws on malformed bytes, and the catch below turns that into a refusal.
            val parsedRequest = FT.Request.parseFrom(tapData.request)
            checkNotNull(parsedRequest) { "(Sharing) Beam.Prover: TapData.request is null" }

            // A version 0 request gets LegacyBuilder's bare field-1 encoding instead of an
            // FT.Response, and its request type is not checked.
            val response = if (parsedRequest.version == 0) {
                Logger.warning("(Sharing) Beam.Prover: Sharing data with legacy version")
                iDDvk(
                    DefaultProver.LegacyBuilder(prover).buildResponse(parsedRequest).toByteArray(),
                    8,
                    AppResponseStatus.ACCEPTED
                )
            } else {
                check(parsedRequest.type == FT.RequestType.RT_READ_DOCUMENTS) {
                    "(Sharing) Beam.Prover: TapData.request.type is not READ_DOCUMENTS"
                }
                iDDvk(
                    prover.buildResponse(parsedRequest).toByteArray(),
                    8,
                    AppResponseStatus.ACCEPTED
                )
            }
            isKO = false
            response
        } catch (e: Throwable) {
            Logger.error("(Sharing) Beam.Prover: Error on handleTapData", e)
            isKO = true
            iDDvk(
                FT.Response.newBuilder()
                    .setStatus(FT.ResponseStatus.RS_KO)
                    .build()
                    .toByteArray(),
                8,
                AppResponseStatus.REFUSED
            )
        }
    }

    private fun handleAuthenticity(tapData: GenericTapData): iDDvk {
        return try {
            Logger.info("Prover: Check Android")
            check(tapData.tapDataType == Datamodel.AttestationType.ANDROID) {
                "Verifier is only available on Android for now."
            }
            Logger.info("Prover: Get Android App")
            val app = prover.getAndroidApp(tapData)
            Logger.info("Prover: Check allowed")
            val allowedApps = authorizedApps.value as DefaultAuthorizedApps

            // This passes only when the authenticity list is non-empty and the app matches the
            // package name and signature written here. The entries of the list are not compared.
            val allowed = allowedApps.authenticityAndroid.isNotEmpty() &&
                (
                    "fr.quanenix.franceidentite" == app.packageName &&
                        "6A:7A:20:A8:7D:26:90:67:05:24:DF:47:93:59:95:0C:DF:CB:E9:69:86:D8:26:1F:5E:5A:12:F9:FE:08:75:53" == app.signature
                    )

            check(allowed) {
                "Unauthorized application ${app.packageName} (${app.signature})"
            }
            Logger.info("Prover: Parse request")

            val parsedRequest = FT.Request.parseFrom(tapData.request)

            checkNotNull(parsedRequest) { "(Authenticity) Beam.Prover: TapData.request is null" }

            Logger.info("Prover: Request version = ${parsedRequest.version}")
            // A legacy version 0 request is refused for authenticity checks.
            check(parsedRequest.version > 0) {
                "(Authenticity) Beam.Prover: version should be at least 1"
            }

            Logger.info("Prover: Request type = ${parsedRequest.type}")
            check(parsedRequest.type == FT.RequestType.RT_CHECK_APP_ONLY) {
                "(Authenticity) Beam.Prover: TapData.request.type is not CHECK_APP_ONLY"
            }

            // The reply carries only the OK status and no document items.
            val response = iDDvk(
                FT.Response.newBuilder()
                    .setStatus(FT.ResponseStatus.RS_OK)
                    .build()
                    .toByteArray(),
                8,
                AppResponseStatus.ACCEPTED
            )
            isKO = false
            response
        } catch (e: Throwable) {
            Logger.error("(Authenticity) Beam.Prover: Error on handleTapData", e)
            isKO = true
            iDDvk(
                FT.Response.newBuilder()
                    .setStatus(FT.ResponseStatus.RS_KO)
                    .build()
                    .toByteArray(),
                8,
                AppResponseStatus.REFUSED
            )
        }
    }

    /**
     * This is forwarded on every progress step. isKO decides whether ENDED resumes the prover's
     * caller with success or with InternalError.
     */
    override fun onNotify(advancement: AdvancementState) {
        prover.onUpdate(advancement, isKO)
    }
}
