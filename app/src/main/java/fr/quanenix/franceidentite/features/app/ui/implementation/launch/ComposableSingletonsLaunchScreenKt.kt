/*
 * Supplies the launch screen's column content: one 288 dp box centred horizontally, placed between
 * two Fill calls.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation.launch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Fill

/**
 * The ColumnScope receiver is what makes align available on the Box modifier.
 */
val lambda_1: @Composable ColumnScope.() -> Unit = {
    Fill()
    Box(modifier = Modifier.size(288.dp).align(Alignment.CenterHorizontally)) {
        // size sets both width and height, so SplashScreen is drawn within a fixed 288 by 288 dp
        // square.
        Link.SplashScreen()
    }
    Fill()
}
