/*
 * Returns the shared Scan route serializer INSTANCE instead of creating a new one.
 */
package fr.quanenix.franceidentite.screens.app;

import kotlinx.serialization.KSerializer;

public final class AppRoutes$Scan$Companion {
    public final KSerializer serializer() {
        return AppRoutes$Scan$$serializer.INSTANCE;
    }
}
