/*
 * Returns the single CoreRoutes$Attestation serializer instance to any caller of serializer().
 */
package fr.quanenix.franceidentite.screens.core;

import kotlinx.serialization.KSerializer;

public final class CoreRoutes$Attestation$Companion {
    public final KSerializer serializer() {
        return CoreRoutes$Attestation$$serializer.INSTANCE;
    }
}
