/*
 * Stores every argument of one NfcDialog call so that the dialog can be drawn again later by
 * invoking this object with a Composer. The file-level suppression allows access to the internal
 * updateChangedFlags function in the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.features.nfc.core.Nfc.ReadStatus
import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController

class NfcDialogContent(
	private val controller: NfcDialogController,
	private val label: Label,
	private val label1: Label,
	private val label2: Label,
	private val label3: Label,
	private val label4: Label,
	private val label5: Label,
	private val label6: Label,
	private val status: ReadStatus,
	private val list: List<*>,
	private val function: () -> Unit,
	private val function1: () -> Unit,
	private val function2: () -> Unit,
	private val function3: () -> Unit,
	private val function4: () -> Unit,
	private val changed: Int,
	private val changed1: Int
) : (Composer, Int) -> Unit {
	/**
	 * The incoming flags argument is ignored; only the two stored changed words are used.
	 */
	override fun invoke(composer: Composer, flags: Int) {
		// The lowest bit of the first stored changed word is set (for example, 6 becomes 7) before
		// both words pass through updateChangedFlags.
		NfcDialog(
			controller,
			label,
			label1,
			label2,
			label3,
			label4,
			label5,
			label6,
			status,
			list,
			function,
			function1,
			function2,
			function3,
			function4,
			composer,
			updateChangedFlags(changed or 1),
			updateChangedFlags(changed1)
		)
	}
}
