/*
 * Thin entry points for the lock's screens, each forwarding to its implementation; the ones taking
 * a nullable model pass null so it comes from Koin, and Screen lays the app content under the
 * locked overlay.
 */
package fr.quanenix.franceidentite.features.lock.ui.secure

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.overlay.LockedOverlay
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.secure.LockScreen
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.suggestion.LockSuggestion
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.unsecure.LockUnsecureSettings

// The lock's screens, moved here from the scan feature's grab-bag (CharsKt).

@Composable
fun Screen(
    content: @Composable () -> Unit,
): Unit {
    LockScreen(content)
}

@Composable
internal fun Overlay(
    fingerprintSet: Boolean,
    onUnlock: () -> Unit,
): Unit {
    // fingerprintSet becomes LockedOverlay's isLocked, so true shows the overlay.
    LockedOverlay(fingerprintSet, onUnlock)
}

@Composable
internal fun UnsecureSettings(): Unit {
    LockUnsecureSettings(null)
}

@Composable
internal fun Suggestion(): Unit {
    LockSuggestion(null)
}
