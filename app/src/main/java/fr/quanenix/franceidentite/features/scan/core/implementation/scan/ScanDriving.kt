/*
 * Turns a detected scan into a driving-licence result. The code is read through the cev reader,
 * must be a data matrix of type Doc101, and its header and information are parsed from JSON into
 * licence types, together with the signature flag and the raw code. In verifier mode, the result
 * is thrown away and a not-allowed exception is raised instead.
 */
package fr.quanenix.franceidentite.features.scan.core.implementation.scan

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.driving.core.Driving
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.libs.cev.Cev
import kotlinx.serialization.json.Json
import okio.parseJson
import okio.toJsonObject

class ScanDriving internal constructor(
    private val cev: Cev,
    private val user: User,
    private val labels: Labels
) : Scan.Document {
    override suspend fun analyze(
        detect: Scan.Detect,
        mode: Scan.Mode
    ): Scan.Decode {
        val readValue = cev.read(detect.code)
        // Kotlin's check throws IllegalStateException when either the format or the read type is
        // wrong, so no licence is built from other documents.
        check(detect.format == Scan.Format.DataMatrix && readValue.type == Cev.Document.Type.Doc101) {
            "Wrong format : " +
                "${detect.format}, ${readValue.type}, " +
                "expected data matrix, type Doc 101"
        }
        // Parsing runs before the mode test, so a malformed header or information block fails even
        // in verifier mode.
        val decoded = Scan.Decode.DrivingLicense(
            license = Driving.License.Document(
                signValid = readValue.signValid,
                code = readValue.code,
                header = Json.parseJson(
                    Driving.License.Document.Header::class.java,
                    readValue.header.toJsonObject()
                ),
                information = Json.parseJson(
                    Driving.License.Document.Information::class.java,
                    readValue.information.toJsonObject()
                )
            )
        )
        // Driving licences are not allowed in verifier mode
        return if (mode == Scan.Mode.Verifier) {
            throw Scan.Exception(
                message = Scan.Message(
                    status = Scan.Message.Status.NotAllowed,
                    text = if (user.isEnrolled.value) {
                        Labels.ScanQrcodeVerifierCodeNotAllowedEnrolled
                    } else {
                        Labels.ScanQrcodeVerifierCodeNotAllowedNotEnrolled
                    }.from(labels)
                )
            )
        } else {
            decoded
        }
    }
}
