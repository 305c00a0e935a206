/*
 * Returns the single CoreRoutes$UnlockPin serializer instance to any caller of serializer().
 */
package fr.quanenix.franceidentite.screens.core;

import kotlinx.serialization.KSerializer;

public final class CoreRoutes$UnlockPin$Companion {
    public final KSerializer serializer() {
        return CoreRoutes$UnlockPin$$serializer.INSTANCE;
    }
}
