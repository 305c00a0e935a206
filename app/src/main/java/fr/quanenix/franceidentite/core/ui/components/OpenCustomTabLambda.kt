package fr.quanenix.franceidentite.core.ui.components

import android.content.Context
import org.slf4j.helpers.Util

/** Opens the received URL in a custom tab; every [classId] does the same. */
class OpenCustomTabLambda(context: Context, classId: Int) : Function1<Any?, Any?> {
    @JvmField val classId: Int = classId
    @JvmField val context: Context = context

    /**
     * Every branch does the same thing, so classId has no effect on behaviour; a value that is not
     * a String throws ClassCastException before any branch runs.
     */
    override fun invoke(value: Any?): Any? {
        val s = value as String
        when (classId) {
            0 -> {
                Util.openCustomTab(context, s)
                return Unit
            }
            1 -> {
                Util.openCustomTab(context, s)
                return Unit
            }
            2 -> {
                Util.openCustomTab(context, s)
                return Unit
            }
            3 -> {
                Util.openCustomTab(context, s)
                return Unit
            }
            else -> {
                Util.openCustomTab(context, s)
                return Unit
            }
        }
    }
}
