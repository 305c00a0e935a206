/*
 * Enumerates three title types, named CNIE, TSE and PSP.
 */
package com.mivero.idcardreader.models;

public enum IDKTitleType {
    CNIE,
    TSE,
    PSP
}
