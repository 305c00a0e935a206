package fr.quanenix.franceidentite.libs.cev.implementation.doc;

import fr.quanenix.franceidentite.libs.cev.Cev;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A 2D-Doc ("DC") document: its header, read from the text (marker "DC", version, certification
 * authority, certificate, emission and signature dates as hex days since 2000-01-01, document type;
 * from version 3 the perimeter, from version 4 the country), in the struct that the document types
 * complete with the signed data, the signature and the message.
 */
public abstract class Doc101 {

    /**
     * The header of a 2D-Doc as read; the document types set its signature and message.
     */
    public static final class Struct extends Doc101Struct {
        public Struct(String caidId, int version, String caId, String certId, OffsetDateTime publishDate,
                      OffsetDateTime signDate, String docId, byte[] message, byte[] document) {
            super(caidId, version, caId, certId, publishDate, signDate, docId, message, document);
        }
    }

    public final Object clazz;

    public Doc101(byte[] content) throws Cev.Exception {
        try {
            String text = new String(content, StandardCharsets.ISO_8859_1);
            int version = Integer.parseInt(text.substring(2, 4));
            int headerLength = version >= 4 ? 26 : version == 3 ? 24 : 22;
            String caId = text.substring(4, 8);
            String certId = text.substring(8, 12);
            clazz = new Struct(caId + certId, version, caId, certId, date(text.substring(12, 16)), date(text.substring(16, 20)),
                    text.substring(20, 22), Arrays.copyOfRange(content, headerLength, content.length), content);
        } catch (RuntimeException e) {
            throw new Cev.Exception(Cev.Exception.SdkErrorCode.DECODING_ERROR, "Doc101 header parsing failed", e);
        }
    }

    // "FFFF" stands for no date.
    private static OffsetDateTime date(String hexDays) {
        if (hexDays.equalsIgnoreCase("FFFF")) {
            return null;
        }
        return LocalDate.of(2000, 1, 1).plusDays(Long.parseLong(hexDays, 16)).atStartOfDay().atOffset(ZoneOffset.UTC);
    }

    /**
     * The header's values by the names the documents' models read (creationDate, signatureDate,
     * version, docType); the document types add theirs.
     */
    public Map<Object, Object> getHeaderData() {
        Struct struct = (Struct) clazz;
        Map<Object, Object> header = new LinkedHashMap<>();
        header.put("creationDate", String.valueOf(struct.getPublishDate()));
        header.put("signatureDate", String.valueOf(struct.getSignDate()));
        header.put("version", String.valueOf(struct.getVersion()));
        header.put("docType", struct.getDocId());
        return header;
    }
}
