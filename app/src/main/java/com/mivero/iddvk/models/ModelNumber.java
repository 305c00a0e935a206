package com.mivero.iddvk.models;

/**
 * The ModelNumber class represents a central pair together with its
 * associated image number.
 *
 */
public final class ModelNumber {

  /**
   * This field represents the central pair associated with a displayed
   * character of the pin.
   *
   */
  public final byte value;

  /**
   * This field contains the number of the image this central pair falls into.
   *
   */
  public final int imageNum;

  /**
   * Constructor for class {@link ModelNumber}.
   */
  public ModelNumber(byte value, int imageNum) {
    // value is a byte, so the stored pair must fit in the range -128 to 127.
    this.value = value;
    this.imageNum = imageNum;
  }
}
