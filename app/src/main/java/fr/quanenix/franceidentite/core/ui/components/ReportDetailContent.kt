/*
 * Callable body for a report section, which replays the captured title and items with the renderer
 * that classId selects.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.utils.Compiled.updateChangedFlags
import fr.quanenix.franceidentite.core.labels.Label
import unnamed.StructureEncoder

class ReportDetailContent(
    private val classId: Int,
    private val title: Label,
    private val reportItems: List<ReportItem>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // A classId of 0 renders StructureEncoder.ReportDetail, and any other value, such as 1 or
        // -1, renders CategoriesValues. Both get the same title, items and changed flags with the
        // lowest bit set.
        when (classId){
            0 ->StructureEncoder.ReportDetail(
                title,
                reportItems,
                composer,
                updateChangedFlags(changed or 1)
            )
            else ->StructureEncoder.CategoriesValues(
                title,
                reportItems,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
