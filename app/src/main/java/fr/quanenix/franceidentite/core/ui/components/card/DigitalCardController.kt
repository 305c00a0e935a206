/*
 * Provides refresh, a lazily created callback whose body is empty.
 */
package fr.quanenix.franceidentite.core.ui.components.card

class DigitalCardController {
    val refresh: Function1<Boolean, Unit> by lazy {
        { sendPauseEvent: Boolean -> }
    }
}
