/*
 * Reads a fixed-length driver-licence code from raw bytes and replaces it with its text label. The
 * constructor's classId chooses which field this is and which lookup table applies. A classId of 1
 * uses three-letter statement codes. Any other classId uses two-digit status codes from "01" to
 * "55". parse lets FixedLengthField read the bytes, decodes them to a string, looks that string
 * up, and stores the label as the value. An unknown code throws DECODING_ERROR.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.parser.fields;

import fr.quanenix.franceidentite.libs.cev.Cev;
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class LicenseStatus extends FixedLengthField {

    /**
     * Kept only to pick the switch branch in parse; the table itself is already fixed by the
     * constructor.
     */
    public final int classId;
    /**
     * Holds a Map from code string to label, typed as Object, so parse casts it back to Map before
     * each lookup.
     */
    public final Object codeToSignification;

    public LicenseStatus(int classId) {
        // The second argument is 3 when classId is 1 and 2 otherwise, matching the character count
        // of the keys in the table chosen below.
        super(classId == 1 ? FieldName.DRIVER_LICENSE_STATEMENT_TYPE : FieldName.DRIVER_LICENSE_STATUS, classId == 1 ? 3 : 2, true);
        this.classId = classId;
        // Only the value 1 is singled out, so 0, 2 or a negative classId all get the status table.
        switch (classId) {
            case 1: {
                // Five statement-type codes, each a three-letter uppercase key such as "APC".
                this.codeToSignification = MapsKt.mapOf(
                        new Pair<>("RII", "Relevé d'Information Intégral"),
                        new Pair<>("RIR", "Relevé d'Information Restreint"),
                        new Pair<>("RRP", "Relevé de reconstitution du capital"),
                        new Pair<>("APC", "Attestation de permis de conduire"),
                        new Pair<>("ADC", "Attestation des Droits à Conduire Sécurisée")
                );
                break;
            }
            default:
                {
                    // Keys are two-digit strings with a leading zero, so a decoded "05" matches
                    // but "5" would not.
                    this.codeToSignification = MapsKt.mapOf(
                            new Pair<>("01", "A AUTHENTIFIER"),
                            new Pair<>("02", "ANNULE ADMINISTRATIF"),
                            new Pair<>("03", "ANNULE JUDICIAIRE"),
                            new Pair<>("04", "ANNULE MEDICAL"),
                            new Pair<>("05", "AUCUN DROIT"),
                            new Pair<>("06", "CONTROLE IMPOSSIBLE"),
                            new Pair<>("07", "DECEDE"),
                            new Pair<>("08", "DEMANDE"),
                            new Pair<>("09", "DEMANDE DUPLICATA"),
                            new Pair<>("10", "INTERDIT CONDUIRE TS VEHICULES"),
                            new Pair<>("11", "INTERDIT OBTENIR"),
                            new Pair<>("12", "INTERDIT SOLLICITER"),
                            new Pair<>("13", "INVALIDE"),
                            new Pair<>("14", "NON AUTHENTIFIE"),
                            new Pair<>("15", "P. ECH. COM SOLDE NUL"),
                            new Pair<>("16", "P. ECH. COM A AUTHENTIFIER"),
                            new Pair<>("17", "P. ECH. COM ANNULE JUDICIAIRE"),
                            new Pair<>("18", "P. ECH. COM ANNULE MEDICAL"),
                            new Pair<>("19", "P. ECH. COM AUCUN DROIT"),
                            new Pair<>("20", "P. ECH. COM DEMANDE"),
                            new Pair<>("21", "P. ECH. COM INTERDIT OBTENIR"),
                            new Pair<>("22", "P. ECH. COM INVALIDE"),
                            new Pair<>("23", "P. ECH. COM SUSPENDU"),
                            new Pair<>("24", "P. ECH. COM SUSPENDU MEDICAL"),
                            new Pair<>("25", "P. ECH. COM VALIDE"),
                            new Pair<>("26", "P. ECHANGE INTERDIT OBTENIR"),
                            new Pair<>("27", "P. ECHANGE SOLDE NUL"),
                            new Pair<>("28", "P. ECHANGE A AUTHENTIFIER"),
                            new Pair<>("29", "P. ECHANGE ANNULE JUDICIAIRE"),
                            new Pair<>("30", "P. ECHANGE ANNULE MEDICAL"),
                            new Pair<>("31", "P. ECHANGE AUCUN DROIT"),
                            new Pair<>("32", "P. ECHANGE INTERDIT SOLLICITER"),
                            new Pair<>("33", "P. ECHANGE INVALIDE"),
                            new Pair<>("34", "P. ECHANGE SUSPENDU"),
                            new Pair<>("35", "P. ECHANGE SUSPENDU MEDICAL"),
                            new Pair<>("36", "P. ECHANGE VALIDE"),
                            new Pair<>("37", "P. UE ANNULE ADMINISTRATIF"),
                            new Pair<>("38", "P. UE ANNULE JUDICIAIRE"),
                            new Pair<>("39", "P. UNION EUROPEENNE A ECHANGER"),
                            new Pair<>("40", "P. UNION EUROPEENNE INVALIDE"),
                            new Pair<>("41", "P. UNION EUROPEENNE VALIDE"),
                            new Pair<>("42", "P.ECH. COM INTERDIT CONDUIRE"),
                            new Pair<>("43", "P.ECH. COM INTERDIT SOLLICITER"),
                            new Pair<>("44", "P.ECH.COM ANNULE ADMINISTRATIF"),
                            new Pair<>("45", "P.ECHANGE ANNULE ADMINISTRATIF"),
                            new Pair<>("46", "P.ECHANGE INTERDIT CONDUIRE"),
                            new Pair<>("47", "SUSPENDU"),
                            new Pair<>("48", "SUSPENDU MEDICAL"),
                            new Pair<>("49", "TITRE FALSIFIE"),
                            new Pair<>("50", "VALIDE"),
                            new Pair<>("51", "P.ECH. COM VALIDE EAD"),
                            new Pair<>("52", "P.ECHANGE VALIDE EAD"),
                            new Pair<>("53", "P. UNION EUROPEENNE VALIDE EAD"),
                            new Pair<>("54", "VALIDE EAD"),
                            new Pair<>("55", "P. ECHANGE DEMANDE")
                    );
                    break;
                }
        }
    }

    @Override
    public final int parse(int index, byte[] data) throws Cev.Exception {
        // Both branches run the same steps; the classId only matters through the table picked in
        // the constructor.
        switch (this.classId) {
            case 0 :{
                // The index that super.parse returns is handed back unchanged as this method's
                // result.
                int index2 = super.parse(index, data);

                Object codeToSignification = this.codeToSignification;

                Object byteArray = this.getValue();

                byte[] byteArray2 = null;

                // If the stored value is not a byte array, the lookup key becomes null, which no
                // table contains, so the method throws.
                if (byteArray instanceof byte[]) {
                    byteArray2 = (byte[]) byteArray;
                }

                // Kotlin's decodeToString reads the bytes as UTF-8; for example, bytes 0x30 0x35
                // give "05", which maps to "AUCUN DROIT".
                String signification = (String)((Map) codeToSignification).get(((byteArray2 != null) ? StringsKt.decodeToString(byteArray2): null));

                if (signification == null) {
                    // An unlisted code such as "56" or "00" gives a null lookup and ends the parse
                    // with DECODING_ERROR "Wrong type".
                    throw new Cev.Exception(Cev.Exception.SdkErrorCode.DECODING_ERROR, "Wrong type", null);
                }

                // The raw byte array is overwritten by the label string, so after parsing the
                // original code can no longer be read from value.
                this.value = signification;

                return index2;
            }
            default: {
                // With classId 1, bytes spelling "RII" decode to that key and yield its statement
                // label; anything outside the five keys throws.
                int index2 = super.parse(index, data);

                Object codeToSignification = this.codeToSignification;

                Object byteArray = this.getValue();

                byte[] byteArray2 = null;

                if (byteArray instanceof byte[]) {
                    byteArray2 = (byte[]) byteArray;
                }

                // Same lookup as the other branch: UTF-8 decoding, with a null key when the value
                // is not a byte array.
                String signification = (String)((Map) codeToSignification).get(((byteArray2 != null) ? StringsKt.decodeToString(byteArray2): null));

                if (signification == null) {
                    throw new Cev.Exception(Cev.Exception.SdkErrorCode.DECODING_ERROR, "Wrong type", null);
                }

                // Replaces the byte array with the label, as in the other branch.
                this.value = signification;

                return index2;
            }
        }
    }
}
