package com.mivero.idkey.models;

/**
 * The IDKeyPolicy class contains the signature algorithm requested to access the secrecy key stored in the keystore.
 * Its modeAF is always JWT and its keyProperties are always BioOrCredential.
 */
public final class IDKeyPolicy {

  /**
   * Signature algorithm capable of performing the generation of a signature stored in the secure enclave.
   */
  public String signatureAlgorithm;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof IDKeyPolicy that)) {
      return false;
    }

    // A null signatureAlgorithm here throws NullPointerException.
    if (!this.signatureAlgorithm.equals(that.signatureAlgorithm)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = this.signatureAlgorithm.hashCode();
    // hash code of the fixed JWT mode
    result = 31 * result + 73895;
    // keyProperties is constant, so this term only shifts the hash and never separates instances.
    result = 31 * result + IDKeyProperties.BioOrCredential.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "IDKeyPolicy(signatureAlgorithm=" + this.signatureAlgorithm
      + ", modeAF=JWT, keyProperties=" + IDKeyProperties.BioOrCredential
      + ")";
  }
}
