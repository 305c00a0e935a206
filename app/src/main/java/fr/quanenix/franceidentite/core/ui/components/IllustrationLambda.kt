/*
 * Stores the arguments of one Illustration call and replays them through Compiled.Illustration
 * when Compose invokes it with a Composer.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter

// Re-runs Illustration with the captured arguments when its scope recomposes
class IllustrationLambda(
    private val drawable: Int,
    private val modifier: Modifier,
    private val colorFilter: BlendModeColorFilter?,
    private val contentDescription: String,
    private val changed: Int,
    private val changed1: Int
): Function2<Composer, Int, Unit> {
    /**
     * The changed value gets its lowest bit set before updateChangedFlags, so 4 becomes 5, while
     * changed1 is passed on as captured.
     */
    override fun invoke(
        composer: Composer,
        flags: Int
    ) = Compiled.Illustration(
        drawable,
        modifier,
        colorFilter,
        contentDescription,
        composer,
        Compiled.updateChangedFlags(changed or 1),
        changed1
    )
}
