/*
 * Wraps ShareMenu as a composable that forwards both share callbacks unchanged, with no state or
 * logic of its own.
 */
package fr.quanenix.franceidentite.features.share.ui

import androidx.compose.runtime.Composable
import okio.ShareMenu

object Share {
    @Composable
    fun Menu(
        onShareUserInfo: () -> Unit,
        onShareLicense: () -> Unit
    ) {
        ShareMenu(
            onShareUserInfo = onShareUserInfo,
            onShareLicense = onShareLicense
        )
    }
}
