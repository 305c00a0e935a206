/*
 * Callback adapter that, on each invoke, passes the loginChallenge of a captured authentication
 * session to a captured callback and returns Unit.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.card;

import fr.quanenix.franceidentite.features.authentication.core.Authentication$Session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrivingLicenseCardScreenKt$$ExternalSyntheticLambda0 implements Function1 {

    /**
     * Chooses the switch branch in invoke, though 0 and every other value lead to the same call.
     */
    public final int $r8$classId;
    public final Function1 f$0;
    public final Authentication$Session f$1;

    public DrivingLicenseCardScreenKt$$ExternalSyntheticLambda0(Function1 callback, Authentication$Session authenticationSession, int classId) {
        $r8$classId = classId;
        f$0 = callback;
        f$1 = authenticationSession;
    }

    @Override
    public final Object invoke(Object challenge) {
        switch ($r8$classId) {
            case 0:
                Authentication$Session authenticationSession = f$1;
                // The challenge is read from the session when invoke runs, not when this object is
                // built.
                f$0.invoke(authenticationSession.loginChallenge);
                return Unit.INSTANCE;
            default:
                Authentication$Session authenticationSession2 = f$1;
                f$0.invoke(authenticationSession2.loginChallenge);
                return Unit.INSTANCE;
        }
    }
}
