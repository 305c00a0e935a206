/*
 * Describes RSA signing with SHA-256 as a stateless singleton. getId gives the token identifier
 * RS256, and getAlgName the java.security Signature name. verify hands this instance and the three
 * strings to StructureEncoder.verify, passing its boolean straight back.
 */
package fr.quanenix.franceidentite.core.jwt.implementation.algorithm;

import org.jetbrains.annotations.NotNull;

import unnamed.StructureEncoder;

public final class RSA256Algorithm implements Algorithm {
    public static final RSA256Algorithm INSTANCE = new RSA256Algorithm();

    @Override
    public @NotNull String getId()
    {
        return "RS256";
    }

    @Override
    public @NotNull String getAlgName()
    {
        return "SHA256withRSA";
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
        if (!(other instanceof RSA256Algorithm)) {
            return false;
        }
        // Other is a RSA256Algorithm here, so any two instances are equal, in line with the
        // constant hashCode.
        return true;
    }

    @Override
    public int hashCode()
    {
        return 1358453297;
    }

    @Override
    public @NotNull String toString()
    {
        return "RSA256Algorithm";
    }
}
