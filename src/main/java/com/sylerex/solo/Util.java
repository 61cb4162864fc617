/*
 * Converts between hex strings, strings of binary digits and byte arrays, and XORs binary-digit
 * strings, so a caller can chain hexToBinary, xor and binaryToHex.
 */
package com.sylerex.solo;

import java.math.BigInteger;

public class Util {

    public static void GC() {
        System.gc();
    }

    public static String hexToBinary(String hex) {
        StringBuilder bits = new StringBuilder();
        for (char c : hex.toCharArray()) {
            // Character.digit gives -1 for a non-hex character, whose binary form is 32 ones, so
            // the substring on the next line then throws StringIndexOutOfBoundsException.
            String nibble = Integer.toBinaryString(Character.digit(c, 16));
            // Pads each nibble to four bits: '3' gives "11", padded to "0011"; 'A' gives "1010".
            bits.append("0000".substring(nibble.length())).append(nibble);
        }
        return bits.toString();
    }

    public static String byteToBinary(byte b) {
        // The mask stops sign extension, so (byte) 0x80 gives "10000000" rather than 32 digits.
        String bits = Integer.toBinaryString(b & 0xFF);
        return "00000000".substring(bits.length()) + bits;
    }

    public static String xor(String a, String b) {
        int len = Math.max(a.length(), b.length());
        StringBuilder out = new StringBuilder();
        // Walks from the right, treating the shorter string as having leading zeros: xor("101",
        // "1") gives "100".
        for (int i = 1; i <= len; i++) {
            char x = i <= a.length() ? a.charAt(a.length() - i) : '0';
            char y = i <= b.length() ? b.charAt(b.length() - i) : '0';
            out.append(x == y ? '0' : '1');
        }
        return out.reverse().toString();
    }

    public static String binaryToHex(String binary) {
        StringBuilder hex = new StringBuilder(new BigInteger(binary, 2).toString(16).toUpperCase());
        // Pads to two hex digits per started byte: nine binary digits give (9 + 7) / 8 * 2 = 4
        // digits.
        while (hex.length() < (binary.length() + 7) / 8 * 2) {
            hex.insert(0, '0');
        }
        return hex.toString();
    }

    public static byte[] hexStringToByteArray(String hex) {
        // An odd length drops the last character; a non-hex pair throws NumberFormatException.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }
}
