/*
 * Failure screen for an HTTP 404 that arrives while the user is not enrolled. Content draws the
 * shared failure screen with only Labels.Companion.EnrollmentNewSessionTimeout as its second
 * argument and flags 6 and 253. The user is held as a Kotlin Lazy and resolved the first time
 * check needs it.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.failure;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.network.Network;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureScreenKt;
import fr.quanenix.franceidentite.features.user.core.User;
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser;

import kotlin.Lazy;

public final class EnrollmentFailureScreen implements Failure.Screen {
    public final Object user$delegate;

    public EnrollmentFailureScreen(Lazy user) {
        this.user$delegate = user;
    }

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure$Screen
    public final void Content(Composer composer0, int changed) {
        ComposerImpl composer = (ComposerImpl) composer0;
        composer.startReplaceGroup(-1794383518);
        ProvidableCompositionLocal local = Failure.Companion.getLocal();
        FailureScreenKt.Screen(null, Labels.Companion.EnrollmentNewSessionTimeout, null, null, null, null, false, null, composer, 6, 253);
        composer.endReplaceGroup();
    }

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure$Screen
    public final boolean check(Throwable throwable) {
        // Short-circuit order keeps the Lazy untouched unless the error is a Network.HttpException
        // with code 404. For example, a 500 returns false without creating the user, and a 404 for
        // an enrolled user also returns false.
        return (throwable instanceof Network.HttpException) && ((Network.HttpException) throwable).code == 404
                && !(Boolean) ((DefaultUser) (User) ((Lazy) this.user$delegate).getValue()).isEnrolled().getValue();
    }
}
