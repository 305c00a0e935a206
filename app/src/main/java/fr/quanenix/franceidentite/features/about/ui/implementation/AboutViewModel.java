package fr.quanenix.franceidentite.features.about.ui.implementation;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.appinfo.AppInfo;
import fr.quanenix.franceidentite.core.environment.Environment;
import fr.quanenix.franceidentite.core.live.Default;
import fr.quanenix.franceidentite.core.live.ExtensionsKt$merge$1;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility;
import fr.quanenix.franceidentite.features.support.core.Support;

import kotlin.TuplesKt;

/**
 * Holds the about screen's links, support address, version details and update state, all read once
 * at construction.
 */
public final class AboutViewModel extends ViewModel {
    public final String accessibilityUrl;
    public final String faqUrl;
    public final Live couldUpdate;
    public final String policyUrl;
    public final Default showSupportEmailAddress;
    public final Support support;
    public final String supportEmailAddress;
    public final String storeUrl;
    public final String termsUrl;
    public final String versionName;
    public final long versionCode;

    public AboutViewModel(Support support, Compatibility compatibility, Environment environment, AppInfo appInfo) {
        TuplesKt.checkNotNullParameter(support, "support");
        TuplesKt.checkNotNullParameter(compatibility, "compatibility");
        TuplesKt.checkNotNullParameter(environment, "environment");
        TuplesKt.checkNotNullParameter(appInfo, "appInfo");
        this.support = support;
        // The URLs are copied when the view model is built, so later environment changes are not
        // reflected here.
        this.faqUrl = environment.getUrls().faq;
        this.policyUrl = environment.getUrls().policy;
        this.termsUrl = environment.getUrls().terms;
        this.accessibilityUrl = environment.getUrls().accessibility;
        this.storeUrl = environment.getUrls().store;
        this.supportEmailAddress = environment.getSupportEmailAddress();
        this.versionName = appInfo.getVersionName();
        this.versionCode = appInfo.getVersionCode();
        // The update flag is kept as the live value from compatibility, not as a snapshot.
        this.couldUpdate = compatibility.getCouldUpdate();
        // The support address starts hidden; the FALSE value is the initial state of this Default.
        this.showSupportEmailAddress = new Default(Boolean.FALSE, ExtensionsKt$merge$1.INSTANCE$1);
    }
}
