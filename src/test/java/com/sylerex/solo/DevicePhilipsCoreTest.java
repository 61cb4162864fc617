/*
 * Tests the private checkSum through reflection, and checks that a lamp call opens a TCP
 * connection to port 5000 on this machine's loopback address.
 */
package com.sylerex.solo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class DevicePhilipsCoreTest {

    @Test
    public void checkSumAppendsTheXorOfTheMessageBytes() throws Exception {
        Method checkSum = DevicePhilipsCore.class.getDeclaredMethod("checkSum", String.class);
        checkSum.setAccessible(true);
        DevicePhilipsCore core = new DevicePhilipsCore();
        // The last byte is the XOR of the others: FF ^ 12 = ED, and ED ^ 34 = D9.
        assertArrayEquals(new byte[] {(byte) 0xFF, 0x12, 0x34, (byte) 0xD9},
                (byte[]) checkSum.invoke(core, "FF1234"));
        assertArrayEquals(new byte[] {0x0A, 0x0B, 0x01}, (byte[]) checkSum.invoke(core, "0A0B"));
        // An odd-length string and non-hex digits both give null rather than an exception.
        assertNull(checkSum.invoke(core, "FF1"));
        assertNull(checkSum.invoke(core, "ZZ"));
    }

    @Test
    public void lampCallReachesTheControllerOnPort5000() throws Exception {
        try (ServerSocket controller = new ServerSocket(5000, 1, InetAddress.getLoopbackAddress())) {
            // If no connection arrives within five seconds, accept throws SocketTimeoutException
            // and the test fails.
            controller.setSoTimeout(5000);
            new DevicePhilipsCore().redLamp();
            try (Socket call = controller.accept()) {
                // accepted: the lamp frame went to this machine's controller
            }
        }
    }
}
