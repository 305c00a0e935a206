package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.home.HomeScreen

/**
 * The enrollment: its own router, which starts at the home. The app route shows it for a new
 * install; onClose leaves it.
 */
@Composable
fun Screen(onClose: () -> Unit) {
    Router(initialRoute = Routes.Home) {
        screen(Routes.Home::class.java) { HomeScreen() }
    }
}
