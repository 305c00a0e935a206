/*
 * Lists four general authenticate steps, each with a fixed hexaSize, and the second and third
 * steps share 142.
 */
package com.mivero.idcardreader.models;

public enum GeneralAuthResponseSize {
    FIRST_GM_GEN_AUTH(76),
    SECOND_GM_GEN_AUTH(142),
    THIRD_GM_GEN_AUTH(142),
    FOURTH_GM_GEN_AUTH(28);

    GeneralAuthResponseSize(int hexaSize) {
        this.hexaSize = hexaSize;
    }

    public final int hexaSize;
}
