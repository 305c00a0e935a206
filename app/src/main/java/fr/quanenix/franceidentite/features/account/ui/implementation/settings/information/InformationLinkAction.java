/*
 * Opens one of the information screen's links in a custom tab. $r8$classId picks the policy, terms
 * or accessibility URL from the shared InformationViewModel, and invoke returns Unit.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.information;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import fr.quanenix.franceidentite.core.ui.utils.ContextKt;

public final class InformationLinkAction implements Function0 {
    public final int $r8$classId;
    public final /* synthetic */ Context context;
    public final /* synthetic */ InformationViewModel model;

    public /* synthetic */ InformationLinkAction(Context context, InformationViewModel informationViewModel, int i) {
        this.$r8$classId = i;
        this.context = context;
        this.model = informationViewModel;
    }
    @Override
    public final Object invoke() {

        // The URL is read from the model on each call, not at construction, so the tab opens
        // whatever the model holds at that moment.
        switch ($r8$classId) {
            case 0:
                String policyUrl = this.model.policyUrl;
                ContextKt.openCustomTab(context, policyUrl);
                return Unit.INSTANCE;

            case 1:
                String termsUrl = this.model.termsUrl;
                ContextKt.openCustomTab(context, termsUrl);
                return Unit.INSTANCE;

            // Any id other than 0 or 1, such as 2, opens the accessibility URL.
            default:
                String accessibilityUrl = this.model.accessibilityUrl;
                ContextKt.openCustomTab(context, accessibilityUrl);
                return Unit.INSTANCE;
        }
    }
}
