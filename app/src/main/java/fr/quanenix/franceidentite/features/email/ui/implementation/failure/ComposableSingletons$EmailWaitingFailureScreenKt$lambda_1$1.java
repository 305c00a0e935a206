/*
 * Content lambda that draws Compiled.Empty_Iv8Zu3U with 0L and flags 0, unless composition allows
 * it to skip.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.failure;

import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$EmailWaitingFailureScreenKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$EmailWaitingFailureScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$EmailWaitingFailureScreenKt$lambda_1$1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // It skips only when the low two bits of changed equal 2 and the composer is skipping:
        // changed 6 gives 2 and may skip, while 7 gives 3 and always draws.
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Compiled.Empty_Iv8Zu3U(0L, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
