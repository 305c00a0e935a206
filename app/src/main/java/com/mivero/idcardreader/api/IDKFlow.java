/*
 * Names the steps of the reader flow, from SDK setup to END_FLOW. Each constant carries a string
 * value.
 */
package com.mivero.idcardreader.api;

public enum IDKFlow {
    INIT_SDK("INIT_SDK"),
    INIT_SCENARIO("INIT_SCENARIO"),
    BEFORE_INIT_SCENARIO("BEFORE_INIT_SCENARIO"),
    START_AUTHENT("START_AUTHENT"),
    NEED_CAN_OR_MRZ("NEED_CAN_OR_MRZ"),
    NEED_CAN("NEED_CAN"),
    NEED_MRZ("NEED_MRZ"),
    NEED_PIN_OR_FINGERPRINT("NEED_PIN_OR_FINGERPRINT"),
    NEED_NEW_PIN("NEED_NEW_PIN"),
    NEED_CONFIRM_PIN("NEED_CONFIRM_PIN"),
    READ_CARD("READ_CARD"),
             PREPARE_BIO_FACE("PREPARE_BIO_FACE"),
    NEED_FACE_BIO("NEED_FACE_BIO"),
        NEED_CLUF("NEED_CLUF"),
        END_FLOW("END_FLOW");

    /**
     * For every constant this equals its own name, so it matches name().
     */
    public final String stringValue;

    IDKFlow(String str) {
        this.stringValue = str;
    }

}
