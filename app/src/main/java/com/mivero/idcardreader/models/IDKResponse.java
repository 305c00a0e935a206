package com.mivero.idcardreader.models;

/**
 * Empty placeholder class.
 */
public final class IDKResponse {}
