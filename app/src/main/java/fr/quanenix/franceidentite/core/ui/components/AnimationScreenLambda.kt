/*
 * Replays one of eight Link animation screens, each taking only a modifier, when invoked with a
 * composer and an Int. classId picks the screen: 0 Success, 1 Error, 2 PinSuccess, 3 NfcFinished,
 * 4 NfcReading, 5 Attestation, 6 Ocr, and any other value, such as 7 or -1, SplashScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

class AnimationScreenLambda(
    private val link: Link,
    private val modifier: Modifier.Companion,
    changed: Int,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        `$composer`: Any?,
        `$force`: Any?,
    ): Any? {
        // classId is fixed at construction, so a single instance renders the same screen on every
        // invocation.
        when (classId) {
            0 -> {
                (`$composer` as ComposerImpl)
                // The Int cast only validates the second argument; a non-Int throws
                // ClassCastException before any screen is drawn.
                `$force` as kotlin.Int
                // Each branch derives its flag word from the constant 1 through
                // Compiled.updateChangedFlags, so every screen receives identical flags.
                val changed = Compiled.updateChangedFlags(1)
                this.link.Success(modifier, `$composer`, changed)
                return Unit
            }
            1 -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                val changed = Compiled.updateChangedFlags(1)
                this.link.Error(modifier, `$composer`, changed)
                return Unit
            }
            2 -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                val changed = Compiled.updateChangedFlags(1)
                this.link.PinSuccess(modifier, `$composer`, changed)
                return Unit
            }
            3 -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                val changed = Compiled.updateChangedFlags(1)
                this.link.NfcFinished(modifier, `$composer`, changed)
                return Unit
            }
            4 -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                val changed = Compiled.updateChangedFlags(1)
                this.link.NfcReading(modifier, `$composer`, changed)
                return Unit
            }
            5 -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                val changed = Compiled.updateChangedFlags(1)
                this.link.Attestation(modifier, `$composer`, changed)
                return Unit
            }
            6 -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                val changed = Compiled.updateChangedFlags(1)
                this.link.Ocr(modifier, `$composer`, changed)
                return Unit
            }
            else -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                val changed = Compiled.updateChangedFlags(1)
                this.link.SplashScreen(modifier, `$composer`, changed)
                return Unit
            }
        }
    }
}
