/*
 * Holds two shared composable lambdas for the CAN screen. The first is a subtitle built as an
 * annotated string whose second label is bold. The second takes an AnimatedVisibilityScope, so it
 * can serve as animated content, and is an empty box sized only by the navigation bar insets. Each
 * is a single JvmField instance reused across compositions.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$CanScreenKt` {
    // Subtitle of the CAN screen, its last part in bold
    @JvmField
    val lambda_1: ComposableLambda =
        composableLambdaInstance(
            628173679,
            false,
        ) @Composable {
            // Every parameter is passed with a neutral value (unspecified units, null styles,
            // clipped overflow, unlimited lines), so the final look comes from
            // LocalTextStyle.current plus the bold span alone.
            Text(
                text =
                    buildAnnotatedString {
                        // The two labels are appended with no separator, so any space between them
                        // has to be part of the label text itself.
                        append(Labels.CardReaderCanSubtitle.value)
                        // withStyle pushes the bold SpanStyle, runs the block and then pops the
                        // style, so only text appended inside the block is bold and the first
                        // label keeps the ambient weight.
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(Labels.CardReaderCanSubtitleBold.value)
                        }
                    },
                modifier = Modifier,
                color = Color.Unspecified,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                onTextLayout = {},
                style = LocalTextStyle.current,
            )
        }

    // Spacer keeping the content above the navigation bar
    @JvmField
    val lambda_2: ComposableLambda =
        composableLambdaInstance(
            1575349858,
            false,
        ) @Composable { _: AnimatedVisibilityScope ->
            Box(
                modifier = Modifier.navigationBarsPadding(),
            )
        }
}
