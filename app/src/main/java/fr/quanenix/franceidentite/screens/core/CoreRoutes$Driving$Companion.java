/*
 * Returns the single CoreRoutes$Driving serializer instance to any caller of serializer().
 */
package fr.quanenix.franceidentite.screens.core;

import kotlinx.serialization.KSerializer;

public final class CoreRoutes$Driving$Companion {
    public final KSerializer serializer() {
        return CoreRoutes$Driving$$serializer.INSTANCE;
    }
}
