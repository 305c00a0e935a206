/*
 * Copies a failure report to the clipboard and briefly raises a state flag so the screen can show
 * a copy notice. The report comes from the view model's subject and its report for the given
 * reason. The flag goes false again after 2.5 seconds.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import fr.quanenix.franceidentite.core.error.Error
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CopyReportLambda(
    private val manager: ClipboardManager,
    private val model: FailureViewModel,
    private val reason: String?,
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The subject and the report are each followed by a newline; for example, subject "S" and
        // report "R" give "S\nR\n".
        val report = AnnotatedString(model.getSubject() + "\n" + model.buildReport(reason) + "\n")
        manager.setText(report)
        // Shows the copy notification for a while
        scope.launch {
            // The clipboard is already set at this point, so a cancelled or failed notice does not
            // undo the copy.
            try {
                state.value = true
                // The notice stays visible for 2500 ms unless the scope is cancelled first, in
                // which case the flag is not reset.
                delay(2500L)
                state.value = false
            } catch (e: CancellationException) {
                // Cancellation is not reported
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }
}
