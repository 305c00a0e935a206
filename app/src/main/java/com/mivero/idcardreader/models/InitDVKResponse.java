/*
 * Holds a dvk map whose LinkedHashMap type keeps entries in insertion order.
 */
package com.mivero.idcardreader.models;

import java.util.LinkedHashMap;

public final class InitDVKResponse {
    public LinkedHashMap dvk;
}
