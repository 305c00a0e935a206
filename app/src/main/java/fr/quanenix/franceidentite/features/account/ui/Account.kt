/*
 * Exposes the account settings screen as a composable that bundles seven navigation callbacks into
 * a Router, which is a Region, and renders it by calling Compose on it.
 */
package fr.quanenix.franceidentite.features.account.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.region.Region

object Account {

    // region private class

    class Router(
        val onModifyPin: () -> Unit,
        val onUnlockPin: () -> Unit,
        val onLockConfiguration: () -> Unit,
        val onEmail: () -> Unit,
        val onHistory: () -> Unit,
        val onVerifierSettings: () -> Unit,
        val onCertification: () -> Unit
    ) : Region

    // endregion

    // region Composer
    @Composable
    fun Screen(
        onModifyPin: () -> Unit,
        onUnlockPin: () -> Unit,
        onLockConfiguration: () -> Unit,
        onEmail: () -> Unit,
        onHistory: () -> Unit,
        onVerifierSettings: () -> Unit,
        onCertification: () -> Unit
    ) {
        // A new Router is built on every recomposition and each callback is passed through under
        // the same name. Adding an account action therefore means adding a parameter both to
        // Screen and to Router.
        Router(
            onModifyPin = onModifyPin,
            onUnlockPin = onUnlockPin,
            onLockConfiguration = onLockConfiguration,
            onEmail = onEmail,
            onHistory = onHistory,
            onVerifierSettings = onVerifierSettings,
            onCertification = onCertification
        ).Compose()
    }
    // endregion
}
