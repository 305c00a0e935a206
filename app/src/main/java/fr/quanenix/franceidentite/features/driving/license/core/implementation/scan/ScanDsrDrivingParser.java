package fr.quanenix.franceidentite.features.driving.license.core.implementation.scan;

import com.mivero.idsec.IDCardReaderExtKt;
import com.mivero.idutils.UtilsKt;

import fr.quanenix.franceidentite.core.cev.Cev$Document;
import fr.quanenix.franceidentite.core.cev.Cev$Document$Type;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Document;
import fr.quanenix.franceidentite.features.driving.license.core.Dsr$Document;
import fr.quanenix.franceidentite.features.driving.license.core.Dsr$Document$Header;
import fr.quanenix.franceidentite.features.driving.license.core.Dsr$Document$Information;
import fr.quanenix.franceidentite.features.scan.core.Scan$Result;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.Json$Default;

/**
 * The higher-priority parser. It handles DOC_105 itself and passes every other type to the RIR
 * parser, so choosing it still covers DOC_101.
 */
public final class ScanDsrDrivingParser implements ScanDrivingLicense$ScanDrivingParser {
    public final Object scanRir$delegate;

    public ScanDsrDrivingParser(Lazy scanRir) {
        this.scanRir$delegate = scanRir;
    }

    @Override // fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDrivingLicense$ScanDrivingParser
    public final DrivingLicense$Document getDocument(Scan$Result result) {
        DrivingLicense$Document document = null;
        Cev$Document cevDocument = result.document;
        // A result without a decoded document yields null, which the caller reports as unparsable.
        if (cevDocument != null) {
            if (cevDocument.type == Cev$Document$Type.DOC_105) {
                Json$Default json = Json.Default;
                Dsr$Document$Header header = (Dsr$Document$Header) IDCardReaderExtKt.parseJson(Dsr$Document$Header.class, UtilsKt.toJsonObject(cevDocument.header));
                Dsr$Document$Information information = (Dsr$Document$Information) IDCardReaderExtKt.parseJson(Dsr$Document$Information.class, UtilsKt.toJsonObject((Map) cevDocument.information));
                // The raw code is kept alongside the parsed header and information.
                document = new Dsr$Document(result.code, header, information, null);
            } else {
                // Any other document type is handed to the RIR parser
                ScanRirDrivingParser scanRir = (ScanRirDrivingParser) ((Lazy) this.scanRir$delegate).getValue();
                document = scanRir.getDocument(result);
            }
        }
        return document;
    }

    @Override // fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDrivingLicense$ScanDrivingParser
    public final int getPriority() {
        return 1;
    }
}
