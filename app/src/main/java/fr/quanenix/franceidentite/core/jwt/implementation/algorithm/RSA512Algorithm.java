/*
 * Describes RSA signing with SHA-512 as a stateless singleton. getId gives the token identifier
 * RS512 and getAlgName the Signature name used for it. verify passes this instance and the three
 * strings to StructureEncoder.verify and returns its boolean.
 */
package fr.quanenix.franceidentite.core.jwt.implementation.algorithm;

import org.jetbrains.annotations.NotNull;

import unnamed.StructureEncoder;

public final class RSA512Algorithm implements Algorithm {
    public static final RSA512Algorithm INSTANCE = new RSA512Algorithm();

    @Override
    public @NotNull String getId()
    {
        return "RS512";
    }

    @Override
    public @NotNull String getAlgName()
    {
        return "SHA512withRSA";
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
        if (!(other instanceof RSA512Algorithm)) {
            return false;
        }
        // Type match alone decides equality, so all RSA512Algorithm instances are equal and share
        // one constant hashCode.
        return true;
    }

    @Override
    public int hashCode()
    {
        return 1129626318;
    }

    @Override
    public @NotNull String toString()
    {
        return "RSA512Algorithm";
    }
}
