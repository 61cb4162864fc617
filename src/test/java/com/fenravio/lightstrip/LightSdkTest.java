/*
 * Checks that setting the strip to green sends one command line followed by exit to su, reading
 * the lines back from the file named by the SU_LOG environment variable.
 */
package com.fenravio.lightstrip;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LightSdkTest {

    @Test
    public void colourReachesTheRootShellAsHueAndSaturation() throws Exception {
        Path suLog = Paths.get(System.getenv("SU_LOG"));
        // Deleted first so the assertion sees only the lines written by this call.
        Files.deleteIfExists(suLog);
        LightSdk.getInstance().setLightColor(Color.GREEN);
        assertEquals(Arrays.asList("  78  3e8", "exit"), Files.readAllLines(suLog));
    }
}
