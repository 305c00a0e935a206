/*
 * Pairs each card-reader failure with a fixed message and numeric code, both set once by the
 * constructor and read directly through public final fields.
 */
package com.mivero.idcardreader.models;

/**
 * Card-reader failures, each with its message and the code it reports (that of the
 * {@link com.mivero.idutils.api.SDKErrorCode} of the same name).
 */
public enum IDCardReaderError {
    NFC_NOT_AVAILABLE("NFC not available", 0x902000),
    SCENARIO_NOT_INITIALIZED("Scenario not initialized", 0x902001),
    JSON_ERROR("JSON error", 0x902003),
    CAN_BAD_FORMAT("CAN bad format", 0x902006),
    PIN_DIFFERENTS("PIN differents", 0x800401),
    PIN_LOCKED("PIN locked", 0x800503),
    PUK_LOCKED("PUK locked", 0x800504),
    PACE_FAILED("PACE failed", 0x800101),
    CHIP_AUTH_FAILED("Chip authentication failed", 0x800102),
    READ_FAILED("Read failed", 0x800104),
    PASSIVE_AUTH_FAILED("Passive authentication failed", 0x800200),
    SCENARIO_ERROR("Scenario error", 0x800300),
    NETWORK_ERROR("Network error", 0x900400),
    /**
     * UNKNOWN_ERROR is the only constant with a negative code, -1, so it never equals any of the
     * hexadecimal codes above.
     */
    UNKNOWN_ERROR("Unknown error", -1);

    public final String message;
    /**
     * This is a boxed Integer, but every constant passes a literal, so it is never null.
     */
    public final Integer errorCode;

    IDCardReaderError(String message, Integer errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }
}
