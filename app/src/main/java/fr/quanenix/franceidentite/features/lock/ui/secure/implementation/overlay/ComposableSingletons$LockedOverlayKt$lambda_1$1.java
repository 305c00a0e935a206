/*
 * Composable body with no parameters that draws the app banner; one stateless shared instance
 * serves every call.
 */
package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.overlay;

import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.core.ui.components.AppBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$LockedOverlayKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$LockedOverlayKt$lambda_1$1 INSTANCE = new ComposableSingletons$LockedOverlayKt$lambda_1$1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // When the low two bits of the changed mask equal 2 and the composer is skipping, the
        // banner group is skipped instead of redrawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            AppBannerKt.AppBanner(composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
