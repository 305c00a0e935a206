/*
 * Works out when a signed document stops being valid and publishes that moment, in epoch
 * milliseconds, through the summary view model. It runs as a suspend function on a coroutine
 * scope: it reads the header's sign timestamp, adds the document's validity quantity in its unit,
 * and emits the result into the model's shared flow. Cancellation is swallowed, and any other
 * failure is passed to Error.trigger.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.summary

import com.mivero.idsec.asDate
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.Attestation.Data.Document.Information.Validity.Unit as ValidityUnit
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.concurrent.CancellationException

internal class CheckValidityLaunchSafe(
    private val certificate: Attestation.Data.Document?,
    private val model: SummaryCheckViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val signDate =
                certificate?.header?.signDateTimestamp?.let { it.asDate }

            // End of validity: sign date plus the validity period, or 0 when unknown
            val editDateLong: Long? =
                if (certificate != null && signDate != null) {
                    val validity = certificate.information.validity
                    val validityInt = validity.quantity
                    val unit = validity.unit
                    val editDateCal: Calendar = Calendar.getInstance().apply {
                        timeInMillis = signDate.time
                    }
                    when (unit) {
                        ValidityUnit.DAYS -> editDateCal.add(Calendar.DAY_OF_MONTH, validityInt)
                        ValidityUnit.MONTHS -> editDateCal.add(Calendar.MONTH, validityInt)
                        // WEEK is counted in days, so a quantity of 2 adds 14 days to the sign
                        // date.
                        ValidityUnit.WEEK -> editDateCal.add(Calendar.DAY_OF_MONTH, validityInt * 7)
                    }
                    editDateCal.timeInMillis
                } else {
                    null
                }

            // With default settings the shared flow keeps no replay, so a value emitted before any
            // collector subscribes is lost.
            model.validity.emit(editDateLong ?: 0L)
        } catch (ignore: CancellationException) {
            // when cancelled, ignored intentionally
        } catch (throwable: Throwable) {
            Error.trigger(throwable)
        }
    }
}
