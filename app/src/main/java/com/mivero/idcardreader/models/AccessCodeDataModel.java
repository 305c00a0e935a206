package com.mivero.idcardreader.models;

/**
 * The access codes sent to the card controller. Its form built from a Context (the material date
 * picker's calendar style merged into it) stands in AccessCodeDataModelCalendarStyle.java.
 */
public final class AccessCodeDataModel {
    public Object CAN;
    public Object MRZ;
    public Object PIN;
    public Object expirationDate;
    public Object birthDate;
    public Object docNumber;
    public Object titleType;
    public Object pintype;

    public AccessCodeDataModel() {
    }

    // Bits of defaultsMask (1, 4, 8) make the matching argument fall back to null.
    public AccessCodeDataModel(String can, String pin, String pinType, int defaultsMask) {
        this.CAN = (defaultsMask & 1) != 0 ? null : can;
        this.MRZ = null;
        this.PIN = (defaultsMask & 4) != 0 ? null : pin;
        this.pintype = (defaultsMask & 8) != 0 ? null : pinType;

        docNumber = null;
        titleType = null;
        birthDate = null;
        expirationDate = null;
    }
}
