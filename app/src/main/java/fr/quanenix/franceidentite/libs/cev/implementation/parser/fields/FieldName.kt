/*
 * Names each field a 2D-Doc parser can fill and ties it to the string key its value is stored
 * under. A parser field reports its FieldName through Field.name. The key in value, not the
 * constant's name, is the text that leaves the parser, so renaming a constant changes no output,
 * while editing a value changes the key that readers of the decoded information look up.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.parser.fields

/**
 * The 2D-Doc message fields, by the name their value takes in the decoded document's information
 * (the driving licence's names are those its model reads).
 */
enum class FieldName(val value: String) {
    COMP_01("comp01"),
    /**
     * Keys are chosen one by one and are not derived from the constant's name: DATE_OF_BIRTH gives
     * birthdate and CITY_OF_BIRTH gives birthplace.
     */
    GIVEN_NAMES("givenNames"), FIRST_NAME("firstName"), LAST_NAME("lastName"), USAGE_NAME("usageName"),
    SPOUSE_NAME("spouseName"), DOCUMENT_TYPE("documentType"), DOCUMENT_NUMBER("documentNumber"),
    NATIONALITY("nationality"), GENDER("gender"), DATE_OF_BIRTH("birthdate"), CITY_OF_BIRTH("birthplace"),
    PUBLISHER_OFFICE_REGION("publisherOfficeRegion"), COUNTRY_OF_BIRTH("countryOfBirth"),
    FATHER_FIRST_LAST_NAME("fatherName"), MOTHER_FIRST_LAST_NAME("motherName"), MRZ("mrz"), NAME("name"),
    TITLE("title"), PUBLISHER_COUNTRY("publisherCountry"), VALIDITY_BEGIN("validityBegin"),
    VALIDITY_END("validityEnd"), ADDRESS_L2("addressLine2"), ADDRESS_L3("addressLine3"),
    ADDRESS_L4("addressLine4"), ADDRESS_L5("addressLine5"), ZIP_CODE("zipCode"), ADDRESS_CITY("addressCity"),
    ADDRESS_COUNTRY_CODE("addressCountryCode"),
    /**
     * DOCUMENT_PAGE_COUNT drops its first word and DRIVER_LICENSE_TYPE reverses its words into
     * typeLicense. No two constants in the enum share a key.
     */
    DOCUMENT_PAGE_COUNT("pageCount"), RECORD_NUMBER("recordNumber"), POINTS_LEFT("pointsLeft"),
    DRIVER_LICENSE_TYPE("typeLicense"), DRIVER_LICENSE_EDIT_DATE("editDate"),
    DRIVER_LICENSE_END_SANCTION("sanctionDate"), DRIVER_LICENSE_DATE_NOTIFICATION("notificationDate"),
    DRIVER_LICENSE_STATEMENT_TYPE("statementType"), DRIVER_LICENSE_STATUS("licenseStatus"),
    DRIVER_LICENSE_CATEGORIES("categories"), DRIVER_LICENSE_SIREN("siren"), DRIVER_LICENSE_SNCP_DATE("sncpDate"),
    /**
     * Invoice keys repeat the constant's two-character suffix, so INVOICE_1A gives invoice1A. The
     * run covers 10 to 19, 1A to 1P, 20 to 29 and 2A to 2D, 40 constants in all.
     */
    INVOICE_10("invoice10"), INVOICE_11("invoice11"), INVOICE_12("invoice12"), INVOICE_13("invoice13"),
    INVOICE_14("invoice14"), INVOICE_15("invoice15"), INVOICE_16("invoice16"), INVOICE_17("invoice17"),
    INVOICE_18("invoice18"), INVOICE_19("invoice19"), INVOICE_1A("invoice1A"), INVOICE_1B("invoice1B"),
    INVOICE_1C("invoice1C"), INVOICE_1D("invoice1D"), INVOICE_1E("invoice1E"), INVOICE_1F("invoice1F"),
    INVOICE_1G("invoice1G"), INVOICE_1H("invoice1H"), INVOICE_1I("invoice1I"), INVOICE_1J("invoice1J"),
    INVOICE_1K("invoice1K"), INVOICE_1L("invoice1L"), INVOICE_1M("invoice1M"), INVOICE_1N("invoice1N"),
    INVOICE_1O("invoice1O"), INVOICE_1P("invoice1P"), INVOICE_20("invoice20"), INVOICE_21("invoice21"),
    INVOICE_22("invoice22"), INVOICE_23("invoice23"), INVOICE_24("invoice24"), INVOICE_25("invoice25"),
    INVOICE_26("invoice26"), INVOICE_27("invoice27"), INVOICE_28("invoice28"), INVOICE_29("invoice29"),
    INVOICE_2A("invoice2A"), INVOICE_2B("invoice2B"), INVOICE_2C("invoice2C"), INVOICE_2D("invoice2D"),
}
