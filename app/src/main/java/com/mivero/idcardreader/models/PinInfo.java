/*
 * Value type for a six-digit eID PIN with no state of its own: every PinInfo equals every other.
 */
package com.mivero.idcardreader.models;

/**
 * PIN information for retrieved document: a 6 digit {@link PinType#eID} pin.
 */
public final class PinInfo {

  public PinInfo() {
    PinType type = PinType.eID;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof PinInfo)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The hash comes only from the constants 6 and eID, so all instances share one hash, as equals
    // requires.
    int result = Integer.hashCode(6);
    result = 31 * result + PinType.eID.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "PinInfo(pinSize=6, type=" + PinType.eID + ")";
  }
}
