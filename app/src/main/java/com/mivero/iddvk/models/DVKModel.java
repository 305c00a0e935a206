package com.mivero.iddvk.models;

/**
 * The DVKModel class holds the data of a virtual keypad.
 *
 */
public final class DVKModel {

  /**
   * This field contains a representation of the numeric keypad to be
   * displayed on screen. The numeric keypad is contained in a multidimensional
   * array of integers. Two dimensions are used to model the grid structure of
   * the keypad. Each leaf of the multidimensional array
   * represents a number of the keypad.
   *
   */
  public Integer[][] pinTable;

  /**
   * This field contains the pin pad used to project the numeric keypad.
   *
   */
  public String pinPad;

  /**
   * Presumably holds textual entries for the keypad; its layout is not tied to pinTable by any
   * code here.
   */
  public String[] accessiblePinTable;

  public DVKModel setPinTable(Integer[][] pinTable) {
    this.pinTable = pinTable;
    return this;
  }

  public DVKModel setPinPad(String pinPad) {
    this.pinPad = pinPad;
    return this;
  }

  public DVKModel setAccessiblePinTable(String[] accessiblePinTable) {
    this.accessiblePinTable = accessiblePinTable;
    return this;
  }
}
