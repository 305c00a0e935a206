/*
 * Declares an empty final class with no fields or methods.
 */
package com.mivero.idcardreader.api;

public final class IDKResponse {
}
