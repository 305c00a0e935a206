/*
 * Describes the ES256K scheme as a stateless singleton. Its Signature name is SHA256withECDSA, the
 * same as ES256Algorithm, so only getId tells the two apart. verify passes this instance, content,
 * key and signature to StructureEncoder.verify and returns the result.
 */
package fr.quanenix.franceidentite.core.jwt.implementation.algorithm;

import org.jetbrains.annotations.NotNull;

import unnamed.StructureEncoder;

public final class ES256KAlgorithm implements Algorithm {
    public static final ES256KAlgorithm INSTANCE = new ES256KAlgorithm();

    @Override
    public @NotNull String getId()
    {
        return "ES256K";
    }

    @Override
    public @NotNull String getAlgName()
    {
        return "SHA256withECDSA";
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
        if (!(other instanceof ES256KAlgorithm)) {
            return false;
        }
        // Any ES256KAlgorithm equals any other; the fixed hashCode matches, so a new instance
        // behaves like INSTANCE as a map key.
        return true;
    }

    @Override
    public int hashCode()
    {
        return 2099674558;
    }

    @Override
    public @NotNull String toString()
    {
        return "ES256KAlgorithm";
    }
}
