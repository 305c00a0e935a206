/*
 * Holds an Application and a FAQ URL read from the environment's URL set at construction. Both
 * fields are final, so later changes to the environment are not seen by this model.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.support;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;

public final class SupportViewModel extends ViewModel{

    public final Application application;
    /**
     * Assigned once in the constructor to whatever getFaq returns, with no null check here.
     */
    public final String faq;
    public SupportViewModel(Application application, Environment environment) {
        super();
        this.application = application;
        // The cast fails with ClassCastException unless the environment is a DefaultEnvironment.
        this.faq = ((DefaultEnvironment) environment).getUrls().getFaq();
    }
}
