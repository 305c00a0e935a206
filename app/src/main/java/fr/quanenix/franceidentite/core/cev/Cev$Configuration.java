/*
 * Holds a single private key as a value object: equality compares only the key, while the hash and
 * the string form also fold in fixed constants.
 */
package fr.quanenix.franceidentite.core.cev;

import androidx.annotation.NonNull;

import java.security.PrivateKey;

/**
 * The validity period (60) and the destination id ("device") are fixed and only
 * appear in {@link #hashCode()} and {@link #toString()}.
 */
public final class Cev$Configuration {
    public Cev$Configuration(
            @NonNull final PrivateKey privateKey
    ) {
        this.privateKey = privateKey;
    }

    @NonNull
    public final PrivateKey privateKey;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cev$Configuration)) {
            return false;
        }
        Cev$Configuration configuration = (Cev$Configuration) other;
        return privateKey.equals(configuration.privateKey);
    }

    @Override
    public final int hashCode() {
        // The constants are mixed with the multiplier 31 first, so two configurations with equal
        // keys still hash equally.
        int result = (Integer.hashCode(60) * 31 + "device".hashCode()) * 31;
        return privateKey.hashCode() + result;
    }

    @NonNull
    @Override
    public final String toString() {
        // The key's own toString is embedded, so the printed form depends on the PrivateKey
        // implementation.
        return "Configuration(validityPeriod=60, destId=device, privateKey=" + privateKey + ")";
    }
}
