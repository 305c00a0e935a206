/*
 * Draws one screen of the add-registration flow, chosen by classId: guide, information, form,
 * already-added or add. Each call first folds into the changed flags whether the builder changed,
 * may then skip, and otherwise keeps the screen's callbacks, built from the builder, in the
 * composer's remembered slots, so they are recreated only when the builder changes. The
 * already-added and add screens also read a registration from the current route, so they expect
 * builder.route to be the matching route type.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add

import androidx.compose.runtime.Composer
import androidx.core.util.Preconditions
import androidx.core.view.WindowCompat
import androidx.navigation.DrivingRegistrationGuideScreen
import androidx.room.util.DrivingRegistrationFormScreen
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.address.ui.implementation.AddressScreenLambda
import fr.quanenix.franceidentite.features.email.ui.implementation.EmailScreenLambda
import fr.quanenix.franceidentite.core.ui.router.RouterScreenBuilderLambda
import kotlin.math.DrivingRegistrationAddScreen

class DrivingRegistrationAddLambda(
    private val classId: Int,
) : (Router.ScreenBuilder, Composer, Int) -> Unit {

    /**
     * One shared instance per screen; any classId other than 0 to 3 reaches the add branch.
     */
    companion object {
        val guideScreen = DrivingRegistrationAddLambda(0)
        val informationScreen = DrivingRegistrationAddLambda(1)
        val formScreen = DrivingRegistrationAddLambda(2)
        val alreadyAddedScreen = DrivingRegistrationAddLambda(3)
        val addScreen = DrivingRegistrationAddLambda(4)
    }

    @Suppress("ComplexMethod", "UNCHECKED_CAST")
    override fun invoke(builder: Router.ScreenBuilder, it: Composer, number: Int) {
        var changed = number
        // Records whether the builder receiver changed since the last composition.
        if ((changed and 6) == 0) {
            // With bit 8 set, the builder is compared by identity through changedInstance;
            // otherwise changed compares it by equality.
            val builderChanged = if ((changed and 8) == 0) it.changed(builder) else it.changedInstance(builder)
            // Records the result in the low bits: 4 if the builder changed, 2 if not. For example,
            // number 16 with an unchanged builder becomes 18.
            changed = changed or if (builderChanged) 4 else 2
        }
        // Skips only when bit 16 is set, the flags say the builder is unchanged and the composer
        // allows skipping. 18 gives 18 and skips; 20 (builder changed) gives 16 and redraws.
        if ((changed and 19) == 18 && it.skipping) {
            it.skipToGroupEnd()
            return
        }
        when (classId) {
            0 -> {
                it.startReplaceGroup(-515924349)
                // The callback is stale when the flags record a changed builder (for example, 20
                // and 14 is 4), or when bit 8 asks for a fresh identity check that reports a
                // change.
                val invalid = (changed and 14) == 4 || ((changed and 8) != 0 && it.changedInstance(builder))
                var onNextClick = it.rememberedValue()
                // Composer.Empty means nothing has been remembered in this slot yet, so the first
                // composition always builds the callback.
                if (invalid || onNextClick === Composer.Empty) {
                    // RouterScreenBuilderLambda gets index 1 here; information uses 2,
                    // already-added 3, and add 4 and 5.
                    onNextClick = RouterScreenBuilderLambda(builder, 1)
                    it.updateRememberedValue(onNextClick)
                }
                it.endReplaceGroup()
                DrivingRegistrationGuideScreen(onNextClick as () -> Unit, it, 0)
            }
            1 -> {
                it.startReplaceGroup(991632381)
                val invalid = (changed and 14) == 4 || ((changed and 8) != 0 && it.changedInstance(builder))
                var onNextClick = it.rememberedValue()
                if (invalid || onNextClick === Composer.Empty) {
                    onNextClick = RouterScreenBuilderLambda(builder, 2)
                    it.updateRememberedValue(onNextClick)
                }
                it.endReplaceGroup()
                WindowCompat.DrivingRegistrationInformationScreen(onNextClick as () -> Unit, it, 0)
            }
            2 -> {
                it.startReplaceGroup(-1795769268)
                val addressInvalid = (changed and 14) == 4 || ((changed and 8) != 0 && it.changedInstance(builder))
                var onEditAddress = it.rememberedValue()
                if (addressInvalid || onEditAddress === Composer.Empty) {
                    onEditAddress = AddressScreenLambda(builder, 1)
                    it.updateRememberedValue(onEditAddress)
                }
                it.endReplaceGroup()
                // A second group with its own key keeps the email callback in a slot separate from
                // the address callback, so each is remembered and rebuilt on its own.
                it.startReplaceGroup(-1795777861)
                val emailInvalid = (changed and 14) == 4 || ((changed and 8) != 0 && it.changedInstance(builder))
                var onEditEmail = it.rememberedValue()
                if (emailInvalid || onEditEmail === Composer.Empty) {
                    onEditEmail = EmailScreenLambda(builder, 1)
                    it.updateRememberedValue(onEditEmail)
                }
                it.endReplaceGroup()
                // The form screen gets null first, and the two callbacks are cast to the one- and
                // two-argument types this call takes.
                DrivingRegistrationFormScreen(
                    null,
                    onEditAddress as (Any?) -> Unit,
                    onEditEmail as (Any?, Any?) -> Unit,
                    it,
                    0
                )
            }
            3 -> {
                // This is read before the group opens; any route that is not AlreadyAdded makes
                // the cast throw ClassCastException.
                val registration = (builder.route as Routes.AlreadyAdded).registration
                it.startReplaceGroup(-288208329)
                val invalid = (changed and 14) == 4 || ((changed and 8) != 0 && it.changedInstance(builder))
                var onBackClick = it.rememberedValue()
                if (invalid || onBackClick === Composer.Empty) {
                    onBackClick = RouterScreenBuilderLambda(builder, 3)
                    it.updateRememberedValue(onBackClick)
                }
                it.endReplaceGroup()
                Preconditions.DrivingRegistrationAlreadyAddedScreen(registration, onBackClick as () -> Unit, it, 8)
            }
            else -> {
                // Same rule as the already-added branch, but here the route must be Routes.Add.
                val registration = (builder.route as Routes.Add).registration
                it.startReplaceGroup(1219369628)
                val backInvalid = (changed and 14) == 4 || ((changed and 8) != 0 && it.changedInstance(builder))
                var onBackClick = it.rememberedValue()
                if (backInvalid || onBackClick === Composer.Empty) {
                    onBackClick = RouterScreenBuilderLambda(builder, 4)
                    it.updateRememberedValue(onBackClick)
                }
                it.endReplaceGroup()
                it.startReplaceGroup(1219372952)
                val nextInvalid = (changed and 14) == 4 || ((changed and 8) != 0 && it.changedInstance(builder))
                var onNextClick = it.rememberedValue()
                if (nextInvalid || onNextClick === Composer.Empty) {
                    onNextClick = RouterScreenBuilderLambda(builder, 5)
                    it.updateRememberedValue(onNextClick)
                }
                it.endReplaceGroup()
                DrivingRegistrationAddScreen(
                    null,
                    registration,
                    onBackClick as () -> Unit,
                    onNextClick as () -> Unit,
                    it,
                    64
                )
            }
        }
    }
}
