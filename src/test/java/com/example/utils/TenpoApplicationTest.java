/*
 * Robolectric tests check TenpoApplication's behaviour: onCreate fills Utils from manifest
 * metadata and logs the host when the app is debuggable, pausing an activity moves beacon scanning
 * into background mode, and crash reports go out as an email intent.
 */
package com.example.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import org.acra.ACRA;
import org.altbeacon.beacon.BeaconManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TenpoApplicationTest {
    /**
     * The cast fails unless the runner supplies a TenpoApplication.
     */
    private TenpoApplication app = (TenpoApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startRecordsShopAndLogsHostIfDebuggable() {
        assertEquals("net.beltevo.k3nd3g7p", Utils.PACKAGE_NAME);
        assertEquals("561", Utils.SHOP_ID);
        assertEquals("https://shop.example", Utils.URL);
        // The debuggable flag stays set, so the onCreate calls below also log.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // Onconsole metadata edits here change what later onCreate calls read.
        var info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(Utils.PACKAGE_NAME).applicationInfo;
        info.metaData.remove("URL");
        app.onCreate();
        // Without the URL key, URL becomes empty and the logged line ends after "HOST: ".
        assertEquals("", Utils.URL);
        assertEquals("HOST: ", ShadowLog.getLogsForTag("TenpoApplication").get(0).msg);
        // Null metadata must not make onCreate throw; nothing is asserted afterwards.
        info.metaData = null;
        app.onCreate();
    }

    @Test
    public void pausePutsBeaconsInBackground() {
        Robolectric.buildActivity(Activity.class).setup().pause();
        // Background mode is read from BeaconManager's private field.
        assertTrue(ReflectionHelpers.getField(BeaconManager.getInstanceForApplication(app), "mBackgroundMode"));
    }

    @Test(timeout = 5000)
    public void crashReportIsMailed() throws Exception {
        // Clears ACRA's static application before onCreate sets ACRA up again.
        ReflectionHelpers.setStaticField(ACRA.class, "mApplication", null);
        app.onCreate();
        ACRA.getErrorReporter().handleSilentException(new RuntimeException());
        Intent mail;
        while ((mail = shadowOf(app).getNextStartedActivity()) == null) Thread.sleep(50);
        assertEquals("crash-reports@shop.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
