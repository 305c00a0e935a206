/*
 * Three PIN states: DEFAULT, FINNISH and ERROR, with no attached data.
 */
package com.mivero.iddvk.models;

public enum PinStatus {
    DEFAULT,
    FINNISH,
    ERROR;

    PinStatus() {
    }
}
