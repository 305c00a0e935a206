/*
 * Returns the single CoreRoutes$UserInfo serializer instance to any caller of serializer().
 */
package fr.quanenix.franceidentite.screens.core;

import kotlinx.serialization.KSerializer;

public final class CoreRoutes$UserInfo$Companion {
    public final KSerializer serializer() {
        return CoreRoutes$UserInfo$$serializer.INSTANCE;
    }
}
