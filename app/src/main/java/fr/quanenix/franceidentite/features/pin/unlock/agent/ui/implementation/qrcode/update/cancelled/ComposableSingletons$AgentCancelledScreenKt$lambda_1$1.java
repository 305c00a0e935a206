/*
 * A single shared two-argument function that takes a composer and a flags integer, then either
 * calls Compiled.Empty_Iv8Zu3U with zero arguments or skips its group, and always returns Unit.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.cancelled;

import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AgentCancelledScreenKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$AgentCancelledScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$AgentCancelledScreenKt$lambda_1$1();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int i = ((Number) obj2).intValue();
        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping: flags 6 give 6 & 3 = 2 and can skip, while flags 1 give 1 and always call.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            Compiled.Empty_Iv8Zu3U(0L, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
