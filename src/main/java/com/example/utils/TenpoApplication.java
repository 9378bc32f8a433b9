/*
 * Sets up shared static state when the application process starts: crash reporting, the debug-log
 * switch, the package name and shop id in Utils, the server host from manifest meta-data, and
 * beacon power saving.
 */
package com.example.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import net.beltevo.BuildConfig;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;

@ReportsCrashes(
        formKey = "",
        mailTo= "crash-reports@shop.example"
)
public class TenpoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ACRA.init(this);

        // True only when the installed build carries the debuggable flag, so this switch follows
        // the build rather than a constant.
        DLog.isDebuggable = 0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
        Utils.PACKAGE_NAME = getApplicationContext().getPackageName();
        try {
            Utils.SHOP_ID = BuildConfig.ID_SHOP;
        } catch(Exception e){
            e.printStackTrace();
        }

        try {
            // Relies on PACKAGE_NAME, assigned above, to read this app's own manifest meta-data.
            Bundle bundle = getPackageManager().getApplicationInfo(Utils.PACKAGE_NAME, PackageManager.GET_META_DATA).metaData;
            // Missing meta-data or a missing URL key gives an empty host, which is still logged
            // and passed to reLoadURL.
            String host = bundle != null && bundle.containsKey("URL") ? bundle.getString("URL") : "";
            DLog.e("TenpoApplication", "HOST: "+host);
            Utils.reLoadURL(host);
        }catch(PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }

        // Lets the beacon library reduce scanning while the app is in the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            new BackgroundPowerSaver(this);
        }
    }
}
