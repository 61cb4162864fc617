/*
 * Drives an LED strip by running root shell commands picked by device model prefix. Callers use
 * the singleton: open and close run the board's fixed commands. Both public colour setters turn a
 * colour into hue and saturation hex text, and the private setter wraps that text in the board's
 * open and close strings before running it. Errors from the command runner are caught and printed
 * rather than thrown.
 */
package com.fenravio.lightstrip;

import android.graphics.Color;
import android.os.Build;

public class LightSdk {

    /**
     * Holder idiom: the instance is built when getInstance first loads this class, and class
     * initialisation runs once per class loader.
     */
    private static class SdkHolder {
        public static LightSdk lightSdk = new LightSdk();
    }

    public static LightSdk getInstance() {
        return SdkHolder.lightSdk;
    }

    public void openLight() {
        try {
            // Prefixes are tried in order and the first match wins; when none matches, no command
            // runs.
            if( Build.MODEL.startsWith("") ) {
                CommandUtil.runRootCommand(Constant.A133_OPEN);
            } else if( Build.MODEL.startsWith("") ) {
                CommandUtil.runRootCommand(Constant.RK3399_OPEN);
            } else if( Build.MODEL.startsWith("") ) {
                CommandUtil.runRootCommand(Constant.RK3568_OPEN);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void closeLight() {
        try {
            if( Build.MODEL.startsWith("") ) {
                CommandUtil.runRootCommand(Constant.A133_CLOSE);
            } else if( Build.MODEL.startsWith("") ) {
                CommandUtil.runRootCommand(Constant.RK3399_CLOSE);
            } else if( Build.MODEL.startsWith("") ) {
                CommandUtil.runRootCommand(Constant.RK3568_CLOSE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
         }
    }

    /**
     * Builds one command from the board open string, hue text, saturation text and board close
     * string. When no prefix matches, cmd keeps its initial value and is still run.
     */
    private void setLightColor(String mHue, String mSaturation) {
        String cmd = "";
        if( Build.MODEL.startsWith("") ) {
            cmd = Constant.A133_OPEN + mHue + mSaturation + Constant.A133_CLOSE;
        } else if( Build.MODEL.startsWith("") ) {
            cmd = Constant.RK3399_OPEN + mHue + mSaturation + Constant.RK3399_CLOSE;
        } else if( Build.MODEL.startsWith("") ) {
            cmd = Constant.RK3568_OPEN + mHue + mSaturation + Constant.RK3568_CLOSE;
        }
        try {
            CommandUtil.runRootCommand(cmd);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads hue from index 0 and saturation from index 1; index 2 is ignored.
     */
    public void setLightColorHsv( float[] hsvArray ) {
        StringBuilder sBuilder = new StringBuilder();
        StringBuilder hBuilder = new StringBuilder();
        // Saturation in 0..1 is scaled to thousandths and truncated: 1.0 gives 1000, hex 3e8, and
        // 0.5 gives 500, hex 1f4.
        String mSaturation = Integer.toHexString((int) (hsvArray[1] * 1000.f));
        if (mSaturation.length() % 2 != 0) {
            sBuilder.append("");
            sBuilder.append(mSaturation);
            mSaturation = sBuilder.toString();
            // The builder is reused for the final format below, so it must be emptied here or the
            // prefixed text would be appended twice.
            sBuilder.setLength(0);
        }

        // Hue in degrees is rounded, so 299.6 gives 300, hex 12c; any hue up to 360 fits in three
        // hex digits.
        String mHue = Integer.toHexString(Math.round(hsvArray[0]));
        if (mHue.length() % 2 != 0) {
            hBuilder.append("");
            hBuilder.append(mHue);
            mHue = hBuilder.toString();
            hBuilder.setLength(0);
        }

        // Four-digit text is split into two byte pairs, each placed after a separator and a
        // prefix; other lengths are appended whole after two separator-and-prefix pairs.
        if (mHue.length() == 4) {
            hBuilder.append(" ");
            hBuilder.append("");
            hBuilder.append(mHue.substring(0, 2));
            hBuilder.append(" ");
            hBuilder.append("");
            hBuilder.append(mHue.substring(2, 4));
            mHue = hBuilder.toString();
        } else {
            hBuilder.append(" ");
            hBuilder.append("");
            hBuilder.append(" ");
            hBuilder.append("");
            hBuilder.append(mHue);
            mHue = hBuilder.toString();
        }
        // Saturation gets the same two-group layout as hue.
        if (mSaturation.length() == 4) {
            sBuilder.append(" ");
            sBuilder.append("");
            sBuilder.append(mSaturation.substring(0, 2));
            sBuilder.append(" ");
            sBuilder.append("");
            sBuilder.append(mSaturation.substring(2, 4));
            mSaturation = sBuilder.toString();
        } else {
            sBuilder.append(" ");
            sBuilder.append("");
            sBuilder.append(" ");
            sBuilder.append("");
            sBuilder.append(mSaturation);
            mSaturation = sBuilder.toString();
        }

        setLightColor( mHue, mSaturation );
    }

    /**
     * Converts an ARGB int with Color.colorToHSV, then formats exactly as setLightColorHsv, so
     * value and alpha are dropped. Pure red gives hue 0 and saturation 1.0, which become hex 0 and
     * 3e8.
     */
    public void setLightColor( int color) {
        StringBuilder sBuilder = new StringBuilder();
        StringBuilder hBuilder = new StringBuilder();
        float[] hsvArray = new float[3];
        Color.colorToHSV(color, hsvArray);
        String mSaturation = Integer.toHexString((int) (hsvArray[1] * 1000.f));
        if (mSaturation.length() % 2 != 0) {
            sBuilder.append("");
            sBuilder.append(mSaturation);
            mSaturation = sBuilder.toString();
            sBuilder.setLength(0);
        }

        String mHue = Integer.toHexString(Math.round(hsvArray[0]));
        if (mHue.length() % 2 != 0) {
            hBuilder.append("");
            hBuilder.append(mHue);
            mHue = hBuilder.toString();
            hBuilder.setLength(0);
        }

        if (mHue.length() == 4) {
            hBuilder.append(" ");
            hBuilder.append("");
            hBuilder.append(mHue.substring(0, 2));
            hBuilder.append(" ");
            hBuilder.append("");
            hBuilder.append(mHue.substring(2, 4));
            mHue = hBuilder.toString();
        } else {
            hBuilder.append(" ");
            hBuilder.append("");
            hBuilder.append(" ");
            hBuilder.append("");
            hBuilder.append(mHue);
            mHue = hBuilder.toString();
        }
        if (mSaturation.length() == 4) {
            sBuilder.append(" ");
            sBuilder.append("");
            sBuilder.append(mSaturation.substring(0, 2));
            sBuilder.append(" ");
            sBuilder.append("");
            sBuilder.append(mSaturation.substring(2, 4));
            mSaturation = sBuilder.toString();
        } else {
            sBuilder.append(" ");
            sBuilder.append("");
            sBuilder.append(" ");
            sBuilder.append("");
            sBuilder.append(mSaturation);
            mSaturation = sBuilder.toString();
        }
        setLightColor( mHue, mSaturation );
    }

    /**
     * Runs one fixed root command with no model check; failures are printed.
     */
    public void reboot() {
        try {
            CommandUtil.runRootCommand("");
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Same pattern as reboot, with its own fixed command.
     */
    public void powerOff() {
        try {
            CommandUtil.runRootCommand("");
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
