/*
 * Bridge object whose annotated methods a WebView page can call from JavaScript. Each lamp call
 * picks a backend from the exact device model, builds a new instance for that call and forwards to
 * it. It also exposes a GC hook and an activity launch for an APK upgrade. A device identifier
 * comes from a network interface address, then a file, then a random UUID.
 */
package com.sylerex.solo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DeviceWebInterface {
    /**
     * Used only to start the upgrade activity.
     */
    Context mContext;

    /** Instantiate the interface and set the context */
    DeviceWebInterface(Context context) {
        mContext = context;
    }

    /**
     * Exact model matches are checked in order and the first wins; unknown models get the no-op
     * backend, so lamp calls on them do nothing.
     */
    private DeviceCore getDevice() {
        if( Build.MODEL.equals("") )
            return new DeviceZigbeeCore();
        else if( Build.MODEL.equals("")
            || Build.MODEL.equals("")
            || Build.MODEL.equals("")
            || Build.MODEL.equals("")
            || Build.MODEL.equals(""))
            return new DevicePhilipsCore();
        else if( Build.MODEL.equals("") )
            return new DeviceJarvis2Core();
        else
            return new DeviceNoLedCore();
    }

    @JavascriptInterface
    public void redLamp() {
        DeviceCore dc = getDevice();
        dc.redLamp();
    }

    @JavascriptInterface
    public void greenLamp() {
        DeviceCore dc = getDevice();
        dc.greenLamp();
    }

    @JavascriptInterface
    public void blueLamp() {
        DeviceCore dc = getDevice();
        dc.blueLamp();
    }

    @JavascriptInterface
    public void yellowLamp() {
        DeviceCore dc = getDevice();
        dc.yellowLamp();
    }

    @JavascriptInterface
    public void offLamp() {
        DeviceCore dc = getDevice();
        dc.offLamp();
    }


    @JavascriptInterface
    public void GC() {
        Util.GC();
    }

    @JavascriptInterface
    public void upgradeApk() {
        String apkUrl = "";
        try {
            Intent intent = new Intent("");
            intent.setData(Uri.parse( apkUrl ) );
            // Android requires NEW_TASK when an activity is started from a context that is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch ( Exception ex ) {
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public String getMac() {
        // An empty result means no address was found, so part of a random UUID is returned
        // instead, and it differs on every such call.
        String _mac = getMacAddr();
        if( _mac.length() == 0 ) {
            String pId = UUID.randomUUID().toString();
            pId = pId.substring( pId.lastIndexOf( "" ) + 1);
            _mac = pId;
        }
        return _mac;
    }

    /**
     * Checks interfaces whose lowercase names start with either prefix and formats the first
     * non-null hardware address byte by byte. Failing that, it reads the first line of a file.
     * Exceptions are printed and give an empty string.
     */
    private String getMacAddr() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                if( nif.getName().toLowerCase().startsWith("") ||
                        nif.getName().toLowerCase().startsWith("") ) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes != null) {
                        StringBuilder mac = new StringBuilder();
                        for (byte b : macBytes) {

                            mac.append(String.format("", b));
                        }
                        return mac.toString();
                    }
                }
            }
            File f = new File("");
            if( f.exists() ) {
                BufferedReader br = new BufferedReader( new FileReader( f ) );
                String macAdr = br.readLine();
                br.close();
                if( macAdr != null && !macAdr.isEmpty() ) {
                    macAdr = macAdr.replace("", "").toUpperCase();
                    return macAdr;
                }
            }
        } catch (Exception ex) {
            System.out.println("" + ex.getMessage());
        }
        return "";
    }

}
