/*
 * Callbacks over EnrollmentViewModel. The first completes the enrollment in the model's
 * viewModelScope and then emits on onComplete. The second runs the app cleaner held by
 * DefaultEnrollment.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.enrollment.core.implementation.DefaultEnrollment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * @suppress
 */
class EnrollmentScreenLambda1(
    private val model: EnrollmentViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.viewModelScope.launch {
            try {
                // onComplete is emitted only after enrollment.onComplete returns normally. Any
                // other throwable skips the emission and goes to Error.trigger.
                model.enrollment.onComplete()
                model.onComplete.emit(Unit)
            } catch (e: CancellationException) {
                // Cancellation is ignored.
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }
}

/**
 * @suppress
 */
class EnrollmentScreenLambda0(
    private val model: EnrollmentViewModel,
) : Function0<Unit> {
    /**
     * The cast needs the model's enrollment to be a DefaultEnrollment, or it throws
     * ClassCastException.
     */
    override fun invoke() {
        (model.enrollment as DefaultEnrollment).appCleaner.clean()
    }
}
