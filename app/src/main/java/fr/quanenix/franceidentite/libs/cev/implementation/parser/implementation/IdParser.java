/*
 * Describes how the data zone of a Doc101 document is read for one of three field groups chosen by
 * classId. It sets out which two-character tags may appear, which kind of field reader each tag
 * uses, and how many fields must be present. The constructor stores the document both in the
 * parent and in its own field, and places an extra "01" entry in the inherited field.
 * getMandatoryCountForVersion reads the document id from the Doc101.Struct held in document.clazz
 * and maps it to a count, throwing a DECODING_ERROR for any id not listed for the group. getFields
 * returns the tag-to-reader map for the same group.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.parser.implementation;

import fr.quanenix.franceidentite.libs.cev.Cev;
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc101;
import fr.quanenix.franceidentite.libs.cev.implementation.parser.Parser;
import fr.quanenix.franceidentite.libs.cev.implementation.parser.fields.DateField;
import fr.quanenix.franceidentite.libs.cev.implementation.parser.fields.FieldName;
import fr.quanenix.franceidentite.libs.cev.implementation.parser.fields.LicenseStatus;
import fr.quanenix.franceidentite.libs.cev.implementation.parser.fields.MRZField;
import fr.quanenix.franceidentite.libs.cev.implementation.parser.fields.VariableLengthField;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Both overridden methods branch only on classId and, for the count, on the document id, so
 * repeated calls on one instance give the same result as long as the id does not change.
 */
public final class IdParser extends Parser {
	// 0: identity fields, 1: driver licence fields, any other value: invoice fields
	public final int classId;
	/**
	 * The constructor sets this field and the parent's document to the same argument.
	 */
	public final Doc101 document;

	/**
	 * The int argument is stored as classId without any check, so any value outside 0 and 1 falls
	 * to the default branch of both switches.
	 */
	public IdParser(Doc101 document, int i) {
		super(0);
		this.classId = i;
		super.document = document;
		// The "01" tag is kept in the inherited field rather than in any map from getFields; none
		// of the three maps contains the key "01", so it is handled apart from them.
		this.field = new Pair<>("01", new VariableLengthField(0, 100, FieldName.COMP_01, false));
		this.document = document;
	}

	@Override
	public final int getMandatoryCountForVersion() throws Cev.Exception {
		// Every branch either returns a count or throws, with no fallback count. Each branch
		// requires document.clazz to be a Doc101.Struct, otherwise the cast throws
		// ClassCastException.
		switch (this.classId) {
			case 0:
				Doc101.Struct doc101 = (Doc101.Struct) document.clazz;
				String str = doc101.getDocId();
				// Each case matches the String hash of the id first and then confirms with equals,
				// so an id that shares a hash but differs breaks out to the exception. For
				// example, "07" hashes to 48*31+55 = 1543, passes equals and yields 7.
				switch (str.hashCode()) {
					case 1543:
						if (str.equals("07")) {
							return 7;
						}
						break;
					case 1544:
						if (str.equals("08")) {
							return 1;
						}
						break;
					case 1570:
						if (str.equals("13")) {
							return 1;
						}
						break;
					// "AB" (65*31+66 = 2081) is also accepted in the driver licence branch, where
					// it yields 10 instead of 16, so the count depends on classId as well as on
					// the id.
					case 2081:
						if (str.equals("AB")) {
							return 16;
						}
						break;
				}
				// Reached for any id not matched above, including a hash match whose equals check
				// failed; getDocId is called a second time to build the message.
				throw new Cev.Exception(Cev.Exception.SdkErrorCode.DECODING_ERROR, "Unknown value " + doc101.getDocId() + " is not supported", null);
			case 1:
				Doc101.Struct doc1012 = (Doc101.Struct) document.clazz;
				String str2 = doc1012.getDocId();
				switch (str2.hashCode()) {
					// "A1" and "AA" are recognised here but rejected with their own message
					// instead of the generic unknown-value one, so "AB" is the only id that gives
					// a count in this group.
					case 2064:
						if (str2.equals("A1")) {
							throw new Cev.Exception(Cev.Exception.SdkErrorCode.DECODING_ERROR, "A1 is not supported", null);
						}
						break;
					case 2080:
						if (str2.equals("AA")) {
							throw new Cev.Exception(Cev.Exception.SdkErrorCode.DECODING_ERROR, "AA is not supported", null);
						}
						break;
					case 2081:
						if (str2.equals("AB")) {
							return 10;
						}
						break;
				}
				throw new Cev.Exception(Cev.Exception.SdkErrorCode.DECODING_ERROR, "Unknown value " + doc1012.getDocId() + " is not supported", null);
			default:
				Doc101.Struct doc1013 = (Doc101.Struct) document.clazz;
				String str3 = doc1013.getDocId();
				switch (str3.hashCode()) {
					// "00" and "01" both give 4 and "02" gives 5; their hashes run from 48*31+48 =
					// 1536 to 1538.
					case 1536:
						if (str3.equals("00")) {
							return 4;
						}
						break;
					case 1537:
						if (str3.equals("01")) {
							return 4;
						}
						break;
					case 1538:
						if (str3.equals("02")) {
							return 5;
						}
						break;
				}
				// Any id other than "00", "01" or "02" ends here, whatever the value of classId
				// that led to this default branch.
				throw new Cev.Exception(Cev.Exception.SdkErrorCode.DECODING_ERROR, "Unknown value " + doc1013.getDocId() + " is not supported", null);
		}
	}

	@Override
	public final Map getFields() {
		switch (this.classId) {
			case 0:
				// Identity tags run from "60" to "6Y" with gaps. "60" and "6F" are the only
				// MRZField entries, with last arguments 1 and 0, and every other tag uses
				// VariableLengthField or DateField.
				return MapsKt.mapOf(new Pair<>("60", new MRZField(FieldName.GIVEN_NAMES, 0, 60, true, 1)), new Pair<>("61", new VariableLengthField(0, 20, FieldName.FIRST_NAME, false)), new Pair<>("62", new VariableLengthField(0, 38, FieldName.LAST_NAME, true)), new Pair<>("63", new VariableLengthField(0, 38, FieldName.USAGE_NAME, false)), new Pair<>("64", new VariableLengthField(0, 38, FieldName.SPOUSE_NAME, false)), new Pair<>("65", new DateField(2, 4, FieldName.DOCUMENT_TYPE, true)), new Pair<>("66", new VariableLengthField(0, 20, FieldName.DOCUMENT_NUMBER, true)), new Pair<>("67", new DateField(2, 7, FieldName.NATIONALITY, true)), new Pair<>("68", new DateField(1, 3, FieldName.GENDER, true)), new Pair<>("69", new DateField(8, 0, FieldName.DATE_OF_BIRTH, false)), new Pair<>("6A", new VariableLengthField(0, 32, FieldName.CITY_OF_BIRTH, false)), new Pair<>("6B", new DateField(3, 7, FieldName.PUBLISHER_OFFICE_REGION, false)), new Pair<>("6C", new DateField(2, 7, FieldName.COUNTRY_OF_BIRTH, true)), new Pair<>("6D", new VariableLengthField(0, 60, FieldName.FATHER_FIRST_LAST_NAME, false)), new Pair<>("6E", new VariableLengthField(0, 60, FieldName.MOTHER_FIRST_LAST_NAME, false)), new Pair<>("6F", new MRZField(FieldName.MRZ, 0, 90, true, 0)), new Pair<>("6G", new VariableLengthField(1, 38, FieldName.NAME, false)), new Pair<>("6H", new VariableLengthField(1, 10, FieldName.TITLE, false)), new Pair<>("6I", new DateField(2, 7, FieldName.PUBLISHER_COUNTRY, false)), new Pair<>("6N", new DateField(8, 0, FieldName.VALIDITY_BEGIN, false)), new Pair<>("6O", new DateField(8, 0, FieldName.VALIDITY_END, false)), new Pair<>("6S", new VariableLengthField(0, 38, FieldName.ADDRESS_L2, false)), new Pair<>("6T", new VariableLengthField(0, 38, FieldName.ADDRESS_L3, false)), new Pair<>("6U", new VariableLengthField(0, 38, FieldName.ADDRESS_L4, false)), new Pair<>("6V", new VariableLengthField(0, 38, FieldName.ADDRESS_L5, false)), new Pair<>("6W", new DateField(5, 8, FieldName.ZIP_CODE, false)), new Pair<>("6X", new VariableLengthField(0, 32, FieldName.ADDRESS_CITY, false)), new Pair<>("6Y", new DateField(2, 7, FieldName.ADDRESS_COUNTRY_CODE, false)));
			case 1:
				// "E4" and "E5" are the only LicenseStatus entries, built with 1 and 0, and "09"
				// is the only tag below "60" in this map.
				return MapsKt.mapOf(new Pair<>("09", new DateField(4, 7, FieldName.DOCUMENT_PAGE_COUNT, true)), new Pair<>("60", new MRZField(FieldName.GIVEN_NAMES, 0, 60, true, 1)), new Pair<>("69", new DateField(8, 0, FieldName.DATE_OF_BIRTH, true)), new Pair<>("6A", new VariableLengthField(0, 32, FieldName.CITY_OF_BIRTH, true)), new Pair<>("6G", new VariableLengthField(1, 38, FieldName.NAME, true)), new Pair<>("6H", new VariableLengthField(1, 10, FieldName.TITLE, true)), new Pair<>("AC", new VariableLengthField(0, 19, FieldName.RECORD_NUMBER, true)), new Pair<>("AG", new DateField(1, 6, FieldName.POINTS_LEFT, false)), new Pair<>("E0", new DateField(2, 2, FieldName.DRIVER_LICENSE_TYPE, false)), new Pair<>("E1", new DateField(4, 5, FieldName.DRIVER_LICENSE_EDIT_DATE, false)), new Pair<>("E2", new DateField(4, 5, FieldName.DRIVER_LICENSE_END_SANCTION, false)), new Pair<>("E3", new DateField(4, 5, FieldName.DRIVER_LICENSE_DATE_NOTIFICATION, false)), new Pair<>("E4", new LicenseStatus(1)), new Pair<>("E5", new LicenseStatus(0)), new Pair<>("E6", new MRZField(FieldName.DRIVER_LICENSE_CATEGORIES, 0, 65, false, 2)), new Pair<>("E7", new DateField(9, 7, FieldName.DRIVER_LICENSE_SIREN, false)), new Pair<>("E8", new DateField(12, 1, FieldName.DRIVER_LICENSE_SNCP_DATE, true)));
			default:
				// Invoice tags cover "10" to "1P" and "20" to "2D". "10" to "13" use MRZField with
				// identical arguments, and the rest use VariableLengthField or DateField.
				return MapsKt.mapOf(new Pair<>("10", new MRZField(FieldName.INVOICE_10, 0, 38, true, 1)), new Pair<>("11", new MRZField(FieldName.INVOICE_11, 0, 38, true, 1)), new Pair<>("12", new MRZField(FieldName.INVOICE_12, 0, 38, true, 1)), new Pair<>("13", new MRZField(FieldName.INVOICE_13, 0, 38, true, 1)), new Pair<>("14", new VariableLengthField(0, 38, FieldName.INVOICE_14, false)), new Pair<>("15", new VariableLengthField(0, 38, FieldName.INVOICE_15, false)), new Pair<>("16", new VariableLengthField(0, 38, FieldName.INVOICE_16, false)), new Pair<>("17", new VariableLengthField(0, 38, FieldName.INVOICE_17, false)), new Pair<>("18", new VariableLengthField(0, 38, FieldName.INVOICE_18, false)), new Pair<>("19", new VariableLengthField(0, 38, FieldName.INVOICE_19, false)), new Pair<>("1A", new VariableLengthField(0, 38, FieldName.INVOICE_1A, false)), new Pair<>("1B", new VariableLengthField(0, 38, FieldName.INVOICE_1B, false)), new Pair<>("1C", new DateField(8, 0, FieldName.INVOICE_1C, false)), new Pair<>("1D", new VariableLengthField(0, 16, FieldName.INVOICE_1D, false)), new Pair<>("1E", new VariableLengthField(0, 30, FieldName.INVOICE_1E, false)), new Pair<>("1F", new VariableLengthField(0, 30, FieldName.INVOICE_1F, false)), new Pair<>("1G", new VariableLengthField(1, 38, FieldName.INVOICE_1G, false)), new Pair<>("1H", new DateField(1, 7, FieldName.INVOICE_1H, false)), new Pair<>("1I", new VariableLengthField(0, 38, FieldName.INVOICE_1I, false)), new Pair<>("1J", new VariableLengthField(0, 38, FieldName.INVOICE_1J, false)), new Pair<>("1K", new VariableLengthField(0, 38, FieldName.INVOICE_1K, false)), new Pair<>("1L", new VariableLengthField(0, 38, FieldName.INVOICE_1L, false)), new Pair<>("1M", new VariableLengthField(0, 38, FieldName.INVOICE_1M, false)), new Pair<>("1N", new VariableLengthField(0, 38, FieldName.INVOICE_1N, false)), new Pair<>("1O", new VariableLengthField(0, 38, FieldName.INVOICE_1O, false)), new Pair<>("1P", new VariableLengthField(0, 38, FieldName.INVOICE_1P, false)), new Pair<>("20", new VariableLengthField(0, 38, FieldName.INVOICE_20, false)), new Pair<>("21", new VariableLengthField(0, 38, FieldName.INVOICE_21, false)), new Pair<>("22", new VariableLengthField(0, 38, FieldName.INVOICE_22, true)), new Pair<>("23", new VariableLengthField(0, 38, FieldName.INVOICE_23, false)), new Pair<>("24", new DateField(5, 8, FieldName.INVOICE_24, true)), new Pair<>("25", new VariableLengthField(0, 32, FieldName.INVOICE_25, false)), new Pair<>("26", new DateField(2, 7, FieldName.INVOICE_26, true)), new Pair<>("27", new VariableLengthField(0, 38, FieldName.INVOICE_27, false)), new Pair<>("28", new VariableLengthField(0, 38, FieldName.INVOICE_28, false)), new Pair<>("29", new VariableLengthField(0, 38, FieldName.INVOICE_29, false)), new Pair<>("2A", new VariableLengthField(0, 38, FieldName.INVOICE_2A, false)), new Pair<>("2B", new DateField(5, 8, FieldName.INVOICE_2B, false)), new Pair<>("2C", new VariableLengthField(0, 32, FieldName.INVOICE_2C, false)), new Pair<>("2D", new DateField(2, 7, FieldName.INVOICE_2D, false)));
		}
	}
}
