/*
 * Lamp backend that runs shell commands in a child process. Each colour method passes one fixed
 * command to adbcommand, which writes that command and a second line to the process's stdin and
 * collects its stdout.
 */
package com.sylerex.solo;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;

public class DeviceZigbeeCore implements DeviceCore {

    /**
     * Output lines are joined with trailing spaces. Reading stops only at end of stream, so the
     * call blocks until the process closes its output. On failure the exception message is
     * returned instead, and the process, if started, is destroyed in finally.
     */
    private String adbcommand(String command) {
        String excresult = "";
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command + "\n");
            os.writeBytes("");
            os.flush();

            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            StringBuffer stringBuffer = new StringBuffer();

            while ((line = in.readLine()) != null) {
                stringBuffer.append(line + " ");
            }

            excresult = stringBuffer.toString();
            os.close();
        } catch (Exception e) {
            excresult = e.getMessage();
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return excresult;
    }

    @Override
    public void redLamp() {
        adbcommand("");
    }

    @Override
    public void greenLamp() {
        adbcommand("");
    }

    @Override
    public void blueLamp() {
        adbcommand("");
    }

    @Override
    public void yellowLamp() {
        adbcommand("");
    }

    public void whiteLamp() {
        adbcommand("");
    }

    @Override
    public void offLamp() {
        adbcommand("");
    }
    public void onLamp() {
        adbcommand("");
    }

    public void lampRGB(int red, int green, int blue) {

    }
}
