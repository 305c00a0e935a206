package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import android.view.MotionEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * The CAN's keypad: three rows of three of the shuffled [digits], then the tenth and the erase key
 * (a long press erases too). A touch through another app's window drawn over it is not taken: it
 * goes to [onOverlayDetected].
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Keyboard(digits: List<Int>, onValue: (Int) -> Unit, onErase: () -> Unit, onOverlayDetected: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().pointerInteropFilter { event ->
            val obscured = event.flags and (MotionEvent.FLAG_WINDOW_IS_OBSCURED or MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0
            if (obscured) onOverlayDetected()
            obscured
        },
        verticalArrangement = Arrangement.spacedBy(Sizes.XS),
    ) {
        digits.take(9).chunked(3).forEach { (first, second, third) ->
            CanKeyboardLambda7(first, second, third, onValue, onErase).invoke()
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Sizes.XS)) {
            Spacer(Modifier.weight(1f))
            DigitKey(digits[9], onValue)
            Key(
                Modifier.weight(1f),
                DesignSystem.colors.blueFrance.strong.value.toLong(),
                { `ComposableSingletons$CanKeyboardKt`.lambda_1.invoke(currentComposer, 0) },
                onErase,
                onErase,
            )
        }
    }
}

/** A row of three digit keys. */
@Composable
fun DigitRow(first: Int, second: Int, third: Int, onDigit: (Int) -> Unit, onErase: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(Sizes.XS)) {
        listOf(first, second, third).forEach { DigitKey(it, onDigit) }
    }
}

@Composable
private fun RowScope.DigitKey(digit: Int, onDigit: (Int) -> Unit) {
    val onClick = CanKeyboardLambda12(digit, onDigit)
    // The digit's content is called directly: its class, compiled as a composable function type, has no bridge for a caller of the type.
    CanKeyboardLambda11(Modifier.weight(1f), DesignSystem.colors.grey.lighter.value.toLong(), { CanKeyboardDigitContent(digit).invoke() }, onClick, onClick).invoke()
}

/** One key of the keypad: its [content] on a rounded key of the colour [value]. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Key(modifier: Modifier, value: Long, content: @Composable () -> Unit, onClick: () -> Unit, onLongClick: () -> Unit) {
    Box(
        modifier
            .height(Sizes.Gigantic)
            .clip(RoundedCornerShape(Sizes.XS))
            .background(Color(value.toULong()))
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
