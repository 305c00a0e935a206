/*
 * Holds every argument of one screen call and, when invoked with a composer, replays that call
 * with the same values. The stored classId picks which of two Compiled screen entry points runs.
 * Both flag words are refreshed through Compiled.updateChangedFlags before the call, with the
 * lowest bit of the first word set, while defaults is passed on as stored. The second invoke
 * argument is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.PaddingValuesImpl
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.core.util.Preconditions
import fr.quanenix.franceidentite.core.labels.Label
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Restarts a recomposition of the screen; [classId] 0 targets the label variant, any other value the text variant.
 */
internal class ScreenExternalLambda0(
    private val title: Any?,
    private val titleBuilder: ComposableLambdaImpl?,
    private val subtitle: Any?,
    private val subtitleBuilder: ComposableLambdaImpl?,
    private val topBar: Function2<Composer, Int, Unit>?,
    private val showTopBarGradient: Boolean,
    private val bottomBar: ComposableLambdaImpl?,
    private val backgroundColor: Long,
    private val banner: ComposableLambdaImpl?,
    private val showBottomBarGradient: Boolean,
    private val bottomBarPadding: PaddingValuesImpl?,
    private val useStatusBarPadding: Boolean,
    private val useNavigationBarPadding: Boolean,
    private val useImePadding: Boolean,
    private val contentPadding: PaddingValuesImpl?,
    private val fullScreen: Boolean,
    private val notification: ComposableLambdaImpl?,
    private val backStack: ComposableLambdaImpl?,
    private val stack: ComposableLambdaImpl?,
    private val content: Function3<*, *, *, *>?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
    private val classId: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // classId 0 casts title and subtitle to Label? and calls Screen_M_kI7f0_2; any other value
        // casts them to String? and calls Screen_M_kI7f0. A stored non-null value of the other
        // type makes the cast throw ClassCastException, while null passes either cast.
        when (classId) {
            0 -> {
                // A null composer, or one that is not a ComposerImpl, makes this cast throw before
                // anything is emitted.
                val composer = p1 as ComposerImpl
                // The or keeps the other bits and only forces bit 0 on: changed 6 (binary 110)
                // becomes 7, and 7 stays 7, so the first word always reaches the callee odd.
                val updatedChanged = Compiled.updateChangedFlags(changed or 1)
                val updatedChanged1 = Compiled.updateChangedFlags(changed1)
                val screenContent = content
                val screenDefaults = defaults
                // Arguments are positional, and several neighbours share a Boolean or lambda type,
                // so reordering them would still compile but would route values to the wrong
                // parameter.
                Compiled.Screen_M_kI7f0_2(title as Label?, titleBuilder, subtitle as Label?, subtitleBuilder, topBar, showTopBarGradient, bottomBar, backgroundColor, banner, showBottomBarGradient, bottomBarPadding, useStatusBarPadding, useNavigationBarPadding, useImePadding, contentPadding, fullScreen, notification, backStack, stack, screenContent, composer, updatedChanged, updatedChanged1, screenDefaults,
                )
            }
            else -> {
                val composer = p1 as ComposerImpl
                val updatedChanged = Compiled.updateChangedFlags(changed or 1)
                val updatedChanged1 = Compiled.updateChangedFlags(changed1)
                val screenContent = content
                val screenDefaults = defaults
                // Same argument order as the Label branch; only the title and subtitle casts
                // differ.
                Compiled.Screen_M_kI7f0(title as String?, titleBuilder, subtitle as String?, subtitleBuilder, topBar, showTopBarGradient, bottomBar, backgroundColor, banner, showBottomBarGradient, bottomBarPadding, useStatusBarPadding, useNavigationBarPadding, useImePadding, contentPadding, fullScreen, notification, backStack, stack, screenContent, composer, updatedChanged, updatedChanged1, screenDefaults,
                )
            }
        }
    }
}
