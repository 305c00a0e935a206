package fr.quanenix.franceidentite.features.scan.core.implementation.scan

import com.mivero.idutils.toJsonObject
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.json.default
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.scan.core.Scan
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

class ScanAttestation : Scan.Result.Analyzer {
    override suspend fun analyze(
        result: Scan.Result,
        format: Scan.Format,
        mode: Scan.Mode,
    ): Scan.Decode {
        // DefaultScan decoded the code; a signature that is not valid threw Cev.Exception there,
        // so a document here is signed.
        val document = result.document as? Cev.Document

        // Both must hold: QR code format and type DOC_105; otherwise check throws
        // IllegalStateException with the details.
        check(
            format == Scan.Format.QrCode &&
                document != null && document.type == Cev.Document.Type.DOC_105,
        ) {
            "Wrong format : $format, ${document?.type}, " +
                "expected QR code, type Doc 105"
        }

        // Header and information are round-tripped through JSON into the attestation document.
        return Attestation.Decode(
            document =
                Attestation.Data.Document(
                    code = result.code,
                    header = Json.default.decodeFromJsonElement(document.header.toJsonObject()),
                    information = Json.default.decodeFromJsonElement(document.information.toJsonObject()),
                ),
        )
    }
}
