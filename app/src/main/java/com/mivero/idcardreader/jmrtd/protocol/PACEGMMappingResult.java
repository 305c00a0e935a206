/*
 * Holds the result of the PACE generic mapping step: the static and ephemeral domain parameters,
 * the card's nonce, the card's mapping public key and the terminal's mapping key pair. Equality
 * and hashing come in two layers. equalsMappingResult and hashCodeMappingResult cover the
 * parameters and the nonce, and equals and hashCode extend them with the keys. Both parameter
 * fields are transient, so they are not kept through Java serialization.
 */
package com.mivero.idcardreader.jmrtd.protocol;

import java.io.Serializable;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECParameterSpec;
import java.util.Arrays;

public abstract class PACEGMMappingResult implements Serializable {

	/**
	 * Typed as AlgorithmParameterSpec, but the constructor only accepts an ECParameterSpec. Being
	 * transient, it comes back null after deserialization, and so does ephemeralParameters.
	 */
	public final transient AlgorithmParameterSpec staticParameters;
	public final transient AlgorithmParameterSpec ephemeralParameters;
	public byte[] piccNonce;
	public final PublicKey piccMappingPublicKey;
	public final KeyPair pcdMappingKeyPair;

	public PACEGMMappingResult(ECParameterSpec staticParameters, byte[] piccNonce,
			PublicKey piccMappingPublicKey, KeyPair pcdMappingKeyPair, ECParameterSpec ephemeralParameters) {
		this.staticParameters = staticParameters;
		this.ephemeralParameters = ephemeralParameters;
		this.piccNonce = null;
		// The nonce is copied so that later changes to the caller's array do not reach this
		// object, and a null nonce stays null.
		if (piccNonce != null) {
			this.piccNonce = new byte[piccNonce.length];
			System.arraycopy(piccNonce, 0, this.piccNonce, 0, piccNonce.length);
		}
		this.piccMappingPublicKey = piccMappingPublicKey;
		this.pcdMappingKeyPair = pcdMappingKeyPair;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The shared check rejects null and objects of another class before anything else, so obj
		// is known to be a non-null PACEGMMappingResult of the same class by the cast below.
		if (!equalsMappingResult(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PACEGMMappingResult other = (PACEGMMappingResult) obj;
		if (piccMappingPublicKey == null) {
			if (other.piccMappingPublicKey != null) {
				return false;
			}
		} else if (!piccMappingPublicKey.equals(other.piccMappingPublicKey)) {
			return false;
		}
		// KeyPair does not override equals, so this branch matches only when both results hold the
		// very same KeyPair instance.
		if (pcdMappingKeyPair == null) {
			return other.pcdMappingKeyPair == null;
		} else return pcdMappingKeyPair.equals(other.pcdMappingKeyPair);
	}

	/* Compares the parameters and nonce common to all PACE mapping results. */
	public final boolean equalsMappingResult(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PACEGMMappingResult other = (PACEGMMappingResult) obj;
		if (ephemeralParameters == null) {
			if (other.ephemeralParameters != null) {
				return false;
			}
		} else if (!ephemeralParameters.equals(other.ephemeralParameters)) {
			return false;
		}
		if (!Arrays.equals(piccNonce, other.piccNonce)) {
			return false;
		}
		if (staticParameters == null) {
			return other.staticParameters == null;
		} else return staticParameters.equals(other.staticParameters);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// pcdMappingKeyPair is left out of the hash, which stays consistent with equals because
		// equal objects still produce equal hashes.
		int result = hashCodeMappingResult();
		result = prime * result + (piccMappingPublicKey == null ? 0 : piccMappingPublicKey.hashCode());
		return result;
	}

	/* Hashes the parameters and nonce common to all PACE mapping results. */
	public final int hashCodeMappingResult() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (ephemeralParameters == null ? 0 : ephemeralParameters.hashCode());
		// Arrays.hashCode gives 0 for a null nonce, in line with Arrays.equals treating two null
		// nonces as equal.
		result = prime * result + Arrays.hashCode(piccNonce);
		result = prime * result + (staticParameters == null ? 0 : staticParameters.hashCode());
		return result;
	}
}
