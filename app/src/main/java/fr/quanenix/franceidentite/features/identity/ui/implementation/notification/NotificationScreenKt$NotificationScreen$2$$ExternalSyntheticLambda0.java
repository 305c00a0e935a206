/*
 * Callback that records that the identity notification was seen, then runs the caller's follow-up
 * action f$1.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.notification;

import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationScreenKt$NotificationScreen$2$$ExternalSyntheticLambda0 implements Function0 {
    /**
     * Chooses the branch in invoke; both branches run the same steps.
     */
    public final int $r8$classId;
    public final NotificationViewModel f$0;
    public final Function0 f$1;

    public NotificationScreenKt$NotificationScreen$2$$ExternalSyntheticLambda0(NotificationViewModel notificationViewModel, Function0 function0, int classId) {
        this.$r8$classId = classId;
        this.f$0 = notificationViewModel;
        this.f$1 = function0;
    }

    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                DefaultIdentity identity = (DefaultIdentity) this.f$0.identity;
                // The flag is set before f$1 runs, so the follow-up already sees the notification
                // as seen. The identity is cast to DefaultIdentity, so any other Identity
                // implementation throws ClassCastException.
                identity.setHasSeenNotification(true);
                this.f$1.invoke();
                return Unit.INSTANCE;
            }
            default: {
                DefaultIdentity identity = (DefaultIdentity) this.f$0.identity;
                identity.setHasSeenNotification(true);
                this.f$1.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
