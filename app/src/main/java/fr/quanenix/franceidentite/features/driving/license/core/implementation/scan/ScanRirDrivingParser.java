package fr.quanenix.franceidentite.features.driving.license.core.implementation.scan;

import com.mivero.idsec.IDCardReaderExtKt;
import com.mivero.idutils.UtilsKt;

import fr.quanenix.franceidentite.core.cev.Cev$Document;
import fr.quanenix.franceidentite.core.cev.Cev$Document$Type;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Document;
import fr.quanenix.franceidentite.features.driving.license.core.Rir$Document;
import fr.quanenix.franceidentite.features.driving.license.core.Rir$Document$Header;
import fr.quanenix.franceidentite.features.driving.license.core.Rir$Document$Information;
import fr.quanenix.franceidentite.features.scan.core.Scan$Result;

import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.Json$Default;

/**
 * Handles DOC_101 only; every other type, or a missing document, yields null. It is normally
 * reached through the DSR parser's fallback.
 */
public final class ScanRirDrivingParser implements ScanDrivingLicense$ScanDrivingParser {
    @Override // fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDrivingLicense$ScanDrivingParser
    public final DrivingLicense$Document getDocument(Scan$Result result) {
        return parseDocument(result);
    }

    public static Rir$Document parseDocument(Scan$Result result) {
        Rir$Document rirDocument = null;
        Cev$Document cevDocument = result.document;
        if (cevDocument != null) {
            if (cevDocument.type == Cev$Document$Type.DOC_101) {
                Json$Default json = Json.Default;
                Rir$Document$Header header = (Rir$Document$Header) IDCardReaderExtKt.parseJson(Rir$Document$Header.class, UtilsKt.toJsonObject(cevDocument.header));
                Rir$Document$Information information = (Rir$Document$Information) IDCardReaderExtKt.parseJson(Rir$Document$Information.class, UtilsKt.toJsonObject((Map) cevDocument.information));
                rirDocument = new Rir$Document(result.code, header, information);
            }
        }
        return rirDocument;
    }

    @Override // fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDrivingLicense$ScanDrivingParser
    public final int getPriority() {
        // Lower than the DSR parser, so it is never chosen directly while both parsers are in the
        // list.
        return 0;
    }
}
