/*
 * Plain holder for a pin pad string and two pin tables.
 */
package com.mivero.idcardreader.models;

public final class DVKModel {
    public String[] accessiblePinTable;
    public String pinPad;
    public Integer[][] pinTable;
}
