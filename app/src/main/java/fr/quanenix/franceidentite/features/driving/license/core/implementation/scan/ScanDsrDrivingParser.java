/*
 * Parses scanned 2D-DOC data into a DSR driving document. Type DOC_105 is parsed directly. Any
 * other type is passed to the lazily resolved RIR parser, and a scan with no document gives null.
 * Its priority of 1 makes ScanDrivingLicense choose it over the RIR parser.
 */
package fr.quanenix.franceidentite.features.driving.license.core.implementation.scan;

import com.mivero.idutils.UtilsKt;

import fr.quanenix.franceidentite.core.cev.Cev;
import fr.quanenix.franceidentite.core.json.JsonKt;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.Dsr;
import fr.quanenix.franceidentite.features.scan.core.Scan;

import java.util.Map;

import kotlin.Lazy;

public final class ScanDsrDrivingParser implements ScanDrivingLicense.ScanDrivingParser {
    /**
     * Lazy, so the RIR parser is created only when a document that is not DOC_105 is scanned.
     */
    public final Object scanRir$delegate;

    public ScanDsrDrivingParser(Lazy scanRir) {
        this.scanRir$delegate = scanRir;
    }

    @Override // fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDrivingLicense.ScanDrivingParser
    public final DrivingLicense.Document getDocument(Scan.Result result) {
        DrivingLicense.Document document = null;
        Cev.Document cevDocument = (Cev.Document) result.getDocument();
        // A scan with no CEV document skips both branches and returns null.
        if (cevDocument != null) {
            if (cevDocument.getType() == Cev.Document.Type.DOC_105) {
                // The header and information maps are turned into a JSON object, then into a
                // string, then parsed into typed DSR classes.
                Dsr.Document.Header header = JsonKt.parseJson(Dsr.Document.Header.class, UtilsKt.toJsonObject(cevDocument.getHeader()).toString());
                Dsr.Document.Information information = JsonKt.parseJson(Dsr.Document.Information.class, UtilsKt.toJsonObject((Map) cevDocument.getInformation()).toString());
                // Keeps the raw scanned code next to the parsed parts; the fourth argument is
                // passed as null.
                document = new Dsr.Document(result.getCode(), header, information, null);
            } else {
                // Any other document type is handed to the RIR parser
                ScanRirDrivingParser scanRir = (ScanRirDrivingParser) ((Lazy) this.scanRir$delegate).getValue();
                document = scanRir.getDocument(result);
            }
        }
        return document;
    }

    @Override // fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDrivingLicense.ScanDrivingParser
    public final int getPriority() {
        // Higher than the RIR parser's 0, so when both are registered this parser is chosen and
        // still covers RIR documents through delegation.
        return 1;
    }
}
