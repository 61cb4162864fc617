/*
 * Hosts the front end in a WebView: on creation it turns on JavaScript, exposes a
 * DeviceWebInterface bound to this activity under the name in JS_INTERFACE, and then loads
 * FRONT_END_URL.
 */
package com.sylerex.solo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {
    /** The front end's page; its web server is a host outside this project, here on this machine. */
    static final String FRONT_END_URL = "http://localhost:8080/";
    /** The name under which the page's JavaScript reaches DeviceWebInterface. */
    static final String JS_INTERFACE = "Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WebView webView = findViewById(R.id.vwSyleRex);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered before loadUrl because a WebView only shows injected objects to pages loaded
        // after the call.
        webView.addJavascriptInterface(new DeviceWebInterface(this), JS_INTERFACE);
        webView.loadUrl(FRONT_END_URL);
    }
}
