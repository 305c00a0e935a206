/*
 * Writes the height of each reported IntSize into the shared int state and ignores the width;
 * every classId value does the same, so IntSize(1080, 210) stores 210.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.functions.Function1

/**
 * Stores the measured height of the bottom bar area.
 */
internal class ScreenGenericInnerContentLambda0(
    private val state: MutableIntState,
    private val classId: Int,
) : Function1<IntSize, Unit> {

    override fun invoke(p1: IntSize) {
        when (classId) {
            0 -> state.intValue = p1.height
            1 -> state.intValue = p1.height
            else -> state.intValue = p1.height
        }
    }
}
