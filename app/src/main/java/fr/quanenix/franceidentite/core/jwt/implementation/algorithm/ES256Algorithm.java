/*
 * Describes the ES256 scheme as a stateless singleton. getId gives the token algorithm identifier
 * and getAlgName the java.security Signature name. verify hands content, public key and signature
 * to StructureEncoder.verify along with this instance, and returns its answer.
 */
package fr.quanenix.franceidentite.core.jwt.implementation.algorithm;

import org.jetbrains.annotations.NotNull;

import unnamed.StructureEncoder;

public final class ES256Algorithm implements Algorithm {
    public static final ES256Algorithm INSTANCE = new ES256Algorithm();

    @Override
    public @NotNull String getId()
    {
        return "ES256";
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
        if (!(other instanceof ES256Algorithm)) {
            return false;
        }
        // Reaching here means other is an ES256Algorithm, so all instances count as equal, which
        // the constant hashCode keeps consistent in sets and maps.
        return true;
    }

    @Override
    public int hashCode()
    {
        return -70239307;
    }

    @Override
    public @NotNull String toString()
    {
        return "ES256Algorithm";
    }
}
