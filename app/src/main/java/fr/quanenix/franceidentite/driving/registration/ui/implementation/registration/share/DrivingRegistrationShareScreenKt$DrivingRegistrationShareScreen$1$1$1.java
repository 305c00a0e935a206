/*
 * Provides a three-argument composable lambda that, chosen by $r8$classId, passes the captured
 * registration and $onFinish to one of two screen functions for a router screen builder. Each
 * invoke first folds the builder's change state into the changed bits. It then skips the whole
 * body when the composer allows it. Otherwise it remembers callback objects built from the builder
 * inside keyed replace groups and passes them on. A remembered callback is rebuilt only on first
 * composition or when the builder is reported changed, so recompositions with the same builder
 * reuse the same instances.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share;

import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.core.math.MathUtils;

import com.google.crypto.tink.subtle.Hex;

import fr.quanenix.franceidentite.core.ui.router.Router$ScreenBuilder;
import fr.quanenix.franceidentite.core.ui.router.Router$ScreenBuilder$$ExternalSyntheticLambda1;
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration$Registration;
import fr.quanenix.franceidentite.features.address.ui.implementation.AddressScreenKt$AddressScreen$1$1$4$$ExternalSyntheticLambda1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DrivingRegistrationShareScreenKt$DrivingRegistrationShareScreen$1$1$1 implements Function3 {
    /**
     * 0 selects the branch calling MathUtils.DrivingRegistrationGyroScreen, and any other value
     * selects the one calling Hex.DrivingRegistrationDetailScreen.
     */
    public final int $r8$classId;
    public final DrivingRegistration$Registration $registration;
    public final Function0 $onFinish;

    public DrivingRegistrationShareScreenKt$DrivingRegistrationShareScreen$1$1$1(DrivingRegistration$Registration registration,
            Function0 onFinish, int classId) {
        $r8$classId = classId;
        $registration = registration;
        $onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch ($r8$classId) {
            case 0:
                {
                    // Gyro step screen
                    Router$ScreenBuilder builder = (Router$ScreenBuilder) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // When neither 2 nor 4 is set, the caller gave no change state for the
                    // builder, so it is computed here: 4 if changed, 2 if not, with the value 8
                    // choosing changedInstance over changed. Example: changed 16 and a changed
                    // builder gives 16 | 4 = 20.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(builder) : composer.changedInstance(builder)) ? 4
                                : 2;
                    }
                    // Skipping needs 1 clear and both 2 and 16 set: changed 18 gives 18 & 0x13 =
                    // 18 and may skip, while a changed builder, 20, gives 20 & 0x13 = 16 and
                    // always runs the body.
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1697672793);
                        int builderDirty = changed & 0xe;
                        // This is 1 when the builder's bits read 4, or when 8 is set and
                        // changedInstance reports a different instance, and 0 otherwise; with
                        // changed 20, builderDirty is 4 and invalidFirst is 1.
                        int invalidFirst = builderDirty != 4 && ((changed & 8) == 0 || !composer.changedInstance(builder)) ? 0 : 1;
                        Object firstValue = composer.rememberedValue();
                        NeverEqualPolicy emptyValue = Composer$Companion.Empty;
                        // Empty marks a slot never written, so the lambda is built on first
                        // composition or when the builder changed, and the stored one is reused
                        // otherwise.
                        if (invalidFirst != 0 || firstValue == emptyValue) {
                            firstValue = new Router$ScreenBuilder$$ExternalSyntheticLambda1(builder, 9);
                            composer.updateRememberedValue(firstValue);
                        }
                        Function0 firstAction = (Function0) firstValue;
                        // Each rememberedValue and updateRememberedValue pair must stay between
                        // its own startReplaceGroup and end, or it would read and write another
                        // group's slot.
                        composer.end(false);
                        composer.startReplaceGroup(1697674457);
                        // The invalidation test is repeated for each group, so each remembered
                        // callback follows the builder on its own.
                        int invalidSecond = builderDirty != 4 && ((changed & 8) == 0 || !composer.changedInstance(builder)) ? 0 : 1;
                        Object secondValue = composer.rememberedValue();
                        if (invalidSecond != 0 || secondValue == emptyValue) {
                            secondValue = new AddressScreenKt$AddressScreen$1$1$4$$ExternalSyntheticLambda1(builder, 5);
                            composer.updateRememberedValue(secondValue);
                        }
                        Function1 secondAction = (Function1) secondValue;
                        composer.end(false);
                        composer.startReplaceGroup(1697676154);
                        int invalidThird = builderDirty != 4 && ((changed & 8) == 0 || !composer.changedInstance(builder)) ? 0 : 1;
                        Object thirdValue = composer.rememberedValue();
                        if (invalidThird != 0 || thirdValue == emptyValue) {
                            thirdValue = new AddressScreenKt$AddressScreen$1$1$4$$ExternalSyntheticLambda1(builder, 6);
                            composer.updateRememberedValue(thirdValue);
                        }
                        Function1 thirdAction = (Function1) thirdValue;
                        composer.end(false);
                        // The remembered callbacks go in creation order; swapping secondAction and
                        // thirdAction would still compile, because both are Function1.
                        MathUtils.DrivingRegistrationGyroScreen(null, $registration, firstAction, secondAction, thirdAction,
                                $onFinish, composer, 64);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Detail step screen
                    Router$ScreenBuilder builder = (Router$ScreenBuilder) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(builder) : composer.changedInstance(builder)) ? 4
                                : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1697686649);
                        // Only one callback is remembered here, and the invalidation test is the
                        // same as in the other branch.
                        int invalid = (changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedInstance(builder)) ? 0 : 1;
                        Object value = composer.rememberedValue();
                        if (invalid != 0 || value == Composer$Companion.Empty) {
                            value = new AddressScreenKt$AddressScreen$1$1$4$$ExternalSyntheticLambda1(builder, 7);
                            composer.updateRememberedValue(value);
                        }
                        Function1 action = (Function1) value;
                        composer.end(false);
                        Hex.DrivingRegistrationDetailScreen(null, $registration, action, $onFinish, composer, 64);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
