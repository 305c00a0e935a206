/*
 * Replays one of four screen or card calls from two untyped slots, target and argument, with
 * classId deciding how each slot is cast and which function receives it. Whoever creates the
 * instance must pair classId with matching values. For example, classId 1 needs a
 * DrivingLicense.Document target and a () -> Unit argument, or the casts throw ClassCastException
 * when the composer invokes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import android.net.Uri
import androidx.compose.material.DrivingLicenseWalletCard
import androidx.compose.material.LicenseDetailScreen
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import kotlin.io.Screen

@Suppress("UNCHECKED_CAST")
class AnimationContentLambda(
    private val target: Any?,
    private val argument: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        `$composer`: Any?,
        `$force`: Any?,
    ): Any? {
        when (classId) {
            0 -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                // Welcome takes the flag words before the composer and the modifier last, unlike
                // the other three branches.
                val changed = Compiled.updateChangedFlags(this.changed or 1)
                (target as Link).Welcome(changed, defaults, `$composer`, argument as Modifier)
                return Unit
            }
            1 -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                val changed = Compiled.updateChangedFlags(this.changed or 1)
                DrivingLicenseWalletCard(target as DrivingLicense.Document, argument as () -> Unit, `$composer`, changed, defaults)
                return Unit
            }
            2 -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                val changed = Compiled.updateChangedFlags(this.changed or 1)
                // In this branch the target slot carries a ComposableLambdaImpl rather than data.
                LicenseDetailScreen(target as ComposableLambdaImpl, argument as () -> Unit, `$composer`, changed, defaults)
                return Unit
            }
            else -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                val changed = Compiled.updateChangedFlags(this.changed or 1)
                // Every classId outside 0 to 2 reaches this branch and expects a Uri target.
                Screen(target as Uri, argument as () -> Unit, `$composer`, changed, defaults)
                return Unit
            }
        }
    }
}
