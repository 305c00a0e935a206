/*
 * Route whose only state is an optional attestation payload; equality, hashing and the text form
 * all depend on payload alone, and null stands for no payload.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.core.ui.router.Route;
import fr.quanenix.franceidentite.features.attestation.core.Attestation;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.Serializable;

@Serializable
public final class CoreRoutes$Attestation implements Route {
    public static final CoreRoutes$Attestation$Companion Companion = new CoreRoutes$Attestation$Companion();
    public final Attestation.Jwt.Payload payload;

    // used by the serializer; seen holds one bit per element present in the input
    public CoreRoutes$Attestation(int seen, Attestation.Jwt.Payload payload) {
        // Bit 0 clear means payload was absent from the input, so the field falls back to null
        // even if a non-null argument was passed.
        if ((seen & 1) == 0) {
            this.payload = null;
        } else {
            this.payload = payload;
        }
    }

    /**
     * Direct constructor; null is accepted and means no payload.
     */
    public CoreRoutes$Attestation(Attestation.Jwt.Payload payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoreRoutes$Attestation)) {
            return false;
        }
        CoreRoutes$Attestation attestation = (CoreRoutes$Attestation) o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to payload.equals.
        if (!Intrinsics.areEqual(payload, attestation.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Attestation.Jwt.Payload payload = this.payload;
        // Null hashes to 0, which keeps routes that compare equal with null payloads on the same
        // hash.
        return payload == null ? 0 : payload.hashCode();
    }

    @Override
    public final String toString() {
        return "Attestation(payload=" + payload + ")";
    }
}
