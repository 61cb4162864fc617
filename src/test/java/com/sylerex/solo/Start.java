/*
 * Reads optional system properties: -Dmodel overrides Build.MODEL before the activity is built,
 * and it then prints the model, the loaded URL and the interface's class. Each comma-separated
 * name in -Djs is looked up as a public method with no parameters, accepted only if it carries
 * @JavascriptInterface, and invoked; its result, or "done" for void, is printed. Every failure is
 * printed instead of thrown, so a bad name does not stop the names after it.
 */
package com.sylerex.solo;

import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWebView;

/**
 * The start command (README): starts MainActivity under Robolectric and plays the page's part,
 * calling each interface method named in -Djs= as the page's JavaScript would. Not a test:
 * its name keeps it out of plain `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Set before buildActivity so onCreate and the interface see the chosen model.
        if (System.getProperty("model") != null) {
            ShadowBuild.setModel(System.getProperty("model"));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView webView = Shadows.shadowOf((WebView) activity.findViewById(R.id.vwSyleRex));
        Object page = webView.getJavascriptInterface(MainActivity.JS_INTERFACE);
        System.out.println("Build.MODEL \"" + Build.MODEL + "\"; page " + webView.getLastLoadedUrl()
                + " with " + page.getClass().getSimpleName() + " as window." + MainActivity.JS_INTERFACE);
        // With no -Djs the default "" splits into one empty name, which the check below skips; so
        // does the empty part in "a,,b".
        for (String name : System.getProperty("js", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            try {
                // Finds only public methods with no parameters, inherited ones included; any other
                // name throws NoSuchMethodException, which is printed below.
                Method method = page.getClass().getMethod(name);
                // Matches the WebView rule that a page may call only annotated methods.
                if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                    throw new NoSuchMethodException(name + " is not a @JavascriptInterface method");
                }
                Object result = method.invoke(page);
                System.out.println(name + "() -> " + (method.getReturnType() == void.class ? "done" : result));
            } catch (InvocationTargetException e) {
                // Prints the exception thrown inside the method rather than the reflection
                // wrapper.
                System.out.println(name + "() threw " + e.getCause());
            } catch (ReflectiveOperationException e) {
                System.out.println(name + "(): " + e);
            }
        }
    }
}
