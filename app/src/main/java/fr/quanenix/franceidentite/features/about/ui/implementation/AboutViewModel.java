/*
 * View model for the about screen. The constructor copies URLs, the support address and version
 * data out of Environment and AppInfo once, keeps the Support instance, and exposes
 * Compatibility's couldUpdate Live directly. Because the strings and version code are final
 * copies, an existing instance does not see later values from the environment or app info.
 */
package fr.quanenix.franceidentite.features.about.ui.implementation;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.appinfo.AppInfo;
import fr.quanenix.franceidentite.core.environment.Environment;
import fr.quanenix.franceidentite.core.live.DefaultLive;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility;
import fr.quanenix.franceidentite.features.support.core.Support;

import kotlin.jvm.internal.Intrinsics;

public final class AboutViewModel extends ViewModel {
    public final String accessibilityUrl;
    public final String faqUrl;
    public final Live couldUpdate;
    public final String policyUrl;
    /**
     * Created fresh for each view model, so two instances never share this flag's state.
     */
    public final DefaultLive<Boolean> showSupportEmailAddress;
    public final Support support;
    public final String supportEmailAddress;
    public final String storeUrl;
    public final String termsUrl;
    public final String versionName;
    public final long versionCode;

    public AboutViewModel(Support support, Compatibility compatibility, Environment environment, AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(support, "support");
        Intrinsics.checkNotNullParameter(compatibility, "compatibility");
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        this.support = support;
        // getUrls() is called once per URL, and each field keeps the value returned at that
        // moment.
        this.faqUrl = environment.getUrls().getFaq();
        this.policyUrl = environment.getUrls().getPolicy();
        this.termsUrl = environment.getUrls().getTerms();
        this.accessibilityUrl = environment.getUrls().getAccessibility();
        this.storeUrl = environment.getUrls().getStore();
        this.supportEmailAddress = environment.getSupportEmailAddress();
        this.versionName = appInfo.getVersionName();
        this.versionCode = appInfo.getVersionCode();
        // This is the same Live object that Compatibility holds, so its updates show here without
        // copying.
        this.couldUpdate = compatibility.getCouldUpdate();
        // The support address starts hidden.
        this.showSupportEmailAddress = new DefaultLive<>(Boolean.FALSE);
    }
}
