/*
 * Lamp backend that drives the LightSdk strip. Each colour call opens the light and then sets a
 * parsed colour, and off closes it. Blue, lampRGB and setPowerOff do nothing, and reboot delegates
 * to the SDK.
 */
package com.sylerex.solo;

import android.graphics.Color;

import com.fenravio.lightstrip.LightSdk;

public class DeviceJarvis2Core implements DeviceCore {
    @Override
    public void redLamp() {
        LightSdk.getInstance().openLight();
        LightSdk.getInstance().setLightColor(Color.parseColor(""));

    }

    @Override
    public void greenLamp() {
        LightSdk.getInstance().openLight();
        LightSdk.getInstance().setLightColor(Color.parseColor(""));
    }

    @Override
    public void blueLamp() {

    }

    @Override
    public void yellowLamp() {
        LightSdk.getInstance().openLight();
        LightSdk.getInstance().setLightColor(Color.parseColor(""));
    }

    @Override
    public void offLamp() {
        LightSdk.getInstance().closeLight();
    }

    public void lampRGB(int red, int green, int blue) {

    }

    public void setPowerOff() { }

    public void reboot() {
        LightSdk.getInstance().reboot();
    }
}
