package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

/**
 * The top bar of a screen: a back arrow when [onBack] is given or the router can go back (it runs
 * [onBack], else pops the router), the [title] when there is one, and the [actions] at its end.
 */
@Composable
fun BackTopBar(
    backgroundColor: Color = DesignSystem.colors.grey.transparent,
    onBack: (() -> Unit)? = null,
    actions: @Composable () -> Unit = {},
    title: (@Composable () -> Unit)? = {},
) {
    val router = Router.Controller.Local.current
    val back = onBack ?: router?.takeIf { it.canGoBack() }?.let { { it.pop() } }
    TopAppBar(
        title = { title?.invoke() },
        navigationIcon = back?.let {
            {
                IconButton(onClick = it) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = DesignSystem.colors.blueFrance.strong)
                }
            }
        },
        actions = { Row { actions() } },
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    )
}
