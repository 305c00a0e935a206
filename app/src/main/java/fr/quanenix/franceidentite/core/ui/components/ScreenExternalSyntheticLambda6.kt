/*
 * Holds a full set of tab-screen arguments so the screen can be drawn later with no parameters.
 * The constructor only captures values, and invoke passes every stored one except the integer, in
 * declaration order, to link.TabScreen.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import fr.quanenix.franceidentite.core.labels.Label

class ScreenExternalSyntheticLambda6(
    link: Link,
    tabIndex: Int,
    onBack: () -> Int,
    onSelect: (Int) -> Unit,
    items: List<Label>,
    content: @Composable () -> Unit,
    flag1: Boolean,
    content1: (@Composable ColumnScope.() -> Unit)?,
    flag2: Boolean,
    padding: PaddingValues,
    flag3: Boolean,
    flag4: Boolean,
    flag5: Boolean,
    padding1: PaddingValues,
    flag6: Boolean,
    content2: @Composable ColumnScope.() -> Unit,
    changed: Int,
) {

    /**
     * Reads the stored properties rather than the constructor parameters, so the argument order
     * must stay the same as TabScreen's parameter list. Reordering the arguments here would
     * silently swap the Boolean flags or the two PaddingValues.
     */
    @Composable
    fun invoke() = link.TabScreen(
        tabIndex,
        onBack,
        onSelect,
        items,
        content,
        flag1,
        content1,
        flag2,
        padding,
        flag3,
        flag4,
        flag5,
        padding1,
        flag6,
        content2,
    )

    /**
     * The properties follow invoke in the source but are still set during construction, before any
     * call to invoke can happen.
     */
    val link: Link = link
    val tabIndex: Int = tabIndex
    val onBack: () -> Int = onBack
    val onSelect: (Int) -> Unit = onSelect
    val items: List<Label> = items
    val content: @Composable () -> Unit = content
    val flag1: Boolean = flag1
    val content1: (@Composable ColumnScope.() -> Unit)? = content1
    val flag2: Boolean = flag2
    val padding: PaddingValues = padding
    val flag3: Boolean = flag3
    val flag4: Boolean = flag4
    val flag5: Boolean = flag5
    val padding1: PaddingValues = padding1
    val flag6: Boolean = flag6
    val content2: @Composable ColumnScope.() -> Unit = content2
}
