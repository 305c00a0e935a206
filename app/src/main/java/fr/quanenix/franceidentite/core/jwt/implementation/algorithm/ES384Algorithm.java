/*
 * Describes the ES384 scheme as a stateless singleton. getId yields the token algorithm identifier
 * and getAlgName the SHA-384 ECDSA Signature name. verify delegates to StructureEncoder.verify
 * with this instance and the three strings, returning its boolean unchanged.
 */
package fr.quanenix.franceidentite.core.jwt.implementation.algorithm;

import org.jetbrains.annotations.NotNull;

import unnamed.StructureEncoder;

public final class ES384Algorithm implements Algorithm {
    public static final ES384Algorithm INSTANCE = new ES384Algorithm();

    @Override
    public @NotNull String getId()
    {
        return "ES384";
    }

    @Override
    public @NotNull String getAlgName()
    {
        return "SHA384withECDSA";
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
        if (!(other instanceof ES384Algorithm)) {
            return false;
        }
        // Every ES384Algorithm is equal to every other, and the constant hashCode keeps hashing
        // consistent with that.
        return true;
    }

    @Override
    public int hashCode()
    {
        return -644016359;
    }

    @Override
    public @NotNull String toString()
    {
        return "ES384Algorithm";
    }
}
