/*
 * Recomposes the encryption bottom notification from a stored controller and two flags. invoke
 * casts its first argument to the composer, unboxes and ignores the second, and calls
 * EncryptionBottom with a fixed flags value of 9 rather than any stored one.
 */
package fr.quanenix.franceidentite.features.history.ui.list.bottom;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.os.BundleKt;

import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EncryptionBottomLambda implements Function2 {
    /**
     * Passed unchanged to EncryptionBottom on every invocation, along with the two booleans below.
     */
    public final BottomNotificationController bottomNotificationController;
    public final boolean isHistoryCardListLocked;
    public final boolean enabled;

    public EncryptionBottomLambda(BottomNotificationController bottomNotificationController, boolean isHistoryCardListLocked, boolean enabled, int i) {
        this.bottomNotificationController = bottomNotificationController;
        this.isHistoryCardListLocked = isHistoryCardListLocked;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast means invoke must receive a ComposerImpl; any other Composer throws
        // ClassCastException.
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        BundleKt.EncryptionBottom(this.bottomNotificationController, this.isHistoryCardListLocked, this.enabled, composer, Compiled.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
