package com.mivero.iddvk.models;

import com.mivero.idnetwork.NetworkManager;

public final class iDDvkData {

  /**
   * This field designates the credentials type of the pin.
   *
   */
  public iDTypeCredentials typeCredPin;

  /**
   * This field designates the credentials type of the NPIN.
   *
   */
  public iDTypeCredentials typeCredNPIN;

  /**
   * This field contains the network manager used to communicate with the
   * back-end services.
   *
   */
  public NetworkManager networkManager;

  /**
   * This field contains the base URL used by back-end services.
   *
   */
  public String baseURL;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    // The pattern binds that only when other is an iDDvkData; null yields false.
    if (!(other instanceof iDDvkData that)) {
      return false;
    }

    // Credential types are compared by reference, which holds for enum constants.
    if (this.typeCredPin != that.typeCredPin) {
      return false;
    }

    if (this.typeCredNPIN != that.typeCredNPIN) {
      return false;
    }

    // Throws NullPointerException when networkManager or baseURL is null on this object; fields on
    // the other object may be null.
    if (!this.networkManager.equals(that.networkManager)) {
      return false;
    }

    if (!this.baseURL.equals(that.baseURL)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // All four fields must be non-null, or hashCode throws NullPointerException.
    int re = this.typeCredPin.hashCode();
    re = 31 * re + this.typeCredNPIN.hashCode();
    re = 31 * re + this.networkManager.hashCode();
    re = 31 * re + this.baseURL.hashCode();
    return re;
  }

  @Override
  public String toString() {
    return "iDDvkData(" +
      "typeCredPin=" + this.typeCredPin +
      ", typeCredNPIN=" + this.typeCredNPIN +
      ", networkManager=" + this.networkManager +
      ", baseURL=" + this.baseURL +
      ')';
  }
}
