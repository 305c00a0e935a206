/*
 * Returns the shared serializer INSTANCE for the Attestation route instead of creating a new one.
 */
package fr.quanenix.franceidentite.screens.app;

import kotlinx.serialization.KSerializer;

public final class AppRoutes$Attestation$Companion {
    public final KSerializer serializer() {
        return AppRoutes$Attestation$$serializer.INSTANCE;
    }
}
