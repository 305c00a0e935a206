/*
 * Captures two things at construction for the failure screen to read: the error currently held by
 * the app's error holder, when it is a PreActivation.Exception, and the environment's FAQ URL.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation;

public final class PreActivationFailureViewModel extends ViewModel {
    public final PreActivation.Exception error;
    public final String faqUrl;

    public PreActivationFailureViewModel(Environment environment) {
        Throwable th = fr.quanenix.franceidentite.core.error.Error.INSTANCE.getCurrent();
        // Any other current error, or none, leaves error null, which gives the screen's generic
        // title.
        this.error = th instanceof PreActivation.Exception ? (PreActivation.Exception) th : null;
        this.faqUrl = ((DefaultEnvironment) environment).getUrls().getFaq();
    }
}
