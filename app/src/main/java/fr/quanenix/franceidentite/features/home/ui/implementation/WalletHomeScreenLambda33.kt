/*
 * Provides two composable bodies behind one function type, chosen by `classId`. One is an
 * expand/collapse icon for the wallet documents, and the other is an account button with an
 * optional notification badge. Both states are captured untyped and cast on every read. Reading
 * `.value` during composition makes the body recompose whenever the caller writes either state. In
 * branch 0 the first state receives the icon's layout coordinates, while in branch 1 both states
 * must hold Booleans.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.layout.ContentScale
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

/**
 * A lambda expression used in the [WalletHomeScreen]
 * @param coordinates: first state captured by the lambda expression
 * @param expanded: second state captured by the lambda expression
 * @param classId: unique id to differentiate each lambda expression
 */
class WalletHomeScreenLambda33(
	private val coordinates: MutableState<*>,
	private val expanded: MutableState<*>,
	private val classId: Int
) : @Composable () -> Unit {
    @Composable
	override fun invoke() = when(classId) {
        // Any `classId` other than 0 draws the account button.
        0 -> IconButton()
        else -> AccountButton()
    }

    @Composable
    private fun IconButton() {
        // `remember` keeps a single callback instance across recompositions. Each time the icon's
        // global position changes, the callback writes the new `LayoutCoordinates` into the first
        // state.
        val coordinate = remember<(LayoutCoordinates) -> Unit> {
            { (coordinates as MutableState<LayoutCoordinates?>).value = it }
        }
        val modifier = Modifier.onGloballyPositioned(coordinate)
        // `expanded` true shows the collapse drawable, and false shows the expand drawable.
        val document = painterResource(if (expanded.value as Boolean) R.drawable.wallet_collapse_documents else R.drawable.wallet_expand_documents)
        // The description follows the same `expanded` value as the drawable, and the label's parts
        // are joined with spaces into one string.
        val description = if (expanded.value as Boolean) Labels.HomeWalletNumericCardsCollapseAccessibility.getValue().joinToString(" ") else Labels.HomeWalletNumericCardsExpandAccessibility.getValue().joinToString(" ")
        // The icon is tinted with the design system's strong blue.
        Icon(document, description, modifier, DesignSystem.colors.blueFrance.strong)
    }

    // Here the first state tells whether the account is certified and the second whether the tag is shown
    @Composable
    private fun AccountButton() {
        val semantics = remember<SemanticsPropertyReceiver.() -> Unit> { {} }
        // Passing true merges the descendants' semantics, so the account image and the tag
        // description form one accessibility node. The properties block adds nothing.
        val modifier = Modifier.semantics(true, semantics)
        Box(modifier) {
            // Certification and theme together pick one of four drawables. For example, a
            // certified account in the light theme uses the light certification icon.
            val imageId = if (coordinates.value as Boolean) {
                if (DesignSystem.Local.current.isDark) R.drawable.ic_home_account_certification_dark else R.drawable.ic_home_account_certification_light
            } else if (DesignSystem.Local.current.isDark) {
                R.drawable.ic_home_account_dark
            } else {
                R.drawable.ic_home_account_light
            }
            val painter = painterResource(id = imageId)
            val accessibility = Labels.AccessibilityAccountButton.getValue().joinToString(" ")
            // Only the non-certified icon is tinted. `SrcIn` replaces its pixels with strong blue,
            // while the certified icon keeps its own colors.
            val colorFilter = if (!(coordinates.value as Boolean)) BlendModeColorFilter(color = DesignSystem.colors.blueFrance.strong, blendMode = BlendMode.SrcIn) else null
            Image(painter, accessibility, colorFilter = colorFilter)
            // The badge is drawn only when the second state is true. It is pinned to the top-end
            // corner and shifted 2dp left and 2dp up.
            if (expanded.value as Boolean) {
                Box(Modifier.align(Alignment.TopEnd).offset((-2).dp, (-2).dp)) {
                    // `FillBounds` stretches the tag image to fill its box.
                    Image(
                        painterResource(R.drawable.ic_notification_tag),
                        Labels.AccessibilityAccountTag.getValue().joinToString(" "),
                        contentScale = ContentScale.FillBounds
                    )
                    val invoke = remember<SemanticsPropertyReceiver.() -> Unit> { {} }
                    // The empty `clearAndSetSemantics` block hides the "!" text from
                    // accessibility, so only the tag image's description is announced.
                    val modifier = Modifier.align(Alignment.Center).clearAndSetSemantics(invoke)
                    // The "!" is drawn centred over the tag in white, 6sp and bold.
                    Text(
                        "!",
                        modifier,
                        color = Color.White,
                        fontSize = 6.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
