/*
 * Lamp backend that sends byte frames over TCP to a controller on port 5000 and reads up to 30
 * reply bytes. The fixed colours and off send fixed frames. lampRGB formats the three channels as
 * hex text, appends an XOR checksum through checkSum, and sends the resulting bytes.
 */
package com.sylerex.solo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class DevicePhilipsCore implements DeviceCore {
    @Override
    public void redLamp() {
        sendMessage(new byte[]{});

    }

    @Override
    public void greenLamp() {
        sendMessage(new byte[]{});

    }

    @Override
    public void blueLamp() {
        sendMessage(new byte[]{});

    }

    @Override
    public void yellowLamp() {
        sendMessage(new byte[]{});

    }

    @Override
    public void offLamp() {
        sendMessage(new byte[]{});
    }

    public void lampRGB(int red, int green, int blue) {
        String message = "";
        message += String.format("", red)
                + String.format("",green)
                + String.format("", blue);

        message = message.toUpperCase();
        byte[] buffer = checkSum(message);
        sendMessage(buffer);
    }

    public void reboot() {
    }

    /**
     * Opens a new socket per call, and try-with-resources closes it. The 2000 ms timeout bounds
     * the read, and one read may fill fewer than 30 bytes. On any error the buffer is still
     * returned, zeroed past whatever was read.
     */
    private byte[] sendMessage(byte[] data) {
        String host = "";
        int port = 5000;
        byte[] response = new byte[30];
        try (Socket s = new Socket(host, port)) {
            s.setSoTimeout(2000);
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            out.write(data);
            in.read(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return response;
    }

    private byte[] reCheckSum(byte[] response) {
        try {
            int len = response.length - 1;
            String sum = Util.hexToBinary("");
            for (int i = 0; i < len; i++) {
               sum = Util.xor(sum, Util.byteToBinary(response[i]));
            }
            response[len - 1] = (byte)Integer.parseInt(sum, 2);

        } catch (Exception ex) {
            return response;
        }
        return response;

    }

    /**
     * Takes the text two hex digits at a time and XORs each pair into a running sum using Util
     * helpers; for example, pairs 12 and 34 contribute 12 XOR 34 = 26. It then appends the sum as
     * hex and converts the whole string to bytes. Odd-length text makes charAt throw, and any
     * exception returns null.
     */
    private byte[] checkSum(String message) {
        byte[] bytes = null;
        try {
            int len = message.length();
            String sum = Util.hexToBinary("");

            for (int i = 0; i < len; i = i + 2) {
                sum = Util.xor(sum, Util.hexToBinary("" + message.charAt(i)
                        + message.charAt(i + 1)));
            }
            bytes = Util.hexStringToByteArray(message + Util.binaryToHex(sum));
        } catch (Exception ex) {
            return bytes;
        }
        return bytes;
    }
}
