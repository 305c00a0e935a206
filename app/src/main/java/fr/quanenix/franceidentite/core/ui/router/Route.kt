package fr.quanenix.franceidentite.core.ui.router

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

interface Route {

    companion object {
        /**
         * Nullable string navigation argument, so a route may omit its value.
         */
        val argument: NamedNavArgument = navArgument("argument") {
            type = NavType.StringType
            nullable = true
        }
    }
}
