/*
 * Enumerates the access code kinds CAN, MRZ, PIN and NPIN.
 */
package com.mivero.idcardreader.api;

public enum AccessCodeDataType {
    CAN, MRZ, PIN,NPIN
}
