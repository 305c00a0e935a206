package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

// Shrinks the font by 5% per layout pass until the text fits or the minimum size is reached
class AttributeTextLayoutLambda(
    private val minSizeSp: Double,
    private val size: MutableDoubleState,
    private val isSizeSet: MutableState<Boolean>,
) : Function1<TextLayoutResult, Unit> {

    override fun invoke(res: TextLayoutResult) {
        // For example, with a start of 20 and a minimum of 16, an ellipsized line goes to 19, then
        // 18.05, and so on until it is clamped at 16.
        if (size.doubleValue > minSizeSp && res.isLineEllipsized(res.lineCount - 1)) {
            size.doubleValue = (size.doubleValue * 0.95).coerceAtLeast(minSizeSp)
        } else {
            // The size is marked as settled once the text fits or the floor is reached, which
            // stops further shrinking.
            isSizeSet.value = true
        }
    }
}
