/*
 * Wraps a ShareUserAttributesNfcViewModel in a no-argument callback: invoke calls the model's
 * start() when classId is 0, 1 or 2, sets its status to Nfc$ReadStatus.None otherwise, and returns
 * Unit.INSTANCE.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc;

import fr.quanenix.franceidentite.features.nfc.core.Nfc$ReadStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareUserAttributesNfcDialogKt$$ExternalSyntheticLambda0 implements Function0 {
    public final int classId;
    public final ShareUserAttributesNfcViewModel model;

    public ShareUserAttributesNfcDialogKt$$ExternalSyntheticLambda0(ShareUserAttributesNfcViewModel shareUserAttributesNfcViewModel, int i) {
        classId = i;
        model = shareUserAttributesNfcViewModel;
    }

    @Override
    public final Object invoke() {
        // classId is fixed when the object is built, so an instance made with 3 or -1 always
        // resets status and never starts the model.
        switch (classId) {
            case 0:
                this.model.start();
                return Unit.INSTANCE;
            case 1:
                this.model.start();
                return Unit.INSTANCE;
            case 2:
                this.model.start();
                return Unit.INSTANCE;
            default:
                // Resets the NFC read status
                this.model.status.setValue(Nfc$ReadStatus.None);
                return Unit.INSTANCE;
        }
    }
}
