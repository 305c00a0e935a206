package fr.quanenix.franceidentite.features.home.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI

/**
 * A lambda expression used in the [WalletHomeScreen]
 * @param value: value captured by the lambda expression
 * @param flag: flag captured by the lambda expression
 * @param classId: unique id to differentiate each lambda expression
 */
class WalletHomeScreenLambda5(
	private val value: Any?,
	private val flag: Boolean,
	private val classId: Int
) : @Composable () -> Unit {
    /**
     * classId picks the composable, and value is cast unchecked to what that branch expects. Any
     * id other than 0 or 1 treats value as a Modifier.
     */
    @Composable
	override fun invoke() = when(classId) {
        0 -> DocumentsAccordion(this.value as List<WalletUI.Document.Composer.Card>, this.flag)
        1 -> NfcReadStatusList(this.value as List<NfcReadStatus>, this.flag)
        else -> Tooltip(this.value as Modifier, this.flag)
    }
}
