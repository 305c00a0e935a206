/*
 * Composable body with no parameters that draws Compiled.Empty_Iv8Zu3U, or skips itself when
 * Compose reports that nothing changed.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.expire;

import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$IdentityExpiredScreenKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$IdentityExpiredScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$IdentityExpiredScreenKt$lambda_1$1();

    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Skips only when the low two bits of the changed flags equal 2 and the composer allows
        // skipping. For example, changed 2 while skipping jumps to the group end, but changed 0
        // always draws.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            Compiled.Empty_Iv8Zu3U(0L, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
