/*
 * A single Function2 class serving three bottom notifications that each take only the controller.
 * The selector fixed at construction decides which one each invoke recomposes.
 */
package fr.quanenix.franceidentite.features.history.ui.list.bottom;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.math.MathUtils;
import androidx.room.util.DBUtil;

import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;

public final class EncryptionErrorBottomLambda implements Function2 {
    public final BottomNotificationController bottomNotificationController;
    /**
     * 0 selects EncryptionErrorBottom, 1 selects TrivialCodeBottomNotification, and any other
     * value selects LockSuggestion.
     */
    public final int switching_field;

    public EncryptionErrorBottomLambda(BottomNotificationController bottomNotificationController, int i, int i2) {
        this.switching_field = i2;
        this.bottomNotificationController = bottomNotificationController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        switch (this.switching_field) {
            case 0:
                DBUtil.EncryptionErrorBottom(this.bottomNotificationController, composer, Compiled.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 1:
                MathUtils.TrivialCodeBottomNotification(this.bottomNotificationController, composer, Compiled.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                // Unlike the other two branches, this one passes a flags value of 1 rather than 9.
                SetsKt.LockSuggestion(this.bottomNotificationController, composer, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
