/*
 * Describes RSA signing with SHA-384 as a stateless singleton. getId returns the token identifier
 * RS384 and getAlgName the matching Signature name. verify delegates to StructureEncoder.verify
 * with this instance, content, key and signature, and returns the outcome.
 */
package fr.quanenix.franceidentite.core.jwt.implementation.algorithm;

import org.jetbrains.annotations.NotNull;

import unnamed.StructureEncoder;

public final class RSA384Algorithm implements Algorithm {
    public static final RSA384Algorithm INSTANCE = new RSA384Algorithm();

    @Override
    public @NotNull String getId()
    {
        return "RS384";
    }

    @Override
    public @NotNull String getAlgName()
    {
        return "SHA384withRSA";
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
        if (!(other instanceof RSA384Algorithm)) {
            return false;
        }
        // Any RSA384Algorithm equals any other; the fixed hashCode keeps this consistent for
        // hashed collections.
        return true;
    }

    @Override
    public int hashCode()
    {
        return 784676245;
    }

    @Override
    public @NotNull String toString()
    {
        return "RSA384Algorithm";
    }
}
