/*
 * Maps each SDK error to a fixed integer code and back. Each constant passes its code to the
 * constructor, which stores it in the public code field. fromLong, called directly or through the
 * Companion instance, scans the constants in declaration order and returns the first whose code
 * equals the argument, falling back to UNKNOWN_ERROR. Most codes are six hex digits led by 0x70,
 * 0x80 or 0x90, which groups related errors.
 */
package com.mivero.idutils.api;

public enum SDKErrorCode {
    /**
     * OK is the only constant with code zero, so fromLong(0) returns it.
     */
    OK(0),

    INVALIDATE_BY_USER(103),

    BAD_REQUEST(0x700000),
    MESSAGE_INTEGRITY(0x700101),
    CLIENT_AUTH_FAILED(0x700102),
    // secure channel
    ECURE_CHANNEL_ASYNC(0x700109),
    SECURE_CHANNEL_INTERNAL_ERROR(0x700200),
    //handshake
    HANDSHAKE_EXPIRED(0x700401),
    SECURE_CHANNEL_EXPIRED(0x700402),
    ASC_SUITE_NOT_SUPPORTED(0x700403),
    POLICY_NOT_FOUND(0x700404),
    ISSUER_NOT_FOUND(0x700405),

    PACE_FAILED(0x800101),
    CHIP_AUTH_FAILED(0x800102),
    SELECT_FAILED(0x800103),
    READ_FAILED(0x800104),
    INVALID_DOCUMENT(0x800106),

    PASSIVE_AUTH_FAILED(0x800200),

    SCENARIO_ERROR(0x800300),
    SCENARIO_NOT_FOUND(0x800301),
    SCENARIO_NOT_FINISHED(0x800302),
    SCENARIO_NOT_INITIALIZED_SERVER(0x800304),

    // pin policy check
    PIN_POLICY_INVALID(0x800400),
    PIN_DIFFERENTS(0x800401),
    PIN_NPIN_EQUALS(0x800402),
    BAD_CREDENTIAL(0x800500),
    EMPTY_PIN(0x800501),
    CAN_OR_MRZ_EMPTY(0x800502),
    PIN_LOCKED(0x800503),
    PUK_LOCKED(0x800504),
    PIN_LAST_TRY(0x800505),
    BAD_PIN(0x800506),
    BAD_CAN_OR_MRZ(0x800507),
    INVALID_DOCNUMBER(0x800508),
    PUK_MAX_TRY(0x800509),
    INVALID_PUK(0x80050A),
    INTERNAL_SERVER_ERROR(0x800E00),
    CR_BAD_PARAMETER(0x800E01),
    INVALID_TITLE_DOC(0x800E02),

    // domain 0x09 ----
    GENERAL_SDK_ERROR(0x900000),
    CONNECTION_FAILED(0x900001),
    TAG_CONNECTION_LOST(0x900002),
    UNKNOWN_CARD(0x900003),

    GENERAL_SERVER_ERROR(0x900100),
    NETWORK_ERROR(0x900400),
    TAG_FORMAT_INCORRECT(0x900404),

    // secure channel error (SDK secure channel)
    DEFAULT_SECURE_CHANNEL_ERROR(0x901000),
    WRONG_DATA_FORMAT(0x901001),
    ASC_SUITE_UNKNOWN(0x901002),
    ASYNCHRONOUS_COUNTER(0x901003),
    WRONG_CERTIFICATE_FORMAT(0x901004),
    GEN_RANDOM_ERROR(0x901005),
    ASC_SUITE_UNSUPPORTED(0x901006),
    CERT_CHAIN_INVALID(0x901007),
    INVALID_SIGNATURE(0x901008),
    INVALID_ALGORITHM(0x901009),
    CRYPTO_ERROR(0x90100A),
    DEVICE_CHECK_ERROR(0x90100B),

    CREATION_TOO_LONG(0x90100C),

    NFC_NOT_AVAILABLE(0x902000),
    SCENARIO_NOT_INITIALIZED(0x902001),
    NO_DVK_FROM_INIT(0x902002),
    JSON_ERROR(0x902003),
    NO_LOCATION_IN_REQUEST(0x902004),


    CAMERA_NOT_AVAILABLE(0x902005),
    CAN_BAD_FORMAT(0x902006),
    OCR_NOT_OPERATIONAL(0x902007),
    INVALID_NUMBER_DIGIT(0x902008),
    RESOURCE_NOT_FOUND(0x902009),

    PIN_FORGOT(0x90200A),

    OVERLAY_DETECTED(0x90200B),

    MOBILE_ID_NOT_FOUND(0x903000),
    AUTH_METHOD_NOT_FOUND(0x903001),
    BAD_VALIDATE_TRANSACTION_FORMAT(0x903002),
    VALIDATION_TYPE_NOT_FOUND(0x903003),
    UNKNOWN_IDAFTYPE(0x903004),
    NO_BSID(0x903005),

    CARD_SCENARIO_ID_NOT_FOUND(0x903006),
    SCAN_ERROR(0x903007),
    NO_AUTH_DELEGATE (0x903009),
    BAD_AUTHENT_STATUS (0x9030010),


    DEFAULT_PACE_ERROR(0x904000),
    PACE_CARD_ACCESS_ERROR(0x904001),
    PACE_NO_CARD_ACCESS_AVAILABLE(0x904002),
    PACE_NO_ACCESS_CODE_REF(0x904003),

    SET_PIN_ERROR(0x904100),
    VERIFY_PIN_ERROR(0x904101),
    CHANGE_PIN_ERROR(0x904102),

    /**
     * No other constant uses -1, so fromLong(-1) and every unmatched code both yield
     * UNKNOWN_ERROR.
     */
    UNKNOWN_ERROR(-1),
    ;

    /**
     * fromLong compares this field against a long, so the int is widened. A negative code such as
     * -1 matches -1L, and a long outside the int range never matches any constant.
     */
    public final int code;
    private SDKErrorCode (int code) {
        this.code =code;
    }

    /**
     * Shared instance behind the static fromLong; the Companion holds no state, so every call
     * searches the same constants.
     */
    public static final Companion Companion = new Companion();

    /** The error of the given code; UNKNOWN_ERROR for a code that none has. */
    public static SDKErrorCode fromLong(long code) {
        return Companion.fromLong(code);
    }

    public static final class Companion {
        public SDKErrorCode fromLong(long code) {
            // Linear scan over a fresh values() array; for example, fromLong(0x800506) stops at
            // BAD_PIN. A duplicated code would resolve to the constant declared first.
            for (SDKErrorCode error : values()) {
                if (error.code == code) {
                    return error;
                }
            }
            return UNKNOWN_ERROR;
        }
    }
}
