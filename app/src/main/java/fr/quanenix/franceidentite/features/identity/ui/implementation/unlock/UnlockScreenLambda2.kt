package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.mivero.idutils.Illustration

import fr.quanenix.franceidentite.R

/**
 * Column-scoped slot content that shows the unlock illustration from the drawable resources.
 */
@Composable
internal fun ColumnScope.UnlockScreenLambda2() {
    Illustration(
        id = R.drawable.identity_unlock
    )
}
