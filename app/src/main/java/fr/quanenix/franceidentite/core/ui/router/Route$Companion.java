package fr.quanenix.franceidentite.core.ui.router;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavType;

/**
 * Single instance, reached through the constructor-time static field.
 */
public final class Route$Companion {
    public static final Route$Companion $$INSTANCE = new Route$Companion();

    static {
        // Nullable string navigation argument
        argument = new NamedNavArgument(new NavArgument(NavType.StringType, true));
    }

    /**
     * Initialised in the static block above; the argument accepts null, so a route may omit its
     * value.
     */
    public static final NamedNavArgument argument;
}
