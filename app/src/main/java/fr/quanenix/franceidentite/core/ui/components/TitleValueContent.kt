/*
 * Stores a title, a value and a class selector so a composer can redraw one of two row composables
 * later; invoke holds no state of its own beyond these captured values.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.utils.Compiled.updateChangedFlags
import fr.quanenix.franceidentite.core.labels.Label
import unnamed.StructureEncoder

/**
 * The fields are read-only, so showing a different title or value takes a new instance.
 */
class TitleValueContent(
    private val classId: Int,
    private val title: Label,
    private val value: String,
    private val changed: Int
): Function2<Composer, Int, Unit> {
    /**
     * The flags argument is never read; only the captured changed value reaches the called
     * composable.
     */
    override operator fun invoke(
        composer: Composer,
        flags: Int
    ) = when (classId){
        // classId 0 uses StructureEncoder.TitleValue and any other value uses Attribute; both
        // receive changed with bit 1 set.
        0 -> StructureEncoder.TitleValue(
            title,
            value,
            composer,
            updateChangedFlags(changed or 1)
        )
        else -> Attribute(
            title,
            value,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
