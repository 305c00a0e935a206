package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Holds every argument of one TabScreen call on a Link so the call can run later as a composable;
 * the fields are kept in the same order TabScreen takes them.
 */
class ScreenExternalSyntheticLambda6(
    link: Link,
    tabIndex: Int,
    onBack: () -> Unit,
    onSelect: (Any?) -> Unit,
    items: List<Any?>,
    content: @Composable () -> Unit,
    flag1: Boolean,
    content1: @Composable () -> Unit,
    flag2: Boolean,
    padding: PaddingValues,
    flag3: Boolean,
    flag4: Boolean,
    flag5: Boolean,
    padding1: PaddingValues,
    flag6: Boolean,
    content2: @Composable () -> Unit,
    changed: Int,
) {

    /**
     * Passes the stored values straight through in constructor order; changed is taken by the
     * constructor but never stored or forwarded.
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

    val link: Link = link
    val tabIndex: Int = tabIndex
    val onBack: () -> Unit = onBack
    val onSelect: (Any?) -> Unit = onSelect
    val items: List<Any?> = items
    val content: @Composable () -> Unit = content
    val flag1: Boolean = flag1
    val content1: @Composable () -> Unit = content1
    val flag2: Boolean = flag2
    val padding: PaddingValues = padding
    val flag3: Boolean = flag3
    val flag4: Boolean = flag4
    val flag5: Boolean = flag5
    val padding1: PaddingValues = padding1
    val flag6: Boolean = flag6
    val content2: @Composable () -> Unit = content2
}
