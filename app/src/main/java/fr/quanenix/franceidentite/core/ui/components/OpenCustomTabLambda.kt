/*
 * Wraps a context and an integer as a one-argument function that takes a URL string, passes it
 * with the context to openCustomTab, and returns Unit.
 */
package fr.quanenix.franceidentite.core.ui.components

import android.content.Context
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab

/** Opens the received URL in a custom tab; every [classId] does the same. */
class OpenCustomTabLambda(context: Context, classId: Int) : Function1<Any?, Any?> {
    @JvmField val classId: Int = classId
    @JvmField val context: Context = context

    override fun invoke(value: Any?): Any? {
        // The argument must be a non-null String; anything else makes this cast throw before any
        // tab opens.
        val s = value as String
        when (classId) {
            0 -> {
                openCustomTab(context, s)
                return Unit
            }
            1 -> {
                openCustomTab(context, s)
                return Unit
            }
            2 -> {
                openCustomTab(context, s)
                return Unit
            }
            3 -> {
                openCustomTab(context, s)
                return Unit
            }
            else -> {
                openCustomTab(context, s)
                return Unit
            }
        }
    }
}
