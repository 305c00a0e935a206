/*
 * Takes a one-time snapshot of device, app and environment details for the about screen:
 * identifiers, model, OS version, app version, battery charge, network and store link. Every value
 * is read in the constructor and kept in final fields, so nothing changes after the view model is
 * created.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.app;

import android.content.Context;
import android.os.BatteryManager;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.appinfo.AppInfo;
import fr.quanenix.franceidentite.core.appinfo.implementation.DefaultAppInfo;
import fr.quanenix.franceidentite.core.device.Device;
import fr.quanenix.franceidentite.core.device.implementation.DefaultDevice;
import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;

public final class AboutAppViewModel extends ViewModel {
    /**
     * Holds either an Integer percentage or the String "NC", so readers must handle both types.
     */
    public final Object batteryLevel;
    public final String deviceFullModel;
    public final String deviceFullOsVersion;
    public final String deviceId;
    public final String deviceName;
    public final Device.Network network;
    public final String storeUrl;
    public final String versionFull;

    /**
     * Casts its arguments to the Default implementations. Any other implementation passed in makes
     * construction fail with a ClassCastException.
     */
    public AboutAppViewModel(Environment environment, Device device, AppInfo appInfo) {
        DefaultDevice defaultDevice = (DefaultDevice) device;
        this.deviceId = defaultDevice.getId();
        this.deviceName = defaultDevice.getName();
        this.deviceFullModel = defaultDevice.getFullModel();
        this.deviceFullOsVersion = defaultDevice.getFullOsVersion();
        this.versionFull = ((DefaultAppInfo) appInfo).getFullVersion();
        Context context = defaultDevice.getContext();
        Object level = null;
        // getSystemService can return null, and in that case the battery read is skipped.
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(BatteryManager.class);
        if (batteryManager != null) {
            // 4 is BatteryManager.BATTERY_PROPERTY_CAPACITY (remaining charge in percent)
            level = batteryManager.getIntProperty(4);
        }
        // For example, a manager reporting 57 stores Integer 57, while a missing manager stores
        // "NC".
        this.batteryLevel = level == null ? "NC" : level;
        this.network = defaultDevice.getNetwork();
        // The store link comes from the environment's URL set rather than from the device.
        this.storeUrl = ((DefaultEnvironment) environment).getUrls().getStore();
    }
}
