/*
 * Supplies the body of the rejected screen's shared composable lambda, drawing the shared empty
 * content or skipping it when the caller reports unchanged inputs and the composer can skip.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.rejected;

import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AgentRejectedScreenKt$lambda_1$1 implements Function2 {
    /**
     * A single stateless instance is enough because the body captures nothing; the rejected
     * screen's ComposableLambdaImpl wraps it.
     */
    public static final ComposableSingletons$AgentRejectedScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$AgentRejectedScreenKt$lambda_1$1();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int i = ((Number) obj2).intValue();
        // Recomposes unless the low two bits equal 2 and the composer permits skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            Compiled.Empty_Iv8Zu3U(0L, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
