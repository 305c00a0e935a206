/*
 * Parses scanned 2D-DOC data of type DOC_101 into an RIR driving document and returns null for any
 * other type or a missing document. The static parseDocument lets other code use the same parsing
 * without an instance.
 */
package fr.quanenix.franceidentite.features.driving.license.core.implementation.scan;

import com.mivero.idutils.UtilsKt;

import fr.quanenix.franceidentite.core.cev.Cev;
import fr.quanenix.franceidentite.core.json.JsonKt;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.Rir;
import fr.quanenix.franceidentite.features.scan.core.Scan;

import java.util.Map;

public final class ScanRirDrivingParser implements ScanDrivingLicense.ScanDrivingParser {
    @Override // fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDrivingLicense.ScanDrivingParser
    public final DrivingLicense.Document getDocument(Scan.Result result) {
        return parseDocument(result);
    }

    /**
     * Static and stateless: the CEV header and information are converted to JSON text and parsed
     * into typed RIR parts.
     */
    public static Rir.Document parseDocument(Scan.Result result) {
        Rir.Document rirDocument = null;
        Cev.Document cevDocument = (Cev.Document) result.getDocument();
        if (cevDocument != null) {
            // Only DOC_101 produces a document; every other type falls through and returns null.
            if (cevDocument.getType() == Cev.Document.Type.DOC_101) {
                Rir.Document.Header header = JsonKt.parseJson(Rir.Document.Header.class, UtilsKt.toJsonObject(cevDocument.getHeader()).toString());
                Rir.Document.Information information = JsonKt.parseJson(Rir.Document.Information.class, UtilsKt.toJsonObject((Map) cevDocument.getInformation()).toString());
                rirDocument = new Rir.Document(result.getCode(), header, information);
            }
        }
        return rirDocument;
    }

    @Override // fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDrivingLicense.ScanDrivingParser
    public final int getPriority() {
        // The lowest priority of the two parsers, so ScanDrivingLicense picks this one only when
        // no parser with a higher priority is registered.
        return 0;
    }
}
