package com.mivero.idcardreader.models

/**
 * The card-reader flow as the app sees it: where the reading stands and what it waits for.
 */
enum class IDKFlow {
    INIT_SDK,
    INIT_SCENARIO,
    BEFORE_INIT_SCENARIO,
    CAN,
    INIT_CAN,
    INCORRECT_CAN,
    CHECK_PIN,
    SET_PIN,
    CONFIRM_PIN,
    READ_CARD,
    END_FLOW,
    INTERNET_FAILURE,
    INVALID_ENV,
    UNKNOWN_ERROR,
    OTHER,
}
