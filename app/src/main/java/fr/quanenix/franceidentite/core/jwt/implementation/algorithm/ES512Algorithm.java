/*
 * Describes the ES512 scheme as a stateless singleton. getId returns the token algorithm
 * identifier and getAlgName the SHA-512 ECDSA Signature name. verify forwards this instance,
 * content, public key and signature to StructureEncoder.verify and returns its result.
 */
package fr.quanenix.franceidentite.core.jwt.implementation.algorithm;

import org.jetbrains.annotations.NotNull;

import unnamed.StructureEncoder;

public final class ES512Algorithm implements Algorithm {
    public static final ES512Algorithm INSTANCE = new ES512Algorithm();

    @Override
    public @NotNull String getId()
    {
        return "ES512";
    }

    @Override
    public @NotNull String getAlgName()
    {
        return "SHA512withECDSA";
    }

    @Override
    public boolean verify(final @NotNull String content, final @NotNull String pubKey, final @NotNull String sig)
    {
        return StructureEncoder.verify(this, content, pubKey, sig);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ES512Algorithm)) {
            return false;
        }
        // Type match alone decides equality, so all ES512Algorithm instances are equal and share
        // the fixed hashCode.
        return true;
    }

    @Override
    public int hashCode()
    {
        return -299066286;
    }

    @Override
    public @NotNull String toString()
    {
        return "ES512Algorithm";
    }
}
