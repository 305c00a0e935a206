package com.mivero.iddvk.models;

import com.mivero.idnetwork.NetworkManager;
import java.util.Objects;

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

    // networkManager and baseURL may be null on either object.
    if (!Objects.equals(this.networkManager, that.networkManager)) {
      return false;
    }

    if (!Objects.equals(this.baseURL, that.baseURL)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int re = Objects.hashCode(this.typeCredPin);
    re = 31 * re + Objects.hashCode(this.typeCredNPIN);
    re = 31 * re + Objects.hashCode(this.networkManager);
    re = 31 * re + Objects.hashCode(this.baseURL);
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
