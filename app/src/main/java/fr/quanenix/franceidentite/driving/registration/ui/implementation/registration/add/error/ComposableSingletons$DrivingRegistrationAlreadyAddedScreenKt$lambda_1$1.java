/*
 * Stateless composable body shared through INSTANCE: Compose calls it with a composer and a
 * changed bitmask, and it returns Unit in both branches.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.error;

import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DrivingRegistrationAlreadyAddedScreenKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$DrivingRegistrationAlreadyAddedScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$DrivingRegistrationAlreadyAddedScreenKt$lambda_1$1();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Nothing changed and composition may skip: leave the group untouched
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Otherwise it emits Compiled.Empty_Iv8Zu3U, passing the composer and zero for its
            // other two arguments.
            Compiled.Empty_Iv8Zu3U(0L, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
