/*
 * Marks a PIN entry as PIN, NEW_PIN or CONFIRM_PIN.
 */
package com.mivero.idutils;

public enum TypePin {
    PIN,
    NEW_PIN,
    CONFIRM_PIN;

    TypePin() {
    }
}
