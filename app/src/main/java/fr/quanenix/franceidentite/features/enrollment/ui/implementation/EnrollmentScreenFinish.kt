/*
 * Adapts onFinish into a suspending Unit consumer that ignores its value.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation

class EnrollmentScreenFinish(
    private val onFinish: () -> Unit
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        onFinish()
    }
}
