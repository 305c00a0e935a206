/*
 * A single shared two-argument function that takes a composer and a flags integer, then either
 * calls WindowCompat.AppBanner with 0 and that composer or skips its group, returning Unit.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display;

import androidx.compose.runtime.ComposerImpl;
import androidx.core.view.WindowCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AgentDisplayQrCodeScreenKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$AgentDisplayQrCodeScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$AgentDisplayQrCodeScreenKt$lambda_1$1();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int i = ((Number) obj2).intValue();
        // The call is skipped only if the low two flag bits equal 2 and the composer is skipping;
        // flags 2 give 2 & 3 = 2, while flags 0 give 0 and always call.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            WindowCompat.AppBanner(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
