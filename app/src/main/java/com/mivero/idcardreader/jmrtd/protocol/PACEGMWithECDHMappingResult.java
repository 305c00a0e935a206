package com.mivero.idcardreader.jmrtd.protocol;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.util.Arrays;

/**
 * Value object for results of running Generic Mapping with ECDH key agreement
 * as part of  PACE protocol.
 *
 */
public final class PACEGMWithECDHMappingResult implements Serializable {

  /** The PCD's ECDH mapping key pair. */
  public final KeyPair pcdMappingKeyPair;

  /**
   * The shared secret.
   * Set to the x coordinate (field element) of G~ (as per BSI-TR-03110).
   */
  public final BigInteger sharedSecretPointX;

  /**
   * The shared secret.
   * Set to the y coordinate (field element) of G~ (as per BSI-TR-03110).
   */
  public final BigInteger sharedSecretPointY;

  /** The ICC's ECDH mapping public key. */
  public final PublicKey piccMappingPublicKey;

  /** The PICC's nonce. */
  public byte[] piccNonce;

  /**
   * Transient, so after deserialization this is null; hashCodePACEMappingResult would then skip it
   * and give 0.
   */
  public final transient ECParameterSpec staticParameters;

  /**
   * Transient, so after deserialization this is null; hashCodePACEMappingResult would then skip it
   * and give 0.
   */
  public final transient ECParameterSpec ephemeralParameters;

  /**
   * Constructs a result.
   *
   * @param staticParameters the static EC domain parameters
   * @param piccNonce the PICC's nonce
   * @param piccMappingPublicKey the ICC's ECDH mapping public key
   * @param pcdMappingKeyPair the PCD's ECDH mapping key pair
   * @param sharedSecretPoint the {@code G~}
   * @param ephemeralParameters the ephemeral EC domain parameters
   */
  public PACEGMWithECDHMappingResult(
    final ECParameterSpec staticParameters,
    final byte[] piccNonce,
    final PublicKey piccMappingPublicKey,
    final KeyPair pcdMappingKeyPair,
    final ECPoint sharedSecretPoint,
    final ECParameterSpec ephemeralParameters) {

    this.staticParameters = staticParameters;
    this.ephemeralParameters = ephemeralParameters;
    // Stays null when no nonce is given; Arrays.equals and Arrays.hashCode both accept a null
    // array.
    this.piccNonce = null;
    if (piccNonce != null) {
      // Copied so that later changes to the caller's array do not alter this result or its hash.
      this.piccNonce = new byte[piccNonce.length];
      System.arraycopy(piccNonce, 0, this.piccNonce, 0, piccNonce.length);
    }
    this.piccMappingPublicKey = piccMappingPublicKey;
    this.pcdMappingKeyPair = pcdMappingKeyPair;
    // The point is stored as its two affine coordinates; a null sharedSecretPoint throws
    // NullPointerException here.
    this.sharedSecretPointX = sharedSecretPoint.getAffineX();
    this.sharedSecretPointY = sharedSecretPoint.getAffineY();
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    // Chains the three hash levels: the base parameters and nonce, then the PICC mapping key, then
    // the shared point.
    int result = hashCodePACEGMMappingResult();
    result = prime * result + ((sharedSecretPointX == null) ? 0 : sharedSecretPointX.hashCode());
    // The y coordinate is added without a multiplier, so swapping values between x and y can
    // change the hash only through the factor applied to x.
    result = result + ((sharedSecretPointY == null) ? 0 : sharedSecretPointY.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The base checks reject null and other classes before the cast below.
    if (!equalsPACEGMMappingResult(obj)) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    PACEGMWithECDHMappingResult other = (PACEGMWithECDHMappingResult) obj;
    if (sharedSecretPointX == null) {
      if (other.sharedSecretPointX != null) {
        return false;
      }
    } else if (!sharedSecretPointX.equals(other.sharedSecretPointX)) {
      return false;
    }
    if (sharedSecretPointY == null) {
      if (other.sharedSecretPointY != null) {
        return false;
      }
    } else if (!sharedSecretPointY.equals(other.sharedSecretPointY)) {
      return false;
    }
    return true;
  }

  public int hashCodePACEGMMappingResult() {
    final int prime = 31;
    int result = hashCodePACEMappingResult();
    // pcdMappingKeyPair is compared in equalsPACEGMMappingResult but left out of this hash; equal
    // objects still hash alike.
    result = prime * result + ((piccMappingPublicKey == null) ? 0 : piccMappingPublicKey.hashCode());

    return result;
  }

  public boolean equalsPACEGMMappingResult(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!equalsPACEMappingResult(obj)) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    PACEGMWithECDHMappingResult other = (PACEGMWithECDHMappingResult) obj;
    if (piccMappingPublicKey == null) {
      if (other.piccMappingPublicKey != null) {
        return false;
      }
    } else if (!piccMappingPublicKey.equals(other.piccMappingPublicKey)) {
      return false;
    }
    if (pcdMappingKeyPair == null) {
      if (other.pcdMappingKeyPair != null) {
        return false;
      }
    } else if (!pcdMappingKeyPair.equals(other.pcdMappingKeyPair)) {
      return false;
    }
    return true;
  }

  public int hashCodePACEMappingResult() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((ephemeralParameters == null) ? 0 : ephemeralParameters.hashCode());
    result = prime * result + Arrays.hashCode(piccNonce);
    result = prime * result + ((staticParameters == null) ? 0 : staticParameters.hashCode());
    return result;
  }

  public boolean equalsPACEMappingResult(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    PACEGMWithECDHMappingResult other = (PACEGMWithECDHMappingResult) obj;
    // ephemeralParameters may be null here, like staticParameters, which is null-checked below.
    if (this.ephemeralParameters == null) {
      if (other.ephemeralParameters != null) {
        return false;
      }
    } else if (!this.ephemeralParameters.equals(other.ephemeralParameters)) {
      return false;
    }
    if (!Arrays.equals(piccNonce, other.piccNonce)) {
      return false;
    }
    if (staticParameters == null) {
      if (other.staticParameters != null) {
        return false;
      }
    } else if (!staticParameters.equals(other.staticParameters)) {
      return false;
    }
    return true;
  }
}
