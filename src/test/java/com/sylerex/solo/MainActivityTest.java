/*
 * Builds MainActivity under Robolectric and drives the DeviceWebInterface the page would see,
 * checking the loaded URL, the bound context, the flags of the upgrade intent, the lamp calls
 * under two models, and the exception from getMac.
 */
package com.sylerex.solo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ShadowWebView webView;
    private DeviceWebInterface page;

    @Before
    public void start() {
        // setup runs the activity through onCreate, so the WebView already holds the interface and
        // has loaded the page.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView view = activity.findViewById(R.id.vwSyleRex);
        assertTrue(view.getSettings().getJavaScriptEnabled());
        webView = shadowOf(view);
        // The cast fails the setup if anything other than a DeviceWebInterface is registered under
        // JS_INTERFACE.
        page = (DeviceWebInterface) webView.getJavascriptInterface(MainActivity.JS_INTERFACE);
    }

    @Test
    public void startLoadsTheFrontEndWithTheInterface() {
        assertEquals(MainActivity.FRONT_END_URL, webView.getLastLoadedUrl());
        assertEquals(activity, page.mContext);
    }

    @Test
    public void upgradeApkStartsANewTask() {
        page.upgradeApk();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The bit test passes for any flag set that includes FLAG_ACTIVITY_NEW_TASK.
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void lampsAndGcRunForEachDriverTheModelPicks() {
        // Each lamp call runs once with Build.MODEL set to "robolectric" and once set to the empty
        // string; the test passes if none of them throws.
        for (String model : new String[] {"robolectric", ""}) {
            ShadowBuild.setModel(model);
            page.redLamp();
            page.greenLamp();
            page.blueLamp();
            page.yellowLamp();
            page.offLamp();
        }
        page.GC();
    }

    @Test
    public void getMacEndsInTheExceptionOfItsHiddenStrings() {
        // Passes only when getMac throws exactly this exception type.
        assertThrows(StringIndexOutOfBoundsException.class, page::getMac);
    }
}
