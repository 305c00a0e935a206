/*
 * Packages one of two identity screen composables as a function of a ComposerImpl and an Int,
 * holding the arguments so the screen can be run later. classId picks the screen: 0 runs
 * SimpleIdentityScreen, and any other value runs CompleteIdentityScreen with the same flag,
 * callbacks and composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.identity.ui.implementation

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.CompleteIdentityScreen
import androidx.navigation.SimpleIdentityScreen

class IdentityScreenComposableLambda(
    private val flag: Boolean,
    private val onFirst: (Any?) -> Unit,
    private val onSecond: () -> Unit,
    private val onThird: () -> Unit,
    private val changed: Int,
    private val classId: Int,
) : kotlin.jvm.functions.Function2<ComposerImpl, kotlin.Int, kotlin.Unit> {
    override fun invoke(composer: ComposerImpl, flags: kotlin.Int): Unit = when (classId) {
        // The stored changed mask gets its lowest bit set before it is passed on, so 4 becomes 5
        // and 5 stays 5.
        0 -> SimpleIdentityScreen(flag, onFirst, onSecond, onThird, composer, Compiled.updateChangedFlags(changed or 1))
        else -> CompleteIdentityScreen(flag, onFirst, onSecond, onThird, composer, Compiled.updateChangedFlags(changed or 1))
    }

}
